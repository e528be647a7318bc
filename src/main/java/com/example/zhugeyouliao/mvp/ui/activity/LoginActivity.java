/*
 * Runs the login screen in two modes, password and SMS code, which the two tabs switch and the
 * field type tracks. initData pre-fills the account from saved preferences, picks the theme
 * drawables and sets up the toast library. Two text watchers then keep the login button's
 * background in step with whether both fields hold text. onClick checks the input and hands off to
 * the injected presenter's login, loginPhoneCode or sendPhoneCode. The two success callbacks save
 * the returned user fields to SPUtils and start a fresh MainActivity.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.app.view.widget.VerifyCodeButton;
import com.example.zhugeyouliao.di.component.DaggerLoginComponent;
import com.example.zhugeyouliao.mvp.contract.LoginContract;
import com.example.zhugeyouliao.mvp.model.bean.LoginPasswordBean;
import com.example.zhugeyouliao.mvp.presenter.LoginPresenter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.press_anim_util;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * The views below are assigned by LoginActivity_ViewBinding's constructor and set back to null
     * by its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerificationCodeLogin;

    @BindView(R.id.edt_account)
    EditText edt_account;

    @BindView(R.id.edt_password)
    EditText edtPassword;

    /**
     * Hidden in password mode and shown in code mode by the tab clicks; startTimer is called on it
     * right after a code request.
     */
    @BindView(R.id.tv_verification_code)
    VerifyCodeButton tv_verification_code;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_policy)
    LinearLayout ll_policy;

    /**
     * Login mode: 1 for account and password, 2 for phone and code. It chooses which presenter
     * call tv_login makes and which empty-field toast appears. It starts at 1, which matches the
     * password tab.
     */
    private int type = 1;

    /**
     * Theme-dependent backgrounds: drawableselect marks the active tab, and drawablebutton and
     * drawablebuttonno mark the login button as ready or not ready. They stay null until initData
     * assigns them.
     */
    private Drawable drawableselect, drawablebuttonno, drawablebutton;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter. Every presenter call in onClick depends on this having run.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id; the views are set up later in initData.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The saved phone is written before initEditview attaches the watchers, so this setText
        // fires no watcher while the drawables are still null.
        edt_account.setText(SPUtils.getInstance().getString("phone"));

        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);

        // The watchers are attached before the drawables are assigned below. They only use the
        // drawables once the user edits a field, and by then both are set.
        initEditview();

        // THEME 0 selects the first drawable set. Any other value, including the default 1 when
        // the key is absent, selects the _light set and also gives the initial tabs their colours:
        // white text on the account tab, black on the code tab.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {

            drawableselect = getResources().getDrawable(R.drawable.shape_blue4d1cf2_14_topcircle);
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button);
            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click));

        } else {

            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button_light);
            drawableselect = getResources().getDrawable(R.drawable.shape_blue4d1cf2_14_topcircle_light);
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button_light);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click_light));
            tvAccountLogin.setTextColor(getResources().getColor(R.color.white));
            tvVerificationCodeLogin.setTextColor(getResources().getColor(R.color.black));
        }

        // Sets up the hjq toast library and centres its toasts, which showMessage and the checks
        // in onClick use.
        com.hjq.toast.ToastUtils.init(getApplication());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Both watchers apply one rule: tv_login gets drawablebutton only when the account and the
     * password are both non-empty, and drawablebuttonno otherwise.
     */
    private void initEditview() {

        //编辑框输入监听
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the password's new text, and the account is read from its field.
                // For example, with "138" in the account, typing a first password character
                // switches to drawablebutton, and deleting it switches back.
                if (!TextUtils.isEmpty(edt_account.getText().toString()) && !TextUtils.isEmpty(charSequence.toString())) {


                    tv_login.setBackground(drawablebutton);

                } else {

                    tv_login.setBackground(drawablebuttonno);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //编辑框输入监听
        edt_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the password watcher with the roles swapped, so editing either field
                // re-checks the button.
                if (!TextUtils.isEmpty(edtPassword.getText().toString()) && !TextUtils.isEmpty(charSequence.toString())) {

                    tv_login.setBackground(drawablebutton);

                } else {

                    tv_login.setBackground(drawablebuttonno);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog; hideLoading closes it through DialogUtils' static
        // cancel, which takes no activity argument.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);

        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through ArmsUtils, not through this activity's own startActivity; a
        // null intent throws first.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Only finishes the activity; no result is set for a caller.
        finish();
    }

    /**
     * One handler for every bound click. The listeners in LoginActivity_ViewBinding pass in the
     * clicked view, and the switch dispatches on its id.
     */
    @OnClick({R.id.tv_account_login, R.id.tv_verification_code_login, R.id.tv_register, R.id.tv_forget_password,
            R.id.tv_login, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.rl_back, R.id.tv_verification_code})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_1:
                break;
            case R.id.tv_2:

                // Opens the user agreement page bundled in the app's assets in
                // NormalWebViewActivity, passing url and title extras.
                Intent protocolIntent = new Intent(this, NormalWebViewActivity.class);
                protocolIntent.putExtra("url", "file:///android_asset/userProtocol.html");
                protocolIntent.putExtra("title", "用户协议");
                startActivity(protocolIntent);

                break;
            case R.id.tv_3:

                // Same as the agreement case, but opens the bundled privacy page.
                Intent privacyIntent = new Intent(this, NormalWebViewActivity.class);
                privacyIntent.putExtra("url", "file:///android_asset/parker.html");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;

            // Switches to password mode: type 1, this tab highlighted and the other's background
            // cleared, the code button hidden, register and forgot-password shown, and the
            // password hint restored. Text colours change only when THEME is not 0, matching
            // initData.
            case R.id.tv_account_login:
                type = 1;
                tvAccountLogin.setBackground(drawableselect);

                if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
                    tvAccountLogin.setTextColor(getResources().getColor(R.color.white));
                    tvVerificationCodeLogin.setTextColor(getResources().getColor(R.color.black));
                }

                tvVerificationCodeLogin.setBackground(null);

                tv_verification_code.setVisibility(View.GONE);
                tvRegister.setVisibility(View.VISIBLE);
                tvForgetPassword.setVisibility(View.VISIBLE);
                edtPassword.setHint(getString(R.string.edt_password));
                break;
            // Code mode mirrors the account tab. The same edtPassword field now takes the SMS
            // code, which is why only its hint changes.
            case R.id.tv_verification_code_login:
                type = 2;

                if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
                    tvVerificationCodeLogin.setTextColor(getResources().getColor(R.color.white));
                    tvAccountLogin.setTextColor(getResources().getColor(R.color.black));
                }

                tvVerificationCodeLogin.setBackground(drawableselect);
                tvAccountLogin.setBackground(null);

                tv_verification_code.setVisibility(View.VISIBLE);
                tvRegister.setVisibility(View.GONE);
                tvForgetPassword.setVisibility(View.GONE);
                edtPassword.setHint(getString(R.string.edt_verification_code));
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:

                // The press animation plays before the checks, so it runs even when the input is
                // then rejected.
                press_anim_util.onClickanimation(tv_login);

                // The account is checked first; when it is empty, the method shows a toast and
                // returns without making any request.
                if (TextUtils.isEmpty(edt_account.getText().toString())) {

                    com.hjq.toast.ToastUtils.show("账号不能为空");
                    return;
                }

                // The second field is rejected when it is empty or equals the literal shown. The
                // toast names the password when type is 1 and the code otherwise.
                if (TextUtils.isEmpty(edtPassword.getText().toString()) || edtPassword.getText().toString().equals("请输入密码")) {

                    if (type == 1) {
                        com.hjq.toast.ToastUtils.show("密码不能为空");
                    } else {
                        com.hjq.toast.ToastUtils.show("验证码不能为空");
                    }
                    return;
                }
                // type decides which presenter method is called and is also passed along as an
                // argument; both calls send the raw field text, which is not trimmed.
                if (type == 1) {
                    mPresenter.login(type, edt_account.getText().toString(), edtPassword.getText().toString());

                } else {
                    mPresenter.loginPhoneCode(type, edt_account.getText().toString(), edtPassword.getText().toString());
                }

                break;
            case R.id.tv_verification_code:

                press_anim_util.onClickanimation(tv_verification_code);
                // A code request needs only the account; the second field is not checked.
                if (TextUtils.isEmpty(edt_account.getText().toString())) {

                    com.hjq.toast.ToastUtils.show("账号不能为空");
                    return;
                }

                // Requests a code for the typed account, with 3 as the first argument. The
                // countdown starts straight away, without waiting for the presenter's reply, so it
                // also runs if the request fails.
                mPresenter.sendPhoneCode(3, edt_account.getText().toString());
                tv_verification_code.startTimer();

                break;
        }
    }

    /**
     * AppCompat routes its work, such as view inflation, through getDelegate, so every such call
     * uses the skin delegate.
     */
    @Override
    public AppCompatDelegate getDelegate() {
        //使用 SkinAppCompatDelegateImpl 代替默认的 AppCompatDelegateImpl
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Saves token, password, id, phone, nickname and avatar URL to SPUtils; the saved phone
     * pre-fills edt_account the next time initData runs. The toast shows the returned message when
     * flag is true, and a fixed success text otherwise.
     */
    @Override
    public void getpsscodeloginSuccess(LoginPasswordBean loginPasswordBean) {

        SPUtils.getInstance().put("token", loginPasswordBean.getuToken());
        SPUtils.getInstance().put("PASSWORD", loginPasswordBean.getuPwd());
        SPUtils.getInstance().put("user_id", loginPasswordBean.getuId());
        SPUtils.getInstance().put("phone", loginPasswordBean.getuPhone());
        SPUtils.getInstance().put("user_name", loginPasswordBean.getNickName());
        SPUtils.getInstance().put("header_url", loginPasswordBean.getHeadUrl());
        if (loginPasswordBean.isFlag()) {
            com.luck.picture.lib.tools.ToastUtils.s(this, loginPasswordBean.getMsg());
        } else {
            com.luck.picture.lib.tools.ToastUtils.s(this, "登录成功");
        }

        // Closing any existing MainActivity before starting a new one means the home screen is
        // created again after the user data has been saved, instead of an old instance being
        // reused.
        AppManager.getAppManager().killActivity(MainActivity.class);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void sendPhoneCodeSuccess(BaseResponse baseResponse) {

        // Only confirms with a toast; onClick has already started the countdown.
        com.hjq.toast.ToastUtils.show("已发送验证码");
    }

    /**
     * Same saving and navigation as getpsscodeloginSuccess, except that the toast always shows the
     * returned message and flag is not checked.
     */
    @Override
    public void loginPhoneCodeSuccess(LoginPasswordBean loginPasswordBean) {
        SPUtils.getInstance().put("token", loginPasswordBean.getuToken());
        SPUtils.getInstance().put("PASSWORD", loginPasswordBean.getuPwd());
        SPUtils.getInstance().put("user_id", loginPasswordBean.getuId());
        SPUtils.getInstance().put("phone", loginPasswordBean.getuPhone());
        SPUtils.getInstance().put("user_name", loginPasswordBean.getNickName());
        SPUtils.getInstance().put("header_url", loginPasswordBean.getHeadUrl());
        com.hjq.toast.ToastUtils.show(loginPasswordBean.getMsg());
        AppManager.getAppManager().killActivity(MainActivity.class);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
