/*
 * Hosts a MyAnalyseFragment built with type 0 in the fl_analyse container, under the title from
 * the mine_send string resource. The fragment is added only on a fresh start.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.fragment.MyAnalyseFragment;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** Hosts MyAnalyseFragment with the user's analyses of every sport (type 0). */
public class MyPulishAnalyseActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_pulish_analyse;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(R.string.mine_send), this);
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy in fl_analyse.
        if (savedInstanceState == null) {
            // commitNow applies the add synchronously, so the fragment is attached by the time
            // initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_analyse, MyAnalyseFragment.newInstance(0)).commitNow();
        }
    }
}
