/*
 * Builds the home screen: two child pages under a tab strip, plus an icon that switches between
 * day and night skins. Dagger supplies the presenter in setupFragmentComponent. initData then
 * fills the page list and the title list in the same order, reads the saved THEME value to choose
 * the icon, and attaches the pager adapter last, because the adapter reads both lists. The click
 * handler keeps the theme field, the THEME preference and the icon in step, and after a switch it
 * asks both child fragments to refresh. A successful light skin load also posts a
 * THEME_CHANGE_MAIN event.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.Event;
import com.example.zhugeyouliao.di.component.DaggerHomeComponent;
import com.example.zhugeyouliao.mvp.contract.HomeContract;
import com.example.zhugeyouliao.mvp.presenter.HomePresenter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import skin.support.SkinCompatManager;

/**
 * 首頁
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_frag_home)
    ViewPager vpFragHome;
    @BindView(R.id.iv_theme_change)
    ImageView iv_theme_change;
    /**
     * Working copy of the THEME preference: 0 is night and any other value is treated as day. It
     * is read once in initData and rewritten on every toggle.
     */
    private int theme;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Child pages, indexed the same way as mTabNames; both lists are filled in initData before the
     * adapter is attached.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTabNames;
    /**
     * Kept as fields so the theme toggle can call refresh() on them directly.
     */
    private RecommendFragment recommendFragment;
    private RedPeopleFragment redPeopleFragment;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recommendFragment = new RecommendFragment();
        redPeopleFragment = new RedPeopleFragment();
        mFragmentList.add(recommendFragment);
        mFragmentList.add(redPeopleFragment);

        mTabNames = new ArrayList<>();
        // Title order must match mFragmentList, because the adapter looks up both by the same
        // position.
        mTabNames.add(getString(R.string.recommend));
        mTabNames.add(getString(R.string.red_people));

        // A missing preference defaults to 1, so a first launch starts with the day icon.
        theme = SPUtils.getInstance().getInt("THEME", 1);//获取主题

        if (theme == 0) {
            iv_theme_change.setImageResource(R.mipmap.theme1);
        } else {
            iv_theme_change.setImageResource(R.mipmap.theme);
        }
        // Attached only after both lists exist; setupWithViewPager then takes the tab labels from
        // getPageTitle.
        vpFragHome.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        xTablayout.setupWithViewPager(vpFragHome);
        // With two pages, a limit of 1 keeps the page that is not shown alive too, so neither
        // child fragment is torn down when the user changes tabs.
        vpFragHome.setOffscreenPageLimit(1);
        // Passing false opens the first tab without a scroll animation.
        vpFragHome.setCurrentItem(0, false);



    }

    /**
     * A state-saving adapter that returns the instances already built in mFragmentList instead of
     * creating new ones.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabNames.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Fixed at 2. It must stay equal to the sizes of mFragmentList and mTabNames, or
            // getItem and getPageTitle will index past them.
            return 2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.iv_theme_change)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_theme_change:
                // theme 0 means night mode is active. This branch stores 1 and swaps the icon
                // before the skin load completes; if loading fails both go back to night mode.
                if (theme == 0) {//切換日間模式
                    iv_theme_change.setImageResource(R.mipmap.theme);
                    theme = 1;
                    SPUtils.getInstance().put("THEME", theme);
                    // The skin loads asynchronously, and its result arrives in the listener below.
                    SkinCompatManager.getInstance().loadSkin("light", new SkinCompatManager.SkinLoaderListener() {
                        @Override
                        public void onSuccess() {
                            // The event carries the tag THEME_CHANGE_MAIN, so only subscribers
                            // registered for that tag receive it; both tabs are then redrawn for
                            // the new skin.
                            EventBus.getDefault().post(new Event("THEME_CHANGE_MAIN"), "THEME_CHANGE_MAIN");//主题切换
                            recommendFragment.refresh();
                            redPeopleFragment.refresh();

                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFailed(String errMsg) {
                            // Rolls back the day state set before loading began: the icon, the
                            // field and the preference all return to 0.
                            iv_theme_change.setImageResource(R.mipmap.theme1);
                            theme = 0;
                            SPUtils.getInstance().put("THEME", theme);

                        }
                    }, 1);

                } else {//切換夜間模式
                    // Switching to night needs no loader. The state is stored first, both tabs are
                    // refreshed, and then the skin library goes back to its default resources.
                    iv_theme_change.setImageResource(R.mipmap.theme1);
                    theme = 0;
                    SPUtils.getInstance().put("THEME", theme);
                    recommendFragment.refresh();
                    redPeopleFragment.refresh();
                    SkinCompatManager.getInstance().restoreDefaultTheme();

                }

                break;

        }
    }
}
