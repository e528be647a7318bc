package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCommunityHotComponent;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.presenter.CommunityHotPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityArticleDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleHotListAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 热门文章：下拉刷新、上拉加载下一页，搜索框按关键词查
 */
public class CommunityHotFragment extends BaseFragment<CommunityHotPresenter> implements CommunityHotContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_hot_search)
    EditText tvHotSearch;
    @BindView(R.id.rv_hotlist)
    RecyclerView rv_hotlist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ArticleHotListAdapter articleHotListAdapter;
    private int current = 1;
    private final int size = 10;
    private String keyword = "";

    public static CommunityHotFragment newInstance() {
        return new CommunityHotFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityHotComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_community_hot, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rv_hotlist.setLayoutManager(new LinearLayoutManager(mContext));
        articleHotListAdapter = new ArticleHotListAdapter(getActivity(), 0);
        rv_hotlist.setAdapter(articleHotListAdapter);
        articleHotListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CommunityArticleDetailsActivity.class);
            intent.putExtra("articleid", articleHotListAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        load(1);
    }

    private void load(int page) {
        current = page;
        mPresenter.getArticleBean(current, size, 0, keyword, 0);
    }

    //搜索：按输入的关键词从第一页查
    @OnClick(R.id.tv_hot_search)
    public void onClick() {
        keyword = tvHotSearch.getText().toString().trim();
        load(1);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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

    }
}
