/*
 * Shows a basketball match: the header comes only from intent extras, and the pages below make
 * their own requests. initData sizes the status bar spacer, fills the header, colours the tab
 * strip by the stored theme, and then builds the pages through overridable hooks for the title,
 * state text, pages, titles and predictions index. The hooks must agree with each other: titles
 * has one entry per page in the same order, and predictionsPage must point at the predictions
 * fragment.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.fragment.BallMaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.BallVideoFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MatchesFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.TextLiveFragment;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.GamestateUtiles;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.luck.picture.lib.tools.SPUtils;

import java.util.Arrays;
import java.util.List;

/** Basketball match details on the football details layout: the header from the extras and the pages that take the sport type. Opened from Home, it starts on the predictions page. */
public class BasketballDetailsActivity extends BaseActivity<IPresenter> {

    /**
     * Left empty: no component is built for this screen, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contest_detials;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the header starts below the bar.
        findViewById(R.id.status_bar_view).getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle(getString(titleRes()), this);
        Intent intent = getIntent();
        // thumbnail(0.6f) shows a 60% size version of each logo while the full image loads.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(intent.getStringExtra("icona")).into((ImageView) findViewById(R.id.niv_cart_left_img));
        Glide.with(this).asBitmap().thumbnail(0.6f).load(intent.getStringExtra("iconb")).into((ImageView) findViewById(R.id.niv_cart_right_img));
        ((TextView) findViewById(R.id.tv_cart_contest_score)).setText(intent.getStringExtra("score"));
        ((TextView) findViewById(R.id.tv_cart_contest_name)).setText(intent.getStringExtra("stringdown"));
        ((TextView) findViewById(R.id.tv_cart_left)).setText(intent.getStringExtra("teama"));
        ((TextView) findViewById(R.id.tv_right_left)).setText(intent.getStringExtra("teamb"));
        String state = intent.getStringExtra("state");
        // The state extra is parsed only when present and accepted by StringUtils.checkInter, so
        // Integer.valueOf never sees null; otherwise the state view keeps its layout text.
        if (state != null && StringUtils.checkInter(state)) {
            ((TextView) findViewById(R.id.tv_cart_state)).setText(stateText(Integer.valueOf(state)));
        }
        // The shared layout's tv_issue view is not filled for this screen, so it is hidden.
        findViewById(R.id.tv_issue).setVisibility(View.GONE);

        SlidingTabLayout tabIndi = findViewById(R.id.tab_indi);
        // THEME defaults to 1 when unset, and only 0 takes this branch. This branch leaves the
        // selected text colour at its layout value, while every other value sets all three
        // colours.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            tabIndi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal));
            tabIndi.setIndicatorColor(getResources().getColor(R.color.butoonbackground));
        } else {
            tabIndi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal_light));
            tabIndi.setTextSelectColor(getResources().getColor(R.color.textcolornormal));
            tabIndi.setIndicatorColor(getResources().getColor(R.color.yellow_text_light));
        }
        // Pages and titles are built once here and must have the same length, since getPageTitle
        // indexes titles by page position.
        List<Fragment> pages = pages(intent);
        String[] titles = titles();
        ViewPager pager = findViewById(R.id.nvp_layout);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instance built above for the position, rather than creating
                // a new one.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The limit is size minus 1, so with four pages it is 3 and every page stays alive from
        // any position while swiping.
        pager.setOffscreenPageLimit(pages.size() - 1);
        // Must follow setAdapter, because the tab strip builds its tabs from the adapter's page
        // titles.
        tabIndi.setViewPager(pager);
        // fromHome absent or 0 opens page 0; any other value opens predictionsPage(), which is 2
        // here, the MatchesFragment. false skips the scroll animation.
        pager.setCurrentItem(intent.getIntExtra("fromHome", 0) == 0 ? 0 : predictionsPage(), false);
    }

    /**
     * Hook for the title string resource that initData passes to ActivityManagerUtils.initTitle.
     */
    protected int titleRes() {
        return R.string.basketball_details;
    }

    /**
     * Hook that maps the numeric state to display text through GamestateUtiles' basketball table.
     */
    protected CharSequence stateText(int state) {
        return GamestateUtiles.getbasket_state(state);
    }

    protected List<Fragment> pages(Intent intent) {
        // The match id in nameid is shared by three pages, and the first and third take sport code
        // 2, the code CompetitionTypePresenter uses for basketball.
        String nameid = intent.getStringExtra("nameid");
        return Arrays.asList(
                BallMaterialFragment.newInstance(intent.getStringExtra("idteama"), intent.getStringExtra("idteamb"), nameid, 2),
                TextLiveFragment.newInstance(nameid),
                MatchesFragment.newInstance(nameid, 2),
                BallVideoFragment.newInstance());
    }

    /**
     * One title per page, in the order of pages(); changing one list requires changing the other.
     */
    protected String[] titles() {
        return new String[]{"诸葛密料", "文字直播", "赛果预测", "比赛视频"};
    }

    /**
     * Index of MatchesFragment within pages(); it must move if the page order changes.
     */
    protected int predictionsPage() {
        return 2;
    }
}
