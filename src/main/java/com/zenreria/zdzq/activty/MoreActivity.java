/*
 * Lists one page of locally stored comics in a two-column grid, picked by the "type" extra that
 * start passes in. Tapping a cell records its position and calls showAd. When onLoaded later runs,
 * it opens ArticleDetailActivity with that comic's title and content. The selected index is the
 * only state shared between the click and the callback.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comic.reader.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab1moreAdapter;
import com.zenreria.zdzq.entity.localcomic;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.litepal.LitePal;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Tab1moreAdapter adapter;
    /**
     * Position of the last tapped cell, read in onLoaded. It stays 0 until a tap.
     */
    private int selectedIndex;

    public static void start(Context mContext, int position) {
        Intent i = new Intent(mContext, MoreActivity.class);
        i.putExtra("type", position);
        mContext.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        int type = getIntent().getIntExtra("type", 0);

        adapter = new Tab1moreAdapter();
        rv.setLayoutManager(new GridLayoutManager(context,2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex=position;
                showAd();
            }
        });


        ArrayList<localcomic> datalist = new ArrayList<>();

        // Each type reads 20 rows at its own offset, so type 2 skips 100 rows and shows rows 100
        // to 119. A missing extra gives type 0. A type outside 0 to 3 leaves the list empty and
        // the title unset.
        switch (type){
            case 0:
                topBar.setTitle("古风类漫画");
                datalist = (ArrayList<localcomic>) LitePal.limit(20).offset(60).find(localcomic.class);
                break;
            case 1:
                datalist = (ArrayList<localcomic>) LitePal.limit(20).offset(80).find(localcomic.class);
                topBar.setTitle("动作类漫画");
                break;
            case 2:
                datalist = (ArrayList<localcomic>) LitePal.limit(20).offset(100).find(localcomic.class);
                topBar.setTitle("科幻类漫画");
                break;
            case 3:
                datalist = (ArrayList<localcomic>) LitePal.limit(20).offset(120).find(localcomic.class);
                topBar.setTitle("冒险类漫画");
                break;
        }
        adapter.setList(datalist);

        showBanner(bannerView);
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        // Posting defers the launch to the view's message queue instead of starting it inside the
        // callback.
        rv.post(new Runnable() {
            @Override
            public void run() {

                // Reads the item again at selectedIndex, so it relies on the adapter's list not
                // having changed since the tap.
                ArticleDetailActivity.start(context,adapter.getItem(selectedIndex).title,adapter.getItem(selectedIndex).content);
            }
        });
    }
}
