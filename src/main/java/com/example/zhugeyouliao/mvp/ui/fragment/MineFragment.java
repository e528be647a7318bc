/*
 * Shows a user profile page: name, signature, avatar and activity counts, plus rows that open
 * related screens. On every onResume it restyles the page from the stored THEME value, then asks
 * the injected MinePresenter for the profile of the stored user_id. The presenter answers through
 * getMineDetailSuccess, which fills the views and caches the bean in data, or through
 * getMineDetailFail, which prompts for login once. All bound clicks arrive at onViewClick, which
 * mostly gates navigation behind LoginCheckUtils.checkLogin. The exit icon instead clears the
 * stored login keys and restarts MainActivity.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.di.component.DaggerMineComponent;
import com.example.zhugeyouliao.mvp.contract.MineContract;
import com.example.zhugeyouliao.mvp.model.bean.MineBean;
import com.example.zhugeyouliao.mvp.presenter.MinePresenter;
import com.example.zhugeyouliao.mvp.ui.activity.BonusActivity;
import com.example.zhugeyouliao.mvp.ui.activity.EditPersonalInfoActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyAttentionActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyCollectActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyParticipationGambitActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyPublishGambitActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyPulishAnalyseActivity;
import com.example.zhugeyouliao.mvp.ui.activity.NoticeActivity;
import com.example.zhugeyouliao.utils.BlurUtil;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.iv_mine_set)
    ImageView ivMineSet;
    @BindView(R.id.iv_mine_exit)
    ImageView ivMineExit;
    @BindView(R.id.ic_mine_header)
    CircleImageView ic_mine_header;
    @BindView(R.id.tv_mine_like)
    TextView tv_mine_like;
    @BindView(R.id.tv_mine_notice)
    TextView tv_mine_notice;
    @BindView(R.id.tv_mine_bonus)
    TextView tv_mine_bonus;
    @BindView(R.id.llt_conter)
    LinearLayout lltConter;
    @BindView(R.id.rl_mine_collet)
    RelativeLayout rl_mine_collet;
    @BindView(R.id.rl_mine_send)
    RelativeLayout rl_mine_send;
    @BindView(R.id.rl_mine_participate_gambit)
    RelativeLayout rl_mine_participate_gambit;
    @BindView(R.id.rl_mine_gambit)
    RelativeLayout rl_mine_gambit;
    @BindView(R.id.rl_mine_attention)
    RelativeLayout rl_mine_attention;
    @BindView(R.id.tv_collet_num)
    TextView tv_collet_num;
    @BindView(R.id.tv_send_num)
    TextView tv_send_num;
    @BindView(R.id.tv_participate_num)
    TextView tv_participate_num;
    @BindView(R.id.tv_publish_num)
    TextView tv_publish_num;
    @BindView(R.id.tv_attention_num)
    TextView tv_attention_num;
    @BindView(R.id.blur1)
    BlurringView blur1;
    @BindView(R.id.blur2)
    BlurringView blur2;
    @BindView(R.id.blur3)
    BlurringView blur3;
    @BindView(R.id.blur4)
    BlurringView blur4;
    @BindView(R.id.blur5)
    BlurringView blur5;
    @BindView(R.id.blur6)
    BlurringView blur6;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.down_container)
    LinearLayout down_container;
    /**
     * Starts true and is cleared after the first failed profile load, so the login prompt shows at
     * most once per fragment instance even though onResume retries the request each time.
     */
    private boolean first = true;
    /**
     * Latest profile from getMineDetailSuccess. It is null until the first success, and the
     * header, bonus and settings taps return early while it is null, because they read fields from
     * it.
     */
    private MineBean data;

    /**
     * Creates the fragment without an arguments Bundle; nothing in this class reads arguments.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    /**
     * Wraps the bitmap with the context's Resources, so BitmapDrawable scales it for the display
     * density instead of treating it as unscaled pixels.
     */
    public static Drawable getDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The generated component builds the presenter with this fragment as its view and injects
        // it into mPresenter; onResume dereferences mPresenter, so this injection has to happen
        // before then.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.frag_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //1 白天 0 黑夜
        SPUtils.getInstance().getInt("THEME", 1);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Runs on every return to this page, so a theme change made elsewhere and fresh profile counts
     * both appear without recreating the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Defaults to 1 when the key is absent, so only an explicitly stored 0 takes the first
        // branch; any other value takes the else branch.
        int theme = SPUtils.getInstance().getInt("THEME", 1);
        if (theme == 0) {
            // Every BlurringView here uses ivMineExit as its blurred source. The row backgrounds
            // become transparent so the blur layers behind them show through.
            iv_top.setVisibility(View.VISIBLE);
            blur1.setOverlayColor(getResources().getColor(R.color.minebackground));
            blur1.setBlurredView(ivMineExit);
            blur2.setBlurredView(ivMineExit);
            blur3.setBlurredView(ivMineExit);
            blur5.setBlurredView(ivMineExit);
            blur6.setBlurredView(ivMineExit);
            blur4.setBlurredView(ivMineExit);
            rl_mine_collet.setBackground(getResources().getDrawable(R.drawable.background_transparent));
            rl_mine_attention.setBackground(getResources().getDrawable(R.drawable.background_transparent));
            rl_mine_gambit.setBackground(getResources().getDrawable(R.drawable.background_transparent));
            rl_mine_send.setBackground(getResources().getDrawable(R.drawable.background_transparent));
            rl_mine_participate_gambit.setBackground(getResources().getDrawable(R.drawable.background_transparent));
        } else {
            // This branch clears down_container's background and hides iv_top. Only blur1 keeps a
            // blurred source; the other five get null. Each row gets the mine_clomn_background
            // drawable.
            down_container.setBackground(null);
            iv_top.setVisibility(View.GONE);
            blur1.setOverlayColor(getResources().getColor(R.color.minebackground_light));
            blur1.setBlurredView(ivMineExit);
            blur2.setBlurredView(null);
            blur3.setBlurredView(null);
            blur5.setBlurredView(null);
            blur6.setBlurredView(null);
            blur4.setBlurredView(null);
            rl_mine_collet.setBackground(getResources().getDrawable(R.drawable.mine_clomn_background));
            rl_mine_attention.setBackground(getResources().getDrawable(R.drawable.mine_clomn_background));

            rl_mine_gambit.setBackground(getResources().getDrawable(R.drawable.mine_clomn_background));
            rl_mine_send.setBackground(getResources().getDrawable(R.drawable.mine_clomn_background));
            rl_mine_participate_gambit.setBackground(getResources().getDrawable(R.drawable.mine_clomn_background));
        }
        // A missing user_id becomes 0, which is sent as the string "0". The request's outcome
        // comes back through getMineDetailSuccess or getMineDetailFail.
        mPresenter.getMineDetail(SPUtils.getInstance().getInt("user_id", 0) + "");
    }

    private void setBlurBackground(Bitmap bitmap, final ViewGroup view) {
        Bitmap blurred = BlurUtil.fastblur(getActivity(), bitmap, 25);
        final Drawable drawable = getDrawable(getActivity(), blurred);
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundDrawable(drawable);
            }

        });
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * A single handler serves all eleven ids. MineFragment_ViewBinding attaches a listener to each
     * of them that forwards here.
     */
    @OnClick({R.id.iv_mine_set, R.id.iv_mine_exit, R.id.tv_mine_like, R.id.tv_mine_notice,
            R.id.tv_mine_bonus, R.id.rl_mine_collet, R.id.rl_mine_send
            , R.id.rl_mine_participate_gambit, R.id.rl_mine_gambit, R.id.rl_mine_attention,R.id.ic_mine_header})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ic_mine_header:
                // This returns before the login check, so tapping the avatar does nothing at all
                // until a profile has loaded.
                if(data==null){
                    return;
                }
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), EditPersonalInfoActivity.class);
                    // Passes the cached head URL, signature and nickname under the keys headurl,
                    // sign and nickname. The settings icon below sends the same three extras.
                    intent.putExtra("headurl",data.getHeadUrl());
                    intent.putExtra("sign",data.getSignature());
                    intent.putExtra("nickname",data.getNickName());
                    startActivity(intent);
                }
                break;
            case R.id.tv_mine_bonus:
                if(data==null){
                    return;
                }
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), BonusActivity.class);
                    // The integral is concatenated into a String, so the "num" extra is a String
                    // rather than a number.
                    intent.putExtra("num",""+data.getIntegral());
                    startActivity(intent);
                }
                break;
            case R.id.tv_mine_like:
                // This tap only runs the login check; no screen is opened from here, whatever the
                // check returns.
                LoginCheckUtils.checkLogin(getActivity());
                break;
            case R.id.iv_mine_set:
                if(data==null){
                    return;
                }
                // Unlike the avatar case, the intent is built before the login check, but it is
                // started only if the check passes.
                Intent intent = new Intent(getActivity(), EditPersonalInfoActivity.class);
                intent.putExtra("headurl",data.getHeadUrl());
                intent.putExtra("sign",data.getSignature());
                intent.putExtra("nickname",data.getNickName());
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(intent);
                }
                break;
            case R.id.rl_mine_attention:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                }
                break;
            case R.id.iv_mine_exit:
                // Removes four stored login keys while leaving THEME in place. Then it kills
                // MainActivity, starts a new MainActivity, and finishes the host activity. The
                // keys are removed first, so the new MainActivity starts after they are gone.
                SPUtils.getInstance().remove("token");
                SPUtils.getInstance().remove("user_id");
                SPUtils.getInstance().remove("user_name");
                SPUtils.getInstance().remove("header_url");
                ToastUtils.s(getActivity(), "退出登录");
                AppManager.getAppManager().killActivity(MainActivity.class);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.rl_mine_collet:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                }
                break;
            case R.id.rl_mine_send:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyPulishAnalyseActivity.class));
                }
                break;
            case R.id.rl_mine_participate_gambit:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyParticipationGambitActivity.class));
                }
                break;
            case R.id.rl_mine_gambit:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyPublishGambitActivity.class));
                }
                break;
            case R.id.tv_mine_notice:
                if (LoginCheckUtils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), NoticeActivity.class));
                }
                break;
        }
    }

    @Override
    public void getMineDetailSuccess(MineBean data) {
        // Cached so that the click handlers can read the head URL, signature, nickname and
        // integral later.
        this.data=data;
        tv_sign.setText(data.getSignature());
        tvMineName.setText(data.getNickName());
        // Each count has "" appended so that setText receives a String; passing a bare int would
        // be taken as a string resource id.
        tv_attention_num.setText(data.getFollowCount() + "");
        tv_publish_num.setText(data.getArticleCount() + "");
        tv_participate_num.setText(data.getRemarkCount() + "");
        tv_send_num.setText(data.getForecastCount() + "");
        tv_collet_num.setText(data.getCollectionCount() + "");
        tv_mine_bonus.setText(data.getBetCount() + "");
        tv_mine_like.setText(data.getFansCount() + "");
        tv_mine_notice.setText(data.getRemarkCount() + "");
        tv_mine_bonus.setText("" + data.getIntegral());
        // Glide.with(this) ties the request to the fragment's lifecycle. thumbnail(0.6f) first
        // shows a copy at 60% of full size, then the full image replaces it in the avatar view.
        Glide.with(this)
                .asBitmap()
                .thumbnail(0.6f)
                .load(data.getHeadUrl())
                .into(ic_mine_header);
    }

    @Override
    public void getMineDetailFail() {
        // Shows the login prompt only the first time loading fails, then clears the flag; later
        // failures from onResume leave the page unchanged.
        if (first) {
            LoginCheckUtils.showLogin(getActivity());
            first = false;
        }
    }
}
