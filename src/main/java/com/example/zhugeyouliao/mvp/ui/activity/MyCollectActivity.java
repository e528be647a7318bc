package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** The collections screen the Mine tab opens: nothing tells what it shows, so it opens with its title. */
public class MyCollectActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_title_only;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(R.string.mine_collect), this);
    }
}
