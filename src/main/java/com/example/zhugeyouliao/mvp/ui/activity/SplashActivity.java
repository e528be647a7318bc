/*
 * Starts MainActivity and finishes itself as soon as initData runs, so the splash layout is shown
 * only briefly. A SplashPresenter is still injected through the Dagger component, but the view
 * callbacks are empty and nothing here calls the presenter.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerSplashComponent;
import com.example.zhugeyouliao.mvp.contract.SplashContract;
import com.example.zhugeyouliao.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The launcher: opens the main screen and closes.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startActivity(new Intent(this, MainActivity.class));
        // Calling finish() after startActivity removes the splash from the back stack, so Back
        // from the main screen does not return here.
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }
}
