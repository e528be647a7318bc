/*
 * Shows two ranking pages in a ViewPager under a tab strip; the pages are RedmanSubFragment
 * instances with sort 1 and 2, built once per fragment instance. Dagger injects the presenter in
 * setupFragmentComponent, initView inflates the layout, and initData, which needs the bound pager
 * and tab views, installs the adapter and links the tabs. refresh is called from outside to redraw
 * both pages. The loading, message and launch callbacks forward to DialogUtils and ArmsUtils.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerRedPeopleComponent;
import com.example.zhugeyouliao.mvp.contract.RedPeopleContract;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.presenter.RedPeoplePresenter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 红人榜: the experts ranked by hit rate (sort 1) and by fans (sort 2), one page each.
 */
public class RedPeopleFragment extends BaseFragment<RedPeoplePresenter> implements RedPeopleContract.View {

    @BindView(R.id.tab_red_people)
    XTabLayout tabRedPeople;
    @BindView(R.id.vp_red_people)
    ViewPager vpRedPeople;

    /**
     * Built together with the fragment and handed out by the adapter by position, so the pager
     * shows these same instances and refresh can reach them directly; index 0 is sort 1 and index
     * 1 is sort 2.
     */
    private final RedmanSubFragment[] mFragments = {RedmanSubFragment.newInstance(1), RedmanSubFragment.newInstance(2)};

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRedPeopleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_red_people, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Titles are in the same order as mFragments, so position 0 gets the hit-rate title and
        // position 1 the fans title.
        String[] titles = {getString(R.string.hit_rate_list), getString(R.string.fans_list)};
        // The child fragment manager scopes the pages to this fragment, so they are saved and
        // destroyed with it rather than with the activity.
        vpRedPeople.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager reads the adapter's count and page titles, so the adapter has to be
        // set first.
        tabRedPeople.setupWithViewPager(vpRedPeople);
        // With a limit of 1 and only two pages, the page not in view keeps its view as well, so
        // refresh can find both with views.
        vpRedPeople.setOffscreenPageLimit(1);
    }

    /**
     * Redraws both rankings in the current theme: the follow drawables are picked again and page 1
     * is bound again with them.
     */
    public void refresh() {
        for (RedmanSubFragment fragment : mFragments) {
            if (fragment.getView() != null) {
                fragment.refreshdrawable();
                fragment.onRefresh(null);
            }
        }
    }

    @Override
    public void getGodlistSuccess(GodListBean bean) {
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
}
