/*
 * Shows one user's profile page, chosen by the "godId" intent extra. initData styles the views for
 * the "THEME" preference, puts three GodInfoListFragment pages (types 1, 2 and 3) into a ViewPager
 * tied to the sliding tabs, then asks the presenter for profile data, which arrives in
 * getgodinfoSuccess and fills the header. The follow button sends doUserFollow and flips its own
 * label and background at once. The report button opens a dialog that is built once; its radio
 * group sets the reason through onCheckedChanged, confirm sends it through the presenter, and
 * reportSuccess closes the dialog.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerGodInfoActivityComponent;
import com.example.zhugeyouliao.mvp.contract.GodInfoActivityContract;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.GodInfoActivityPresenter;
import com.example.zhugeyouliao.mvp.ui.fragment.GodInfoListFragment;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GodInfoActivityActivity extends BaseActivity<GodInfoActivityPresenter> implements GodInfoActivityContract.View, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_count_fan)
    TextView tv_count_fan;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_win_rate)
    TextView tv_win_rate;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tab_indi)
    SlidingTabLayout tab_indi;
    @BindView(R.id.nvp_layout)
    ViewPager nvpLayout;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.top_container)
    ConstraintLayout top_container;
    /**
     * Filled in initData in type order 1, 2, 3, which must line up with mTitles because the
     * adapter reads both by the same position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTitles = {"足球赛事", "篮球赛事", "电竞赛事"};
    /**
     * Copies of the latest profile response, set only in getgodinfoSuccess.
     */
    String godname, winrate, fan, icon;
    /**
     * A value of 1 is treated as already following; any other value shows the follow prompt.
     */
    private int isfollow;
    /**
     * Assigned by theme in initData before the profile request goes out, so they are set when
     * getgodinfoSuccess uses them. drawableno marks the followed state and drawableyes the
     * not-followed one.
     */
    private Drawable drawableno, drawableyes;
    /**
     * Created on the first report click and reused afterwards, so the last chosen reason in
     * content stays across openings.
     */
    private Dialog dia;
    private String content;
    /**
     * Falls back to 0 when the intent has no "godId" extra.
     */
    int godid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGodInfoActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void followSuccess(SimpleBean simpleBean) {
        ToastUtils.s(this, simpleBean.getResult());
    }

    @Override
    public void reportSuccess(SimpleBean simpleBean) {
        // Closes the report dialog that shwoDialog2 created. The confirm button is the only path
        // here that sends a report.
        com.hjq.toast.ToastUtils.show("举报成功");
        dia.dismiss();
    }

    @Override
    public void getgodinfoSuccess(GodinfoBean godinfoBean) {
        godname = godinfoBean.getNickName();
        winrate = godinfoBean.getHitRate() + "";
        fan = godinfoBean.getFansCount() + "";
        icon = godinfoBean.getHeadUrl();
        isfollow = godinfoBean.getIsFollow();
        // The thumbnail at 0.6 loads a reduced-size version first, while the full header image is
        // still loading.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(icon).into(iv_header);
        tv_count_fan.setText(fan);
        tv_name.setText(godname);
        tv_win_rate.setText(winrate + "%");
        // The initial follow state comes from the server here, and later taps on the button toggle
        // it locally from its current text.
        tv_attention.setBackground(isfollow == 1 ? drawableno : drawableyes);
        tv_attention.setText(isfollow == 1 ? "已关注" : "+关注");
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                content = "违反法律，时政敏感";
                break;
            case R.id.rb_2:
                content = "未经许可的广告行为";
                break;
            case R.id.rb_3:
                content = "色情淫秽、血腥暴恐";
                break;
            case R.id.rb_4:
                content = "低俗谩骂、攻击引战";
                break;
            case R.id.rb_5:
                content = "造谣造假";
                break;
            case R.id.rb_6:
                content = "其他";
                break;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_god_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        godid = getIntent().getIntExtra("godId", 0);
        // Sizes the placeholder view to the real status bar height, so the page content starts
        // below the status bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("大神详情", this);
        // THEME 0 selects the dark styling. A missing preference defaults to 1, which takes the
        // light branch. Only the light branch also sets the selected tab text color.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            tab_indi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal));
            tab_indi.setIndicatorColor(getResources().getColor(R.color.butoonbackground));
            top_container.setBackground(getDrawable(R.drawable.shape_5a3d45_10));
            drawableyes = getDrawable(R.drawable.home_click);
            drawableno = getDrawable(R.drawable.shape_black);
        } else {
            tab_indi.setTextUnselectColor(getResources().getColor(R.color.textcolornormal_light));
            tab_indi.setTextSelectColor(getResources().getColor(R.color.textcolornormal));
            tab_indi.setIndicatorColor(getResources().getColor(R.color.yellow_text_light));
            drawableno = getResources().getDrawable(R.drawable.button_white);
            drawableyes = getResources().getDrawable(R.drawable.home_click_light);
            top_container.setBackground(getDrawable(R.drawable.shape_5a3d45_10_light));
        }
        mFragmentList.add(GodInfoListFragment.newInstance(godid, 1));
        mFragmentList.add(GodInfoListFragment.newInstance(godid, 2));
        mFragmentList.add(GodInfoListFragment.newInstance(godid, 3));
        nvpLayout.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tab_indi.setViewPager(nvpLayout);
        // A limit of 2 on three pages keeps every page's fragment alive once it has been created,
        // so switching tabs does not rebuild them.
        nvpLayout.setOffscreenPageLimit(2);
        // Passing false shows the first tab without a scroll animation.
        nvpLayout.setCurrentItem(0, false);
        // The god id and the stored user_id, which defaults to 0 when absent, are sent as strings.
        // The reply arrives in getgodinfoSuccess.
        mPresenter.getgodinfo(godid + "", SPUtils.getInstance().getInt("user_id", 0) + "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails right here instead of inside the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Hands out the fragments that initData already built, instead of creating them on demand.
     * getCount is fixed at 3, so mTitles and mFragmentList must each have at least three entries,
     * or getPageTitle or getItem will fail.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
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
            return 3;
        }

    }

    @OnClick({R.id.tv_attention, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                if (LoginCheckUtils.checkLogin(this)) {
                    mPresenter.doUserFollow(SPUtils.getInstance().getInt("user_id", 0) + "", godid + "");
                    // This line reads the old label before the next line replaces it, so the two
                    // must stay in this order. For example, with "+关注" showing, the background
                    // becomes drawableno and the text becomes "已关注". The flip happens without
                    // waiting for the server's answer.
                    tv_attention.setBackground(tv_attention.getText().toString().equals("+关注") ? drawableno : drawableyes);
                    tv_attention.setText(tv_attention.getText().toString().equals("+关注") ? "已关注" : "+关注");
                }
                break;
            case R.id.tv_report:
                shwoDialog2();
                break;
        }
    }

    /**
     * The first call builds the dialog and attaches its listeners once. Later calls only show the
     * existing instance again.
     */
    public void shwoDialog2() {

        if (dia != null) {
            dia.show();
        } else {
            dia = new Dialog(this, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.dialog_report);
            TextView sure = dia.findViewById(R.id.tv_cofirm);
            TextView cancle = dia.findViewById(R.id.tv_cancel);
            RadioGroup radioGroup = dia.findViewById(R.id.rg_container);
            BlurringView blurringView = dia.findViewById(R.id.blur);
            // The blur overlay samples the activity's title view as its background source.
            blurringView.setBlurredView(centerTitle);
            dia.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = dia.getWindow().getAttributes();
            // Moves the dialog window 40 units down from its default position, and
            // onWindowAttributesChanged applies the change.
            layoutParams.x = 0;
            layoutParams.y = 40;
            dia.onWindowAttributesChanged(layoutParams);
            radioGroup.setOnCheckedChangeListener(this);
            if (SPUtils.getInstance().getInt("THEME", 1) != 0) {

                blurringView.setOverlayColor(Color.parseColor("#FFFFFF"));
            }
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // content stays null until a reason is chosen, so confirming without a choice
                    // only shows a prompt. The dialog stays open until reportSuccess or cancel
                    // closes it.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.s(GodInfoActivityActivity.this, "请选择举报内容");
                    } else {
                        // Sends the god id, the stored user_id (0 when absent), the fixed value 3,
                        // an empty string, and the chosen reason text.
                        mPresenter.report(godid, SPUtils.getInstance().getInt("user_id", 0), 3, "", content);
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dia.dismiss();
                }
            });
            dia.show();
        }

    }
}
