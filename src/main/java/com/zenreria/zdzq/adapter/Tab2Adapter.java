/*
 * Fills item_tab2 cells from DataModel rows, writing the title into tv1 and loading the image
 * field into iv1 with Glide. MorecdActivity uses it for its grid.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.DataModel;

public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {

        holder.setText(R.id.tv1,item.title);

        Glide.with(getContext()).load(item.image).into((ImageView)
                holder.getView(R.id.iv1));



    }
}
