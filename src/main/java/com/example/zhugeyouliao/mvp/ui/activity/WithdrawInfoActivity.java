/*
 * Collects a points withdrawal request (amount, contact phone, account name, bank card number and
 * bank name) and hands it to the injected WithdrawInfoPresenter. initData fills the screen from
 * the launching intent and the stored THEME setting, then attaches a live range hint to the amount
 * field. The withdraw button runs checkTextNull and, only if every check passes, calls
 * mPresenter.withdrawmoney with the stored user_id. When the presenter reports success through
 * withdrawmoneySuccess, the success screen is started. The validation toasts rely on ToastUtils
 * being set up at the end of initData.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerWithdrawInfoComponent;
import com.example.zhugeyouliao.mvp.contract.WithdrawInfoContract;
import com.example.zhugeyouliao.mvp.presenter.WithdrawInfoPresenter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.StringUtils;
import com.example.zhugeyouliao.utils.press_anim_util;
import com.fivehundredpx.android.blur.BlurringView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr;
import com.luck.picture.lib.tools.SPUtils;

public class WithdrawInfoActivity extends BaseActivity<WithdrawInfoPresenter> implements WithdrawInfoContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Amount passed in by the caller under the "money" extra, or 0 when it is absent. It is only
     * displayed, in tv_money.
     */
    private int money;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_account)
    EditText edt_account;
    @BindView(R.id.et_bankname)
    EditText et_bankname;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.blurring_view)
    BlurringView blurring_view;
    @BindView(R.id.blu1)
    BlurringView blu1;
    @BindView(R.id.blu2)
    BlurringView blu2;
    @BindView(R.id.blu3)
    BlurringView blu3;
    @BindView(R.id.blu4)
    BlurringView blu4;
    @BindView(R.id.blu5)
    BlurringView blu5;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies the mPresenter used in onClick.
        DaggerWithdrawInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the skin library's delegate in place of the default AppCompat one, so inflation
        // goes through SkinAppCompatDelegateImpl.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout id is returned here; BaseActivity inflates it, and initData relies on
        // the bound views existing by then.
        return R.layout.activity_withdraw_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the placeholder view to the real status bar height so the content starts below the
        // system bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("积分提现", this);
        money = getIntent().getIntExtra("money", 0);
        tv_money.setText(money + "");
        // THEME defaults to 1 when unset, so only an explicit 0 makes the six blurring views blur
        // rlBack. Any other value clears their blur source and gives the five input fields the
        // light rounded background.
        if(SPUtils.getInstance().getInt("THEME",1) == 0){
            blurring_view.setBlurredView(rlBack);
            blu1.setBlurredView(rlBack);
            blu2.setBlurredView(rlBack);
            blu3.setBlurredView(rlBack);
            blu5.setBlurredView(rlBack);
            blu4.setBlurredView(rlBack);
        }else{
            blurring_view.setBlurredView(null);
            blu1.setBlurredView(null);
            blu2.setBlurredView(null);
            blu3.setBlurredView(null);
            blu5.setBlurredView(null);
            blu4.setBlurredView(null);
            edt_account.setBackground(getDrawable(R.drawable.shape_white_4_light));
            edt_name.setBackground(getDrawable(R.drawable.shape_white_4_light));
            et_phone.setBackground(getDrawable(R.drawable.shape_white_4_light));
            et_money.setBackground(getDrawable(R.drawable.shape_white_4_light));
            et_bankname.setBackground(getDrawable(R.drawable.shape_white_4_light));
        }
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is hidden only when StringUtils.checkInter accepts the text and the
                // value lies in 50..200 inclusive. For example "50" and "200" hide it, while "49",
                // "201", empty or non-numeric text show it. This is display only; submission is
                // checked again in checkTextNull.
                if (StringUtils.checkInter(s.toString())) {
                    if (Integer.valueOf(s.toString()) >= 50 && Integer.valueOf(s.toString()) <= 200) {
                        tv_remind.setVisibility(View.INVISIBLE);
                    } else {
                        tv_remind.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_remind.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run before any button press, because checkTextNull reports its errors through
        // ToastUtils; toasts are centred on screen.
        ToastUtils.init(getApplication());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The five fields must be non-empty; then the amount must pass checkInter and fall
     * within 50..200, the phone must pass AppValidationMgr.isPhone, and the card number must pass
     * isBankNo. For example, amount "300" with all fields filled fails at the range step, so the
     * phone and card checks are never reached.
     */
    private boolean checkTextNull(){
        if(TextUtils.isEmpty(et_money.getText().toString())){
            ToastUtils.show("金额不能为空");
            return false;
        }
        if(TextUtils.isEmpty(et_phone.getText().toString())){
            ToastUtils.show("联系电话不能为空");
            return false;
        }
        if(TextUtils.isEmpty(edt_name.getText().toString())){
            ToastUtils.show("账号名不能为空");
            return false;
        }
        if(TextUtils.isEmpty(edt_account.getText().toString())){
            ToastUtils.show("银行卡号不能为空");
            return false;
        }
        if(TextUtils.isEmpty(et_bankname.getText().toString())){
            ToastUtils.show("开户行不能为空");
            return false;
        }
        if(!StringUtils.checkInter(et_money.getText().toString())){
            ToastUtils.show("提现金额不能为非数字");
            return false;
        }
        // Parsing is reached only after checkInter has accepted the text. Both bounds are
        // inclusive, so 50 and 200 pass.
        if(Integer.parseInt(et_money.getText().toString()) > 200 || Integer.parseInt(et_money.getText().toString()) < 50){
            ToastUtils.show("提现金额必须在50-200之间");
            return false;
        }
        if(!AppValidationMgr.isPhone(et_phone.getText().toString())){
            ToastUtils.show("联系电话填写错误");
            return false;
        }
        if(!AppValidationMgr.isBankNo(edt_account.getText().toString())){
            ToastUtils.show("银行卡号错误");
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw:
                // The press animation plays before validation, so it also runs when the form is
                // rejected.
                press_anim_util.onClickanimation(tv_withdraw);
                if(!checkTextNull()) return;
                // user_id falls back to 0 and is sent as a string. The amount text was already
                // parsed successfully inside checkTextNull, so Integer.valueOf receives the same
                // checked digits.
                mPresenter.withdrawmoney(SPUtils.getInstance().getInt("user_id",0) + "",
                        Integer.valueOf(et_money.getText().toString()),
                        et_phone.getText().toString(),edt_name.getText().toString(),edt_account.getText().toString(),et_bankname.getText().toString());
                break;

        }
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    public void withdrawmoneySuccess(String orderid) {
        // Only the success screen is started here; this activity is not finished by this method.
        startActivity(new Intent(this,WithdrawSuccessActivity.class));
    }
}
