/*
 * Shows the points text sent as the "num" extra. Tapping the withdraw text opens
 * WithdrawInfoActivity and passes that amount as an int "money" extra. The component setup is
 * empty, so nothing is injected into this screen.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** The user's points (extra "num", a String) and the way to withdraw them. */
public class BonusActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bonus;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(R.string.bonus_title), this);
        String num = getIntent().getStringExtra("num");
        ((TextView) findViewById(R.id.tv_num)).setText(num);
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            Intent intent = new Intent(this, WithdrawInfoActivity.class);
            // A missing extra sends 0. Otherwise the text must parse as an int: "120" sends 120,
            // while text such as "12.5" makes parseInt throw NumberFormatException when the button
            // is tapped.
            intent.putExtra("money", num == null ? 0 : Integer.parseInt(num));
            startActivity(intent);
        });
    }
}
