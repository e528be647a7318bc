/*
 * Lists the articles of one board page by page. initData sets up the list, its item clicks and the
 * refresh layout, then loads page 1. load() records the requested page in current and asks the
 * presenter for 10 articles of the board in the "moduelid" extra. getArticleBeanSuccess then
 * replaces or appends the results depending on that page. hideLoading ends both the refresh and
 * the load-more animation, whichever one was running.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCommunityHotComponent;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.presenter.CommunityHotPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleHotListAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The articles of one board ("moduelid", titled "name"): refresh, next page, open one. */
public class CommunityPlazaTypeActivity extends BaseActivity<CommunityHotPresenter> implements CommunityHotContract.View {
    /**
     * Created together with the activity, before any views exist. It is attached to the list in
     * initData.
     */
    private final ArticleHotListAdapter adapter = new ArticleHotListAdapter(this, 0);
    private SmartRefreshLayout refresh;
    /**
     * The page of the most recent request, starting at 1. getArticleBeanSuccess reads it to choose
     * between replacing and appending, so load() sets it before the request is sent.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityHotComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_plaza_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getIntent().getStringExtra("name"), this);
        RecyclerView rv = findViewById(R.id.rv_article);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Opens the tapped article by passing its id as "articleid". The position indexes the
        // adapter's current data.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, CommunityArticleDetailsActivity.class)
                .putExtra("articleid", adapter.getData().get(position).getId())));
        refresh = findViewById(R.id.refresh);
        // Pull-to-refresh restarts at page 1, which makes the next success replace the whole list.
        refresh.setOnRefreshListener(layout -> load(1));
        // Load-more asks for the page after current, for example 3 after 2. current becomes 3
        // straight away, even if that request then fails.
        refresh.setOnLoadMoreListener(layout -> load(current + 1));
        load(1);
    }

    private void load(int page) {
        current = page;
        // Asks for 10 items per page. A missing "moduelid" extra sends board 0, and the empty
        // string and trailing 0 are passed unchanged.
        mPresenter.getArticleBean(current, 10, getIntent().getIntExtra("moduelid", 0), "", 0);
    }

    @Override
    public void getArticleBeanSuccess(ArticleBean articleBean) {
        // Page 1 replaces the list with the new records; any later page, such as 2, appends them
        // after the existing ones.
        if (current == 1) adapter.setNewData(articleBean.getRecords());
        else adapter.addData(articleBean.getRecords());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
