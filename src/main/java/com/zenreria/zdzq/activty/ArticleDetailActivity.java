/*
 * Shows the title and body passed in by start() as intent extras; AdActivity's onCreate sets this
 * layout and then calls initView, which reads them back.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.comic.reader.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.ad.AdActivity;

/**
 * Shows one article: its title in the top bar and its content as text.
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Context context, String title, String content) {
        Intent i = new Intent(context, ArticleDetailActivity.class);
        i.putExtra("title", title);
        i.putExtra("content", content);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra leaves the title and text null.
        topBar.setTitle(getIntent().getStringExtra("title"));
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(getIntent().getStringExtra("content"));
    }
}
