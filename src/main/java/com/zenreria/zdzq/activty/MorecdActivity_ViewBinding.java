/*
 * Connects MorecdActivity's top bar, grid and banner fields to views found by id in the root view.
 * These are the same ids MoreActivity binds, since both inflate activity_more. A missing or
 * mistyped view makes binding fail with an exception.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.reader.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MorecdActivity_ViewBinding implements Unbinder {
    @UiThread
    public MorecdActivity_ViewBinding(MorecdActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
