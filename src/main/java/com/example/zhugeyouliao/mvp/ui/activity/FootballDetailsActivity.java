/*
 * Shows one football match: a header with team logos, names, score, a competition line and a state
 * text, all taken from the launching Intent's extras, above a four-page ViewPager of fragments
 * linked to a SlidingTabLayout. initData copies every extra into fields first, then initMyview
 * fills the header and initFragment builds the pages, so both helpers depend on those fields
 * already being set. The fragments receive the team ids and nameid, and the issue button forwards
 * the same values to MaterialEditActivity. getDetailSuccess has an empty body, so nothing
 * refreshes the header after creation.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.Marquee_MediumBoldTextview;
import com.example.zhugeyouliao.app.view.MediumBoldTextView;
import com.example.zhugeyouliao.di.component.DaggerFootballDetailsComponent;
import com.example.zhugeyouliao.mvp.contract.FootballDetailsContract;
import com.example.zhugeyouliao.mvp.model.bean.FootMatchDetailBean;
import com.example.zhugeyouliao.mvp.presenter.FootballDetailsPresenter;
import com.example.zhugeyouliao.mvp.ui.fragment.BallMaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.BallVideoFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MatchesFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.TextLiveFragment;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.DateUtils;
import com.example.zhugeyouliao.utils.GamestateUtiles;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.StringUtils;
import com.example.zhugeyouliao.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FootballDetailsActivity extends BaseActivity<FootballDetailsPresenter> implements FootballDetailsContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.niv_cart_left_img)
    NiceImageView nivCartLeftImg;
    @BindView(R.id.tv_cart_left)
    Marquee_MediumBoldTextview tvCartLeft;
    @BindView(R.id.tv_right_left)
    Marquee_MediumBoldTextview tvRightLeft;
    @BindView(R.id.tv_cart_contest_score)
    MediumBoldTextView tvCartContestScore;
    @BindView(R.id.tv_cart_state)
    TextView tvCartState;
    @BindView(R.id.tv_cart_contest_name)
    TextView tvCartContestName;
    @BindView(R.id.niv_cart_right_img)
    NiceImageView nivCartRightImg;
    @BindView(R.id.tab_indi)
    SlidingTabLayout tab_indi;
    @BindView(R.id.nvp_layout)
    ViewPager nvpLayout;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    /**
     * Pages in tab order. The adapter indexes this list directly, so its order must match
     * mTabNames and it must hold at least the 4 entries that getCount reports.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    //fragment标题
    private String[] mTabNames = {"诸葛密料", "文字直播", "赛果预测", "比赛视频"};
    /**
     * These fields hold raw Intent extras copied in initData; a missing extra leaves its field
     * null, and that null is what the header setters receive.
     */
    String stringdown;
    private String datestring = DateUtils.parseYMD(new Date());
    String teama;
    String teamb;
    String score;
    String icona;
    String iconb;
    String state;
    /**
     * 0, which is also the default when the extra is absent, opens the first tab; any other value
     * opens index 2.
     */
    private int fromHome;
    private String matchid;
    private String idteama;
    private String idteamb;
    /**
     * nameid, not matchid, is what the fragments and MaterialEditActivity receive as the match
     * key.
     */
    private String nameid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app-wide component and this activity as the contract view, then injects
        // this activity's dependencies.
        DaggerFootballDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every @BindView id in this class must exist in this layout, or the binding throws.
        return R.layout.activity_contest_detials;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the skin-aware delegate so views inflated for this activity can be restyled by
        // the skin library.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height so the content below starts
        // under the bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle(getString(R.string.football_details), this);
        // All extras are read before initMyview and initFragment run, because both use these
        // fields.
        nameid = getIntent().getStringExtra("nameid");
        teama = getIntent().getStringExtra("teama");
        teamb = getIntent().getStringExtra("teamb");
        idteama = getIntent().getStringExtra("idteama");
        idteamb = getIntent().getStringExtra("idteamb");
        score = getIntent().getStringExtra("score");
        icona = getIntent().getStringExtra("icona");
        iconb = getIntent().getStringExtra("iconb");
        state = getIntent().getStringExtra("state");
        stringdown = getIntent().getStringExtra("stringdown");
        matchid = getIntent().getStringExtra("matchid");
        fromHome = getIntent().getIntExtra("fromHome", 0);
        initMyview();
        initFragment();
    }

    private void initMyview() {
        // THEME 0 sets only the unselected text and indicator colors. Any other value, including
        // the default 1 when the key is unset, uses the _light colors and also sets the selected
        // text color.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            tab_indi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal));
            tab_indi.setIndicatorColor(getResources().getColor(R.color.butoonbackground));
        } else {
            tab_indi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal_light));
            tab_indi.setTextSelectColor(getResources().getColor(R.color.textcolornormal));
            tab_indi.setIndicatorColor(getResources().getColor(R.color.yellow_text_light));
        }
        // Each logo loads as a bitmap, with a thumbnail of the same image at 0.6 of the size that
        // can show before the full load.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(icona).into(nivCartLeftImg);
        Glide.with(this).asBitmap().thumbnail(0.6f).load(iconb).into(nivCartRightImg);
        tvCartContestScore.setText(score);
        tvCartContestName.setText(stringdown);
        tvCartLeft.setText(teama);
        tvRightLeft.setText(teamb);
        // The state text is set only when state is non-null and StringUtils.checkInter accepts it,
        // so Integer.valueOf is reached only then. Otherwise tvCartState keeps whatever the layout
        // gave it; for example "2" is passed as 2 to GamestateUtiles.getfootball_state.
        if (state != null) {
            if (StringUtils.checkInter(state)) {
                tvCartState.setText(GamestateUtiles.getfootball_state(Integer.valueOf(state)));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        finish();
    }


    @Override
    public void getDetailSuccess(FootMatchDetailBean bean) {

    }

    private void getData() {

    }

    private void initFragment() {
        // Insertion order fixes the tab positions: 0 BallMaterialFragment, 1 TextLiveFragment, 2
        // MatchesFragment, 3 BallVideoFragment. These must line up with mTabNames and with the
        // setCurrentItem indexes below.
        mFragmentList.add(BallMaterialFragment.newInstance(idteama, idteamb, nameid, 1));
        mFragmentList.add(TextLiveFragment.newInstance(nameid));
        mFragmentList.add(MatchesFragment.newInstance(nameid, 1));
        mFragmentList.add(BallVideoFragment.newInstance());
        // The adapter is set before tab_indi.setViewPager because the tab layout reads the pager's
        // adapter for its titles and count.
        nvpLayout.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps every other page alive next to the current one, so with 4 pages none
        // is destroyed while swiping.
        nvpLayout.setOffscreenPageLimit(3);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        tab_indi.setViewPager(nvpLayout);
        if (fromHome == 0) {
            nvpLayout.setCurrentItem(0, false);
        } else {
            // A non-zero fromHome opens index 2, the MatchesFragment page; false switches without
            // the scroll animation.
            nvpLayout.setCurrentItem(2, false);

        }
    }

    @OnClick(R.id.tv_issue)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_issue) {
            // Only the state strings "1" and "9" pass. A null state fails both equals calls and
            // gets the toast. When checkLogin returns false, nothing is started here.
            if ("1".equals(state) || "9".equals(state)) {
                if (LoginCheckUtils.checkLogin(this)) {
                    Intent intent = new Intent(this, MaterialEditActivity.class);
                    intent.putExtra("aTeamId", idteama);
                    intent.putExtra("aTeamName", teama);
                    intent.putExtra("bTeamId", idteamb);
                    intent.putExtra("bTeamName", teamb);
                    // The match key sent is nameid, and type 1 with gameType 0 are fixed values
                    // for this screen.
                    intent.putExtra("matchId", nameid);
                    intent.putExtra("type", 1);
                    intent.putExtra("gameType", 0);
                    startActivity(intent);
                }
            } else {
                ToastUtils.show(this, "只能预测未开场的比赛哦");
            }
        }

    }

    /**
     * getItem hands back the instances already built in mFragmentList instead of creating new
     * ones.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions stay within 0..3 because getCount returns 4, matching the four titles.
            return mTabNames[position];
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
            // Fixed at 4 rather than mFragmentList.size(). If the list held fewer than 4 entries,
            // getItem would throw for the missing positions.
            return 4;
        }
    }

}
