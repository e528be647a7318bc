/*
 * Hosts three CompetitionTypeFragment pages in a ViewPager linked to an XTabLayout. The pages are
 * created with arguments 1, 2 and 3 and titled from the football, basketball and electronic_sports
 * string resources. initData fills mFragmentList and mTabNames in matching order before setting
 * the adapter, because the inner pager adapter reads pages and titles from those lists by
 * position. Tapping the gift icon opens EventActivity. The loading hooks do nothing here.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCompetitionComponent;
import com.example.zhugeyouliao.mvp.contract.CompetitionContract;
import com.example.zhugeyouliao.mvp.presenter.CompetitionPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class CompetitionFragment extends BaseFragment <CompetitionPresenter> implements CompetitionContract.View {

    /**
     * Position i here and in mTabNames together give one page and its tab title.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;//选项卡适配器
    private ArrayList<String> mTabNames;//选项卡标题
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_frag_home)
    ViewPager vpFragHome;

    public static CompetitionFragment newInstance() {
        return new CompetitionFragment();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCompetitionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_competition, container, false);
    }
    @OnClick({R.id.iv_gift})
        public void onClick(View view){
            switch (view.getId()){
                case R.id.iv_gift:
                    Intent intent=new Intent(getActivity(), EventActivity.class);
                    startActivity(intent);
                    break;
            }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Positions 0 to 2 here line up with the titles added just below.
        mFragmentList.add(CompetitionTypeFragment.newInstance(1));
        mFragmentList.add(CompetitionTypeFragment.newInstance(2));
        mFragmentList.add(CompetitionTypeFragment.newInstance(3));

        mTabNames = new ArrayList<>();
        mTabNames.add(getString(R.string.football));
        mTabNames.add(getString(R.string.basketball));
        mTabNames.add(getString(R.string.electronic_sports));

        // Using the child fragment manager ties the pages to this fragment rather than to the
        // activity.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpFragHome.setAdapter(myPagerAdapter);
        // setupWithViewPager takes tab titles from getPageTitle, so mTabNames must already be
        // filled.
        xTablayout.setupWithViewPager(vpFragHome);
        // A limit of 2 keeps all three pages alive, since from any page the others are at most two
        // positions away.
        vpFragHome.setOffscreenPageLimit(2);
        // Passing false jumps to the first tab without a scroll animation.
        vpFragHome.setCurrentItem(0, false);
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void killMyself() {
    }

    /**
     * Pages and titles are read from the enclosing fragment's two lists by position.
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
            // Fixed at 3 to match the three pages and titles added in initData, so any extra list
            // entries would not be shown.
            return 3;
        }
    }
}
