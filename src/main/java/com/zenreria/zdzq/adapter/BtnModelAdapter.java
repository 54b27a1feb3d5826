/*
 * Shows the images from BtnModel.getManHua() in item_model cells, loading each through Glide. The
 * v_item overlay appears only on the cell whose position equals checkedPosition.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.BtnModel;

public class BtnModelAdapter extends BaseCheckPositionAdapter<BtnModel, BaseViewHolder> {
    public BtnModelAdapter() {
        super(R.layout.item_model, BtnModel.getManHua());
        // -1 matches no position, so no cell is highlighted at first.
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv_item));
        holder.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition);
    }
}
