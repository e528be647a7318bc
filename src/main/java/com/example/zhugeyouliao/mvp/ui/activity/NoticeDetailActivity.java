/*
 * Shows a single notice. initData sets the title from the "title" extra and asks the presenter for
 * the notice whose id is in the "id" extra. The presenter answers through getNoticeDetailSuccess,
 * which fills the title, time and content views. mPresenter is only set by the Dagger injection in
 * setupActivityComponent, and messages from the presenter appear as a snackbar.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerNoticeDetailComponent;
import com.example.zhugeyouliao.mvp.contract.NoticeDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.example.zhugeyouliao.mvp.presenter.NoticeDetailPresenter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/** The notice it is sent ("id"), under the title of its list ("title"). */
public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements NoticeDetailContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view, so the presenter it
        // injects reports back to this screen.
        DaggerNoticeDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getIntent().getStringExtra("title"), this);
        // A missing "id" extra requests notice 0.
        mPresenter.getNoticeDetail(getIntent().getIntExtra("id", 0));
    }
    @Override
    public void getNoticeDetailSuccess(NoticeListBean.NoticeBean notice) {
        ((TextView) findViewById(R.id.tv_notice_title)).setText(notice.getTitle());
        ((TextView) findViewById(R.id.tv_notice_time)).setText(notice.getCreateTime());
        ((TextView) findViewById(R.id.tv_notice_content)).setText(notice.getContent());
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is only an annotation, so this check is what makes a null message throw
        // NullPointerException before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
