/*
 * Pages through hot community articles ten at a time. initData wires the list, pull-to-refresh and
 * load-more to load, which records the requested page in current and asks the presenter.
 * getArticleBeanSuccess then replaces the list for page 1 or appends for later pages, and
 * hideLoading ends both refresh animations. The keyword taken from the search field is sent with
 * every request until the field is tapped again.
 */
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Hot articles: refresh, next page, and the search field (tapped) searches them by the typed words. */
public class CommunityHotFragment extends BaseFragment<CommunityHotPresenter> implements CommunityHotContract.View {
    @BindView(R.id.tv_hot_search)
    EditText tvHotSearch;
    @BindView(R.id.rv_hotlist)
    RecyclerView rv_hotlist;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ArticleHotListAdapter adapter;
    /**
     * Holds the last page requested, not the last page received; the success callback reads it to
     * choose between replace and append.
     */
    private int current = 1;
    /**
     * Empty means no filter. It changes only when the search field is tapped, so typed text has no
     * effect until then.
     */
    private String keyword = "";

    public static CommunityHotFragment newInstance() {
        return new CommunityHotFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityHotComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_community_hot, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new ArticleHotListAdapter(getActivity(), 0);
        rv_hotlist.setLayoutManager(new LinearLayoutManager(mContext));
        rv_hotlist.setAdapter(adapter);
        // Tapping a row opens its article details, passing the bean's id under the articleid
        // extra.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(getActivity(), CommunityArticleDetailsActivity.class)
                .putExtra("articleid", adapter.getData().get(position).getId())));
        refresh.setOnRefreshListener(layout -> load(1));
        // Asks for current + 1, so after pages 1 and 2 have been requested the next pull requests
        // page 3.
        refresh.setOnLoadMoreListener(layout -> load(current + 1));
        load(1);
    }

    private void load(int page) {
        current = page;
        // The page size is fixed at 10; the other constant arguments are passed as they stand.
        mPresenter.getArticleBean(current, 10, 0, keyword, 0);
    }

    @OnClick(R.id.tv_hot_search)
    public void onClick() {
        // Trimmed so surrounding spaces do not change the search, and the search restarts from
        // page 1.
        keyword = tvHotSearch.getText().toString().trim();
        load(1);
    }

    @Override
    public void getArticleBeanSuccess(ArticleBean articleBean) {
        if (current == 1) adapter.setNewData(articleBean.getRecords());
        else adapter.addData(articleBean.getRecords());
    }

    @Override
    public void setData(@Nullable Object data) {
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
