/*
 * Binds the publish-prediction screen. BaseActivity's onCreate calls initView to get the layout
 * and then initData, which sets the title and writes both team names from the launching intent
 * into a single line.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** Publish a prediction: opens with the two teams of the match it is sent. */
public class MaterialEditActivity extends BaseActivity<IPresenter> {

    /**
     * This is empty, so nothing injects this screen and mPresenter stays null. BaseActivity's
     * onDestroy therefore skips the presenter teardown.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A nonzero id makes BaseActivity set this layout and bind ButterKnife before initData
        // runs, so tv_edit_teams can be found there.
        return R.layout.activity_material_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set first. The next line reads the extras aTeamName and bTeamName, and a
        // missing extra gives null, which the string concatenation prints as the word null, for
        // example "null VS B".
        ActivityManagerUtils.initTitle(getString(R.string.publish_forecast), this);
        ((TextView) findViewById(R.id.tv_edit_teams)).setText(getIntent().getStringExtra("aTeamName") + " VS " + getIntent().getStringExtra("bTeamName"));
    }
}
