/*
 * Shows Bizhi items in item_tab3 cells. Glide loads the smallpicture thumbnail into iv1, and the
 * title goes into tv1.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.Bizhi;

public class Tab3Adapter extends BaseQuickAdapter<Bizhi, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bizhi item) {

        Glide.with(getContext()).load(item.smallpicture).into((ImageView)
                holder.getView(R.id.iv1));

        holder.setText(R.id.tv1,item.title);

        

    }
}
