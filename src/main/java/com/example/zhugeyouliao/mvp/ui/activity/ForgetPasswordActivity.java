/*
 * Lets a user reset a password by reusing the registration layout; initData retitles it, hides the
 * policy row, attaches text watchers and picks themed button drawables. Three TextWatchers switch
 * tv_register between an enabled and a disabled background, depending on whether account,
 * verification code and password are all non-empty. Clicking tv_register validates the three
 * fields, then asks the presenter to change the password, while the code button requests a phone
 * code and starts its countdown. The presenter answers through sendPhoneCodeSuccess, which shows
 * the server message, and changePassSuccess, which shows it and closes the screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.app.view.widget.VerifyCodeButton;
import com.example.zhugeyouliao.di.component.DaggerForgetPasswordComponent;
import com.example.zhugeyouliao.mvp.contract.ForgetPasswordContract;
import com.example.zhugeyouliao.mvp.presenter.ForgetPasswordPresenter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.press_anim_util;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

//忘记密码页面
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_verification_code)
    VerifyCodeButton tv_verification_code;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    /**
     * drawablebuttonno is tv_register's background while any field is empty and drawablebutton
     * once all are filled; both are chosen by theme in initData.
     */
    private Drawable drawablebuttonno;
    private Drawable drawablebutton;
    @BindView(R.id.ll_policy)
    LinearLayout ll_policy;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    private void initEditview() {
        // The three watchers apply the same rule. Each reads its own new text from charSequence
        // and the other two fields from their EditTexts, so any one empty field selects
        // drawablebuttonno.
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, with account and code filled but the password cleared to "",
                // isEmpty is true, so the disabled background is set.
                if (TextUtils.isEmpty(edtVerificationCode.getText().toString()) || TextUtils.isEmpty(edtAccount.getText().toString()) || TextUtils.isEmpty(charSequence.toString())) {
                    tv_register.setBackground(drawablebuttonno);
                } else {
                    tv_register.setBackground(drawablebutton);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(edtPassword.getText().toString()) || TextUtils.isEmpty(edtAccount.getText().toString()) || TextUtils.isEmpty(charSequence.toString())) {
                    tv_register.setBackground(drawablebuttonno);
                } else {
                    tv_register.setBackground(drawablebutton);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(edtVerificationCode.getText().toString()) || TextUtils.isEmpty(edtPassword.getText().toString()) || TextUtils.isEmpty(charSequence.toString())) {
                    tv_register.setBackground(drawablebuttonno);
                } else {
                    tv_register.setBackground(drawablebutton);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        tv_title.setText("忘记密码");
        ll_policy.setVisibility(View.GONE);
        // The watchers read the drawable fields only when text changes, not at registration, which
        // is why they can be attached before those fields are assigned below.
        initEditview();
        tv_register.setText("重置密码");
        // THEME 0 picks the plain drawables; any other value, including the default 1 when unset,
        // picks the _light ones.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button);
            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click));

        } else {
            drawablebuttonno = getResources().getDrawable(R.drawable.shape_nologin_button_light);
            drawablebutton = getResources().getDrawable(R.drawable.shape_login_button_light);
            tv_verification_code.setBackground(getDrawable(R.drawable.home_click_light));
        }
        // Sets up the ToastUtils used by onClick and sendPhoneCodeSuccess with the application and
        // centers its toasts.
        ToastUtils.init(getApplication());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0); // 设置土丝显示的位置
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

    @OnClick({R.id.rl_back, R.id.tv_register, R.id.tv_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_register:
                press_anim_util.onClickanimation(tv_register);
                // Checks run in the order account, code, password, and only the first failure is
                // toasted. Besides empty text, a field whose text equals the given prompt string,
                // such as "请输入账号" for the account, is rejected too.
                if (TextUtils.isEmpty(edtAccount.getText().toString()) || edtAccount.getText().toString().equals("请输入账号")) {
                    ToastUtils.show("账号不能为空");
                } else if (TextUtils.isEmpty(edtVerificationCode.getText().toString())||edtVerificationCode.getText().toString().equals("请输入短信验证码")) {
                    ToastUtils.show("验证码不能为空");
                } else if (TextUtils.isEmpty(edtPassword.getText().toString()) || edtPassword.getText().toString().equals("密码长度6~20位")) {
                    ToastUtils.show("密码设置不能为空");
                } else {
                    // Reached only when all three fields pass; the strings are sent as typed,
                    // without trimming.
                    mPresenter.changePass(edtAccount.getText().toString(), edtVerificationCode.getText().toString(), edtPassword.getText().toString());
                }

                break;
            case R.id.tv_verification_code:
                press_anim_util.onClickanimation(tv_verification_code);
                // Sends type 1 with whatever account text is present. startTimer runs as soon as
                // the request is issued, not after it succeeds.
                mPresenter.sendPhoneCode(1, edtAccount.getText().toString());
                tv_verification_code.startTimer();
                break;
        }
    }

    @Override
    public void sendPhoneCodeSuccess(BaseResponse data) {
        // Shows the server message through the centered toast configured in initData.
        ToastUtils.show(data.getMessage());
    }

    @Override
    public void changePassSuccess(BaseResponse data) {
        // Shows the message with the picture library's ToastUtils bound to this activity, then
        // finishes, which closes this screen.
        com.luck.picture.lib.tools.ToastUtils.s(this, data.getMessage());
        finish();
    }

}
