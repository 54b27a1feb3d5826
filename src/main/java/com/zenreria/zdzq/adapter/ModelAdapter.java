/*
 * Binds a list of drawable resource ids directly into item_model cells and shows the v_item
 * overlay only on the cell at checkedPosition. Starting at -1 leaves every cell unmarked.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ModelAdapter(List<Integer> datas) {
        super(R.layout.item_model, datas);
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
        holder.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition);
    }
}
