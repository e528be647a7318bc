/*
 * Fills the personal-info screen once at start from its intent extras. The nickname and signature
 * go into text views, and the head image URL is loaded by Glide into the avatar view. Nothing here
 * saves changes or talks to a presenter, because the component setup is empty.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** The personal info the Mine tab sends: head image ("headurl"), signature ("sign") and nickname ("nickname"). */
public class EditPersonalInfoActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_personal_info;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(R.string.edit_personal), this);
        ((TextView) findViewById(R.id.tv_nickname)).setText(getIntent().getStringExtra("nickname"));
        ((TextView) findViewById(R.id.tv_sign)).setText(getIntent().getStringExtra("sign"));
        // Glide.with(this) ties the image request to this activity's lifecycle, so Glide cancels
        // the load when the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("headurl")).into((ImageView) findViewById(R.id.iv_head));
    }
}
