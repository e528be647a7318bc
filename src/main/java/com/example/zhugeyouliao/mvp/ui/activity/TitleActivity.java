/*
 * Base for screens that show only a title. A subclass returns a string resource from titleRes(),
 * and initData puts that string into the title bar of the shared title-only layout. No presenter
 * is injected.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * A screen the code only starts and nothing tells what it shows: it opens with its title.
 */
public abstract class TitleActivity extends BaseActivity<IPresenter> {

    /**
     * Package-private, so only subclasses in this package can implement it. The id must exist, or
     * getString throws Resources.NotFoundException.
     */
    abstract int titleRes();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_title_only;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(titleRes()), this);
    }
}
