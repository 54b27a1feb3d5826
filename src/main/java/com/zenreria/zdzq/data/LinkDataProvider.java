/*
 * Supplies the fixed pairs of the six link-game sets and the doodle template pictures. Each set
 * getter builds a new list of four pairs; only the first set gives its left items a picture, so
 * the others show text. toLinkDataBeans turns a set into the cells that LinkLineView shows and
 * checks, with each cell's pair index tying it to its partner.
 */
package com.zenreria.zdzq.data;

import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.LinkDataBean;
import com.zenreria.zdzq.entity.LinkModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The six sets of the link game, and the templates of the doodle screen.
 */
public class LinkDataProvider {

    public static List<LinkModel> getFirstLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        // These left items carry a drawable, so the left column shows pictures for this set.
        list.add(new LinkModel("红", R.drawable.link_red, "红色"));
        list.add(new LinkModel("黄", R.drawable.link_yellow, "黄色"));
        list.add(new LinkModel("蓝", R.drawable.link_blue, "蓝色"));
        list.add(new LinkModel("绿", R.drawable.link_green, "绿色"));
        return list;
    }

    public static List<LinkModel> getSecondLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        // No picture: the left cell shows its text.
        list.add(new LinkModel("猫", "喵喵"));
        list.add(new LinkModel("狗", "汪汪"));
        list.add(new LinkModel("牛", "哞哞"));
        list.add(new LinkModel("鸭", "嘎嘎"));
        return list;
    }

    public static List<LinkModel> getThirdLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        list.add(new LinkModel("大", "小"));
        list.add(new LinkModel("高", "矮"));
        list.add(new LinkModel("快", "慢"));
        list.add(new LinkModel("黑", "白"));
        return list;
    }

    public static List<LinkModel> getFourthLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        list.add(new LinkModel("中国", "北京"));
        list.add(new LinkModel("日本", "东京"));
        list.add(new LinkModel("法国", "巴黎"));
        list.add(new LinkModel("英国", "伦敦"));
        return list;
    }

    public static List<LinkModel> getFifthLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        list.add(new LinkModel("床前明月光", "疑是地上霜"));
        list.add(new LinkModel("白日依山尽", "黄河入海流"));
        list.add(new LinkModel("春眠不觉晓", "处处闻啼鸟"));
        list.add(new LinkModel("举头望明月", "低头思故乡"));
        return list;
    }

    public static List<LinkModel> getSixthLinkModels() {
        List<LinkModel> list = new ArrayList<>();
        list.add(new LinkModel("香蕉", "黄色"));
        list.add(new LinkModel("苹果", "红色"));
        list.add(new LinkModel("葡萄", "紫色"));
        list.add(new LinkModel("橘子", "橙色"));
        return list;
    }

    /**
     * Lays a set out as cells: the left column in set order, then the right column shifted by one
     * row, so that pair i's right item stands in row i - 1 (the first pair's in the last row).
     */
    public static ArrayList<LinkDataBean> toLinkDataBeans(List<LinkModel> models) {
        // With four pairs, the left cells are rows 0 to 3 with pairs 0 to 3, and the right rows
        // hold pairs 1, 2, 3, 0; so pair 0's left item in row 0 must link to right row 3.
        ArrayList<LinkDataBean> beans = new ArrayList<>();
        int size = models.size();
        // An empty list gives an empty result, and the modulo below never runs with a zero size.
        for (int i = 0; i < size; i++) {
            beans.add(new LinkDataBean(models.get(i).left, models.get(i).leftImg, 0, i));
        }
        for (int row = 0; row < size; row++) {
            // Wraps the last row round to pair 0. With one pair this gives pair 0, so the right
            // item stays in the left item's row.
            int pair = (row + 1) % size;
            beans.add(new LinkDataBean(models.get(pair).right, 0, 1, pair));
        }
        return beans;
    }

    public static List<Integer> getModelImages() {
        // A new list each call, so the caller may change it.
        return new ArrayList<>(Arrays.asList(R.drawable.model_circle, R.drawable.model_square, R.drawable.model_triangle));
    }
}
