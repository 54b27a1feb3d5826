/*
 * Shows every stored DataModel row in a two-column grid under a fixed title, reusing the same
 * layout as MoreActivity. A tap saves the cell position and calls showAd. onLoaded then opens
 * ArticleDetailActivity with that row's title and content, posted through the grid.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comic.reader.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.litepal.LitePal;

public class MorecdActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Tab2Adapter adapter;
    /**
     * Set by the click listener and read in onLoaded. It is 0 before any tap.
     */
    private int selectedIndex;

    public static void start(Context mContext) {
        Intent i = new Intent(mContext, MorecdActivity.class);
        mContext.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new Tab2Adapter();
        rv.setLayoutManager(new GridLayoutManager(context,2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex=position;
                showAd();
            }
        });


        ArrayList<DataModel> datalist = new ArrayList<>();

        topBar.setTitle("动漫穿搭");
        // findAll loads the whole table with no limit or offset, so the grid grows with the number
        // of stored rows.
        datalist = (ArrayList<DataModel>) LitePal.findAll(DataModel.class);


        adapter.setList(datalist);

        showBanner(bannerView);
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        // The launch is queued on the grid's message queue rather than run inside the callback. It
        // reads the item at the saved position from the adapter's current list.
        rv.post(new Runnable() {
            @Override
            public void run() {

                ArticleDetailActivity.start(context,adapter.getItem(selectedIndex).title,adapter.getItem(selectedIndex).content);
            }
        });
    }
}
