/*
 * Shows the confirmation screen that WithdrawInfoActivity opens after a successful withdrawal.
 * initData sizes the status bar placeholder, sets the title, points the blurring view at the
 * status bar view and sets the success icon. The screen registers no click handlers of its own;
 * its presenter comes from Dagger injection in setupActivityComponent.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerWithdrawSuccessComponent;
import com.example.zhugeyouliao.mvp.contract.WithdrawSuccessContract;
import com.example.zhugeyouliao.mvp.presenter.WithdrawSuccessPresenter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class WithdrawSuccessActivity extends BaseActivity<WithdrawSuccessPresenter> implements WithdrawSuccessContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.origin)
    LinearLayout origin;
    @BindView(R.id.blurring_view)
    BlurringView blurring_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this screen's presenter, with this activity as the contract view.
        DaggerWithdrawSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same status bar sizing as the form screen, so the title bar sits below the system bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("积分提现", this);
        // Unlike the form screen, the blur source here is always statusBarView, whatever the THEME
        // setting.
        blurring_view.setBlurredView(statusBarView);
        iv_icon.setImageResource(R.mipmap.withdraw_success);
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

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the skin library's delegate in place of the default AppCompat one, matching the
        // form screen.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}
