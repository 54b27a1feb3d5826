/*
 * Wires the four views of LinkLineImageActivity by looking up each id in the given root view and
 * casting it to the field's type.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.reader.app.R;
import com.zenreria.zdzq.view.LinkLineView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LinkLineImageActivity_ViewBinding implements Unbinder {
  @UiThread
  public LinkLineImageActivity_ViewBinding(LinkLineImageActivity target, View source) {
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must hold all four.
    target.linkLineView = Utils.findRequiredViewAsType(source, R.id.link_line_view, "field 'linkLineView'", LinkLineView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
