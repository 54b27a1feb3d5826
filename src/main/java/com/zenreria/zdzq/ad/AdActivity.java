package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the screens: sets the layout, binds the views and runs the screen's init, and holds the
 * tips and the loading box. The ads are a stand-in, as no ad network is named: showAd() goes
 * straight on to onLoaded(), and the banner and ad containers stay empty.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = mActivity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected int getLayoutId() {
        return getContentViewId();
    }

    protected int getContentViewId() {
        return 0;
    }

    protected void initView() {
        init();
    }

    protected void init() {
    }

    protected void showAd() {
        onLoaded();
    }

    /** Runs when the ad that showAd() started is done. */
    protected void onLoaded() {
    }

    protected void showBanner(FrameLayout bannerView) {
    }

    protected void initAdView(FrameLayout adContainerView, FrameLayout bannerContainerView) {
    }

    protected void showNormalTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, message);
    }

    protected void showErrorTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    private void showTip(View view, int iconType, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }

    protected void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
