/*
 * Fills item_tab1 cells from localcomic rows. The title goes into tv2, the author into tv3, and
 * Glide loads the cover from img into iv1, fetching it asynchronously.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.localcomic;

public class Tab1Adapter extends BaseQuickAdapter<localcomic, BaseViewHolder> {
    public Tab1Adapter() {
        super(R.layout.item_tab1);
    }

    @Override
    protected void convert(BaseViewHolder holder, localcomic item) {

        holder.setText(R.id.tv2,item.title);
        holder.setText(R.id.tv3,item.author);

        Glide.with(getContext()).load(item.img).into((ImageView)
                holder.getView(R.id.iv1));



    }
}
