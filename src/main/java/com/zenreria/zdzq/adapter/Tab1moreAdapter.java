/*
 * Binds localcomic rows the same way as Tab1Adapter: title to tv2, author to tv3, and the cover
 * from img through Glide into iv1. It inflates item_tab1more, the cell used by MoreActivity's
 * grid.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.localcomic;

public class Tab1moreAdapter extends BaseQuickAdapter<localcomic, BaseViewHolder> {
    public Tab1moreAdapter() {
        super(R.layout.item_tab1more);
    }

    @Override
    protected void convert(BaseViewHolder holder, localcomic item) {

        holder.setText(R.id.tv2,item.title);
        holder.setText(R.id.tv3,item.author);

        Glide.with(getContext()).load(item.img).into((ImageView)
                holder.getView(R.id.iv1));



    }
}
