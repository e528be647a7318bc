/*
 * Shows the detail of one prediction post and the profile of its author, with a follow toggle and
 * a report dialog. initData reads the gfid and godid extras and sends two separate requests.
 * getMaterialDetailSuccess fills the post area and getgodinfoSuccess fills the author area; the
 * two can finish in either order. Shared state ties the steps together. data stays null until the
 * post arrives and blocks clicks until then, the follow drawables are picked by theme in initData,
 * and content is written by the radio listener and read by the dialog's confirm button. The report
 * dialog is built once and shown again on later taps.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.LollipopFixedWebView;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.di.component.DaggerMaterialDetailComponent;
import com.example.zhugeyouliao.mvp.contract.MaterialDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.MaterialDetailPresenter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * Lint is silenced for R.id values used as switch cases in onViewClicked and onCheckedChanged.
 */
@SuppressLint("NonConstantResourceId")
public class MaterialDetailActivity extends BaseActivity<MaterialDetailPresenter> implements MaterialDetailContract.View , RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_teama)
    TextView tv_teama;
    @BindView(R.id.tv_teamb)
    TextView tv_teamb;
    @BindView(R.id.tv_god_answer)
    TextView tv_god_answer;
    @BindView(R.id.tv_real_answer)
    TextView tv_real_answer;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_god_answer1)
    TextView tv_god_answer1;
    @BindView(R.id.tv_real_answer1)
    TextView tv_real_answer1;
    @BindView(R.id.tv_result1)
    TextView tv_result1;
    @BindView(R.id.wv_content)
    LollipopFixedWebView wv_content;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_count_fan)
    TextView tv_count_fan;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_win_rate)
    TextView tv_win_rate;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.top_container)
    ConstraintLayout top_container;

    @BindView(R.id.tv_attention)
    TextView tv_attention;
    /**
     * Null until getMaterialDetailSuccess runs; onViewClicked checks it because both actions read
     * the author id from it.
     */
    MaterialDetailBean data;
    private String godid;
    String gfid;
    private String headUrl;
    String nickname;
    private int winrate;
    String falseFansCount;
    /**
     * 1 means the user already follows the author; any other value shows the "+关注" state.
     */
    private int isfollow;
    /**
     * Set on each detail load from the current theme and put in front of the HTML sent to the
     * WebView.
     */
    private String CSS_STYLE;
    private int winTeamId;
    /**
     * drawableno goes with the "已关注" label and drawableyes with "+关注"; both are chosen in initData
     * and used by the follow toggle and getgodinfoSuccess.
     */
    private Drawable drawableno;
    private Drawable drawableyes;
    /**
     * Created on the first report tap and reused after that, so the radio choice and content carry
     * over between openings.
     */
    private Dialog dia;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaterialDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_material_detail;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);//获取SkinAppCompatDelegateImpl
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("大神详情", MaterialDetailActivity.this);
        // THEME falls back to 1, so a missing value gets the light drawables; only 0 picks the
        // dark set.
        int theme = SPUtils.getInstance().getInt("THEME", 1);
        if(theme==0){
            top_container.setBackground(getDrawable(R.drawable.shape_5a3d45_10));
            drawableyes = getDrawable(R.drawable.home_click);
            drawableno = getDrawable(R.drawable.shape_black);
        }else{
            drawableno = getResources().getDrawable(R.drawable.button_white);
            drawableyes = getResources().getDrawable(R.drawable.home_click_light);
            top_container.setBackground(getDrawable(R.drawable.shape_5a3d45_10_light));

        }
        // getStringExtra returns null when an extra is absent, and the gfid+"" below then sends
        // the text "null".
        gfid = getIntent().getStringExtra("gfid");
        godid= getIntent().getStringExtra("godid");


        LogUtils.debugInfo("测试这里的大神的id是"+godid);

        // Both requests go out together, and each success callback only touches its own views, so
        // the order of the replies does not matter.
        mPresenter.getMaterialDetail(SPUtils.getInstance().getInt("user_id", 0)+"",gfid+"");
        mPresenter.getgodinfo(godid,SPUtils.getInstance().getInt("user_id", 0)+"");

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
    public void getMaterialDetailSuccess(MaterialDetailBean detail) {
        data = detail;
        winTeamId = detail.getWinTeamId();
        // A winTeamId of 0 is shown as a draw ("平局"); any other value shows the winning team's
        // name.
        if(winTeamId==0){
            tv_god_answer1.setText("平局");
        }else{
            tv_god_answer1.setText(detail.getWinTeamName());

        }

        tv_title.setText(detail.getGfTitle());
        tv_time.setText(detail.getCreateTime());
        tv_teama.setText(detail.getaTeamName());
        tv_teamb.setText(detail.getbTeamName());

        tv_real_answer1.setText(detail.getWinner());
        // 1 shows success and 2 shows failure; 0 and any other value show the unsettled text.
        switch (detail.getIsRight()) {
            case 1:
                tv_result1.setText("成功");

                break;
            case 0:
                tv_result1.setText("未结算");

                break;
            case 2:
                tv_result1.setText("失败");

                break;
            default:
                tv_result1.setText("未结算");

                break;
        }
        // Transparent so the page area shows the layout's background behind the HTML.
        wv_content.setBackgroundColor(Color.TRANSPARENT);
        wv_content.setWebViewClient(new WebViewClient(){
            //拦截页面内的链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every link navigation, so the view stays on the loaded
                // content.
                return true;
            }

        });
        //获取当前主题
        int theme = SPUtils.getInstance().getInt("THEME", 1);
        if(theme==0){
            //黑色主题
            CSS_STYLE = "<style>* {font-size:16px;line-height:20px;}p {color:#FFFFFF;}</style>";
        }else{
            CSS_STYLE = "<style>* {font-size:16px;line-height:20px;}p {color:#000000;}</style>";
        }
        // Base URL and history URL are null; the style block comes before the <html> wrapper from
        // getHtmlData.
        wv_content.loadDataWithBaseURL (null, CSS_STYLE+getHtmlData(detail.getGfContent()),  "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void followSuccess(SimpleBean result) {
        ToastUtils.s(this,result.getResult());

    }

    /**
     * Wraps the post body in a full page with a fixed-scale viewport and an img rule capping
     * images at 100% width so pictures fit the screen; a null body becomes the text "null" through
     * concatenation.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; width:auto;'>";
        return head + bodyHTML + "</body></html>";

    }

    @OnClick({R.id.tv_attention, R.id.tv_report})
    public void onViewClicked(View view) {
        // Ignores taps until the post detail has loaded.
        if(data==null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_attention:
                if(LoginCheckUtils.checkLogin(this)){
                    //关注用户
                    mPresenter.doUserFollow(SPUtils.getInstance().getInt("user_id", 0)+"",data.getuId()+"");
                    // The label flips locally before any reply arrives. The background is set
                    // first because both lines read the old label: "+关注" gives drawableno and then
                    // the text "已关注". Swapping the two lines would give the wrong drawable.
                    tv_attention.setBackground(tv_attention.getText().toString().equals("+关注")?drawableno:drawableyes );
                    tv_attention.setText(tv_attention.getText().toString().equals("+关注")?"已关注":"+关注" );
                }
                break;
            case R.id.tv_report:
                //举报用户
                shwoDialog2();
                break;
        }
    }
    /**
     * Later calls only re-show the existing dialog; the first call builds it, wires its listeners
     * and shows it.
     */
    public void shwoDialog2() {
        if(dia!=null){
            dia.show();
            return;
        }
         dia = new Dialog(this, R.style.edit_AlertDialog_style);
        //加载自定义xml文件
        dia.setContentView(R.layout.dialog_report);
        TextView confirmButton = dia.findViewById(R.id.tv_cofirm);
        TextView cancelButton = dia.findViewById(R.id.tv_cancel);
        RadioGroup radioGroup = dia.findViewById(R.id.rg_container);
        BlurringView blurring_view = dia.findViewById(R.id.blur);
        // The blur layer takes its image from tv_time on the activity.
        blurring_view.setBlurredView(tv_time);
        dia.setCanceledOnTouchOutside(false);
        //设置弹窗位置
        WindowManager.LayoutParams wl = dia.getWindow().getAttributes();
        // Offsets the dialog window 40 pixels vertically from its gravity position.
        wl.x = 0;
        wl.y = 40;
        dia.onWindowAttributesChanged(wl);
        radioGroup.setOnCheckedChangeListener(this);
        // Any theme other than 0 gives the blur a white overlay.
        if( SPUtils.getInstance().getInt("THEME", 1)!=0){
            blurring_view.setOverlayColor(Color.parseColor("#FFFFFF"));

        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // content stays null until a radio button is chosen, and isEmpty treats null as
                // empty, so nothing is sent without a choice.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.s(MaterialDetailActivity.this, "请选择举报内容");
                    return;
                }
                // Reports the post's author, passing the current user id, the constant 2, the post
                // id and the chosen reason text.
                mPresenter.report(data.getuId(),SPUtils.getInstance().getInt("user_id", 0),2,gfid,content);

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
    }

    @Override
    public void reportSuccess(SimpleBean result) {
        com.example.zhugeyouliao.utils.ToastUtils.show(this,"举报成功");
        // dia is set here because a report can only be sent from the dialog's confirm button.
        dia.dismiss();
    }
    private String content;

    /**
     * Maps each radio id to the reason text that is sent; an id not listed leaves content
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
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
    public void getgodinfoSuccess(GodinfoBean bean) {

        nickname = bean.getNickName();
        winrate = bean.getHitRate();
        falseFansCount = bean.getFansCount()+"";
        headUrl = bean.getHeadUrl();
        isfollow = bean.getIsFollow();
        // thumbnail(0.6f) shows a 60%-size version of the same image while the full one loads.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(headUrl).into(iv_header);

        tv_count_fan.setText(falseFansCount);
        tv_name.setText(nickname);
        // The hit rate is shown as a whole-number percentage, such as 75 becoming "75%".
        tv_win_rate.setText(winrate+"%");
        // Uses the same label and drawable pairing as the follow toggle in onViewClicked.
        tv_attention.setBackground(isfollow==1?drawableno:drawableyes );
        tv_attention.setText(isfollow==1?"已关注":"+关注" );


    }
}
