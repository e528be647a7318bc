/*
 * Builds the analysis screen: a horizontal list of GodListBean entries above three tabbed pages
 * labelled football, basketball and esports, plus a gift icon that opens the events screen.
 * initData sets up the horizontal list first, fills it from the copy last saved in preferences
 * under SAVE_GODLIST, and then attaches the pager. Each onResume asks the presenter for the first
 * page of the list. getGodlistSuccess shows the result and saves it as JSON, so the next time the
 * screen is built it can show data before the network replies.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerMaterialComponent;
import com.example.zhugeyouliao.mvp.contract.MaterialContract;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.presenter.MaterialPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.example.zhugeyouliao.mvp.ui.activity.GodInfoActivityActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.GodlistAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料(分析)
 */
public class MaterialFragment extends BaseFragment<MaterialPresenter> implements MaterialContract.View {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_frag_home)
    ViewPager vpFragHome;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.rv_god)
    RecyclerView rv_god;
    GodlistAdapter godlistAdapter;
    /**
     * Pages built with arguments 1, 2 and 3, indexed the same way as mTabNames.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTabNames;
    /**
     * current is never changed in this class, so every request asks for page 1 with 10 entries.
     */
    int current=1;
    private int size=10;

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMaterialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list and its saved copy are refreshed each
        // time; the user id defaults to 0 when none is stored.
        mPresenter.getGodListBean(current,size,SPUtils.getInstance().getInt("user_id",0),"",2,0);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_competition, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before setBannerByCache, which writes into the godlistAdapter created here.
        initrecycleview();//初始化recycleview
        mFragmentList.add(MaterialTypeFragment.newInstance(1));
        mFragmentList.add(MaterialTypeFragment.newInstance(2));
        mFragmentList.add(MaterialTypeFragment.newInstance(3));
        mTabNames = new ArrayList<>();
        mTabNames.add(getString(R.string.football));
        mTabNames.add(getString(R.string.basketball));
        mTabNames.add(getString(R.string.electronic_sports));

        // A bad saved copy must not stop the pager from being set up, so any failure here is only
        // logged.
        try {
            setBannerByCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpFragHome.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        xTablayout.setupWithViewPager(vpFragHome);
        // With three pages, a limit of 2 keeps every page alive whichever tab is shown.
        vpFragHome.setOffscreenPageLimit(2);
        vpFragHome.setCurrentItem(0, false);

    }

    private void initrecycleview() {
        rv_god.setVisibility(View.VISIBLE);
        rv_god.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        godlistAdapter = new GodlistAdapter(getActivity());
        rv_god.setAdapter(godlistAdapter);
        godlistAdapter.setOnItemClickListener((adapter, view, position) -> {
            GodListBean.GodBean item = (GodListBean.GodBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), GodInfoActivityActivity.class);
            // The detail screen receives the id as an Integer extra under the key godId.
            intent.putExtra("godId", Integer.valueOf(item.getuId()));
            startActivity(intent);

        });

    }

    /**
     * A FragmentPagerAdapter keeps each page's fragment in the fragment manager once it has been
     * added and only detaches its view; getItem returns the instances already built.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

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
            // Must match the three entries in mFragmentList and mTabNames.
            return 3;
        }
    }

    @OnClick({  R.id.iv_gift})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_gift:
                startActivity(new Intent(getActivity(), EventActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void setData(@Nullable Object data) {

    }

    private void setBannerByCache() {

        ///获取缓存的大神列表数据
        String bannerJson = SPUtils.getInstance().getString("SAVE_GODLIST");
        GodListBean godlistBanner = null;

        // On first run nothing is saved yet, so the list stays empty until getGodlistSuccess.
        if (TextUtils.isEmpty(bannerJson))
            return;
        else
            try {
                // Malformed JSON leaves godlistBanner null, and the method then returns without
                // touching the adapter.
                godlistBanner = new Gson().fromJson(bannerJson, GodListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (godlistBanner == null)
            return;
        godlistAdapter.setNewData(godlistBanner.getRecord());

    }

    @Override
    public void getGodlistSuccess(GodListBean godListBean) {
        // The whole response replaces the previous saved copy, and setBannerByCache reads it back
        // the next time initData runs.
        String bannerJson = new Gson().toJson(godListBean);//存数据
        SPUtils.getInstance().put("SAVE_GODLIST", bannerJson);
        godlistAdapter.setNewData(godListBean.getRecord());
    }
}
