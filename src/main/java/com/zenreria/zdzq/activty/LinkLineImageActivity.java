/*
 * Runs a connect-the-lines screen. The integer "type" extra picks one of six fixed model sets from
 * LinkDataProvider, which are converted to LinkDataBean items and handed to LinkLineView. The view
 * reports each choice back through a listener, and the activity answers by writing a hint into the
 * result text. The back button in the top bar just finishes the activity.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.comic.reader.app.R;
import com.zenreria.zdzq.data.LinkDataProvider;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.LinkDataBean;
import com.zenreria.zdzq.entity.LinkModel;
import com.zenreria.zdzq.view.LinkLineView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：连一连图
 */
public class LinkLineImageActivity extends AdActivity {
    @BindView(R.id.link_line_view)
    LinkLineView linkLineView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_result)
    TextView tvResult;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Called from the view's choice listener. Whatever the result, it sets the same hint, which
     * says that red areas mark wrong connections.
     */
    private void showErrorTip(boolean success, String errorLinkModel) {
        tvResult.setText("红色区域为错误连接");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_line_image;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 0, the first set. Any value outside 0 to 5 matches no case, so
        // the list stays empty and the view gets no items.
        int type = getIntent().getIntExtra("type", 0);

        List<LinkModel> linkModelList = null;
        ArrayList<LinkDataBean> linkDataBeanArrayList = new ArrayList<>();
        switch (type) {
            case 0:
                linkModelList = LinkDataProvider.getFirstLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
            case 1:
                linkModelList = LinkDataProvider.getSecondLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
            case 2:
                linkModelList = LinkDataProvider.getThirdLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
            case 3:
                linkModelList = LinkDataProvider.getFourthLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
            case 4:
                linkModelList = LinkDataProvider.getFifthLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
            case 5:
                linkModelList = LinkDataProvider.getSixthLinkModels();
                linkDataBeanArrayList = LinkDataProvider.toLinkDataBeans(linkModelList);
                break;
        }

        topBar.setTitle("连一连");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        linkLineView.setData(linkDataBeanArrayList);
        // The listener's two arguments are passed on as the success flag and the model text.
        linkLineView.setOnChoiceResultListener((result, model) -> showErrorTip(result, model));
    }

}
