/*
 * Sets the title from the "title" extra and loads the "url" extra into the layout's WebView, once
 * per initData call. Nothing here changes the WebView's settings.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Shows the page sent as "url" (the agreement or the privacy policy) under the title sent as "title".
 */
public class NormalWebViewActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_normal_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getIntent().getStringExtra("title"), this);
        WebView webView = findViewById(R.id.web_view);
        // Runs every time initData runs, so recreating the activity loads the URL again from the
        // start.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
