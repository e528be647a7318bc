/*
 * Registration screen that collects an account, an SMS verification code and a password, asks the
 * presenter to send a code or to register, and closes itself once registration succeeds. Dagger
 * fills mPresenter in setupActivityComponent, initView supplies the layout, and initData sizes the
 * status-bar spacer, attaches the text watchers and picks the themed button backgrounds. The three
 * watchers share the two drawable fields and restyle the register button whenever any field
 * changes. Taps go through onClick, which validates input before calling the presenter; results
 * come back through registerSuccess and sendPhoneCodeSuccess.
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
import com.example.zhugeyouliao.di.component.DaggerRegisterComponent;
import com.example.zhugeyouliao.mvp.contract.RegisterContract;
import com.example.zhugeyouliao.mvp.presenter.RegisterPresenter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.press_anim_util;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_verification_code)
    VerifyCodeButton tv_verification_code;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_register)
    TextView tv_register;


    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_policy)
    LinearLayout ll_policy;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects it, which sets
        // mPresenter; the code and register clicks dereference that field, so injection must
        // happen before any tap.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout is the one the @BindView ids are looked up in.
        return R.layout.activity_register;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the skin-support delegate instead of the default AppCompat delegate.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Register-button backgrounds for the incomplete (drawablebuttonno) and complete
     * (drawablebutton) states; both are null until initData assigns the themed pair.
     */
    private Drawable drawablebuttonno;
    private Drawable drawablebutton;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the spacer view exactly as tall as the system status bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        initEditview();
        // A stored THEME of 0 selects the plain drawables; any other value, or no stored value
        // (default 1), selects the _light set, and the code button gets the matching background at
        // once.
        if (SPUtils.getInstance().getInt("THEME",1)==0){
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button);
            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click));
        }else {
            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button_light);
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button_light);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click_light));
        }
        // Sets up the toast library with the application context and centres its toasts;
        // showMessage and the click checks show their toasts through it.
        ToastUtils.init(getApplication());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
    }

    private void initEditview() {
        // All three watchers apply one rule: the register button uses drawablebutton only when
        // account, code and password are all non-empty, else drawablebuttonno. Each reads its own
        // field through s and the other two from their views. Example: account "a", code "123",
        // password cleared to "" gives drawablebuttonno. Only the background changes; the button
        // stays clickable and onClick repeats the checks.
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if (!TextUtils.isEmpty(edtVerificationCode.getText().toString()) && !TextUtils.isEmpty(edtAccount.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    tv_register.setBackground(drawablebutton);
                } else {
                    tv_register.setBackground(drawablebuttonno);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if (!TextUtils.isEmpty(edtPassword.getText().toString()) && !TextUtils.isEmpty(edtAccount.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    tv_register.setBackground(drawablebutton);
                } else {
                    tv_register.setBackground(drawablebuttonno);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if (!TextUtils.isEmpty(edtVerificationCode.getText().toString()) && !TextUtils.isEmpty(edtPassword.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    tv_register.setBackground(drawablebutton);
                } else {
                    tv_register.setBackground(drawablebuttonno);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showLoading() {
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
        com.hjq.toast.ToastUtils.show(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before any launch is attempted.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.rl_back, R.id.tv_verification_code, R.id.tv_register, R.id.tv_2, R.id.tv_3, R.id.tv_1})
    public void onClick(View view) {
        // All bound clickable views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            // tv_2 and tv_3 each open a bundled asset page in NormalWebViewActivity, passing it
            // the url and title extras; tv_1 is routed here too but falls through to default and
            // does nothing.
            case R.id.tv_2:
                //用户协议 - assets/userProtocol.html
                Intent protocolIntent =new Intent(RegisterActivity.this, NormalWebViewActivity.class);
                protocolIntent.putExtra("url","file:///android_asset/userProtocol.html");
                protocolIntent.putExtra("title","用户协议");
                startActivity(protocolIntent);

                break;
            case R.id.tv_3:
                //隐私政策 - assets/parker.html
                Intent privacyIntent =new Intent(RegisterActivity.this, NormalWebViewActivity.class);
                privacyIntent.putExtra("url","file:///android_asset/parker.html");
                privacyIntent.putExtra("title","隐私政策");
                startActivity(privacyIntent);

                break;

            case R.id.tv_verification_code://验证码
                // The press animation plays even when the check below then fails.
                press_anim_util.onClickanimation(tv_verification_code);

                // An empty account, or text equal to the prompt string, is rejected with a toast
                // before any request is made.
                if(TextUtils.isEmpty(edtAccount.getText().toString())||edtAccount.getText().toString().equals("请输入账号")){
                    ToastUtils.show("账号不能为空");
                    return;
                }
                // The countdown starts as soon as the request is issued rather than when it
                // succeeds, so the button counts down whatever the result.
                mPresenter.sendPhoneCode( 1, edtAccount.getText().toString());
                tv_verification_code.startTimer();

                break;
            case R.id.tv_register://注册

                press_anim_util.onClickanimation(tv_register);

                // Checks run in the order account, code, password and stop at the first failure,
                // so only one toast appears; each also rejects text equal to its own prompt
                // string.
                if(TextUtils.isEmpty(edtAccount.getText().toString())||edtAccount.getText().toString().equals("请输入账号")){
                    ToastUtils.show("账号不能为空");
                    return;
                }
                if(TextUtils.isEmpty(edtVerificationCode.getText().toString())||edtVerificationCode.getText().toString().equals("请输入短信验证码")){
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if(TextUtils.isEmpty(edtPassword.getText().toString())||edtPassword.getText().toString().equals("密码长度6~20位")){
                    ToastUtils.show("密码设置不能为空");
                    return;
                }
                // The three values are passed as raw field text, without trimming.
                mPresenter.register( edtAccount.getText().toString(),edtVerificationCode.getText().toString(),edtPassword.getText().toString());

                break;
            default:
                break;
        }
    }


    @Override
    public void registerSuccess(BaseResponse baseResponse) {

        // Shows the server's message with a different toast helper from the rest of the screen,
        // then closes the screen.
        com.luck.picture.lib.tools.ToastUtils.s(RegisterActivity.this,baseResponse.getMessage());

        finish();
    }

    @Override
    public void sendPhoneCodeSuccess(BaseResponse baseResponse) {
        // Only shows the server message; the countdown already began in onClick.
        ToastUtils.show(baseResponse.getMessage());

    }
}
