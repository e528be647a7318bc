package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCommunityPlazaTypeComponent;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaTypeContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.presenter.CommunityPlazaTypePresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleHotListAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 板块里的文章（"moduelid"、"name"）
 */
public class CommunityPlazaTypeActivity extends BaseActivity<CommunityPlazaTypePresenter> implements CommunityPlazaTypeContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_article)
    RecyclerView rv_article;

    private ArticleHotListAdapter articleHotListAdapter;
    private int moduelid;
    private int current = 1;
    private final int size = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityPlazaTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_plaza_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle(getIntent().getStringExtra("name"), this);
        moduelid = getIntent().getIntExtra("moduelid", 0);
        rv_article.setLayoutManager(new LinearLayoutManager(this));
        articleHotListAdapter = new ArticleHotListAdapter(this, 0);
        rv_article.setAdapter(articleHotListAdapter);
        articleHotListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CommunityArticleDetailsActivity.class);
            intent.putExtra("articleid", articleHotListAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        load(1);
    }

    private void load(int page) {
        current = page;
        mPresenter.getArticleBean(current, size, moduelid, "", 0);
    }

    @Override
    public void getArticleBeanSuccess(ArticleBean articleBean) {
        if (current == 1) {
            articleHotListAdapter.setNewData(articleBean.getRecords());
        } else {
            articleHotListAdapter.addData(articleBean.getRecords());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(current + 1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (refresh.getState() == RefreshState.Refreshing) {
            refresh.finishRefresh();
        } else if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore();
        }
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
}
