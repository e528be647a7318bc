/*
 * Shows a paged list of forecast records for the type given at creation, and lets the user open or
 * delete a record. initData reads the type, builds the list and refresh layout, then asks the
 * presenter for page 1 using the stored user id. getForecastListBeanSuccess replaces the list on
 * page 1 and appends on later pages, and advances the page counter that onRefresh resets and
 * onLoadMore reuses. hideLoading closes the loading dialog and ends whichever refresh or load-more
 * gesture is running.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.SlideRecyclerView;
import com.example.zhugeyouliao.di.component.DaggerMyAnalyseComponent;
import com.example.zhugeyouliao.mvp.contract.MyAnalyseContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.MyAnalysePresenter;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.MyAnalyseAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

public class MyAnalyseFragment extends BaseFragment<MyAnalysePresenter> implements MyAnalyseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.srlv_layout)
    SlideRecyclerView srlvLayout;

    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private View emptyView_noinfo;
    /**
     * Next page to request: starts at 1, goes up after every successful response and goes back to
     * 1 on pull-to-refresh.
     */
    int current = 1;
    int size = 10;
    MyAnalyseAdapter mMyPulishAnalyseAdapter;
    /**
     * Read from the arguments in initData and sent with every list request.
     */
    int type;

    /**
     * The type is stored in the arguments bundle because initData reads it from there; a fragment
     * built without this bundle gets null from getArguments() and fails in initData.
     */
    public static MyAnalyseFragment newInstance(int type) {
        MyAnalyseFragment fragment = new MyAnalyseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyAnalyseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initRefreshLayout() {
        srlLayout.setEnableLoadMore(true);
        srlLayout.setEnableRefresh(true);
        srlLayout.setOnLoadMoreListener(this);
        srlLayout.setOnRefreshListener(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_analyse, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Type must be set before getData, and the adapter and empty view must exist before the
        // response callback uses them.
        type = getArguments().getInt("type");
        initRecyclerView();
        initRefreshLayout();
        getData();
    }

    private void getData() {
        // The user id comes from shared preferences and falls back to 0 when none is stored; the
        // fourth argument is always an empty string here.
        mPresenter.getForecastListBean(current, size, type, "", SPUtils.getInstance().getInt("user_id", 0));
    }

    private void initRecyclerView() {
        srlvLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPulishAnalyseAdapter = new MyAnalyseAdapter(getActivity());

        srlvLayout.setAdapter(mMyPulishAnalyseAdapter);

        // Inflated against the recycler's parent without attaching, so it gets proper layout
        // params but is added only by the adapter as its empty view.
        emptyView_noinfo = LayoutInflater.from(getActivity()).inflate(R.layout.empty_placehold, (ViewGroup) srlvLayout.getParent(), false);

        mMyPulishAnalyseAdapter.setEmptyView(emptyView_noinfo);
        mMyPulishAnalyseAdapter.setOnItemChildClickListener((adapter, view, position) -> click(mMyPulishAnalyseAdapter.getItem(position), view, position));
    }

    private void click(ForecastListBean.ForecastBean forecastBean, View view, int position) {
        // This is the adapter's own backing list, so removing from it changes what the adapter
        // shows.
        List<ForecastListBean.ForecastBean> data = mMyPulishAnalyseAdapter.getData();

        ForecastListBean.ForecastBean clicked = mMyPulishAnalyseAdapter.getData().get(position);
        switch (view.getId()) {

            case R.id.rl_container:
                Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
                intent.putExtra("gfid", "" + clicked.getGfId());
                intent.putExtra("godid", "" + clicked.getuId());
                intent.putExtra("falseFansCount", "" + clicked.getFalseFansCount());
                intent.putExtra("headUrl", clicked.getHeadUrl());
                intent.putExtra("nickname", clicked.getNickName());

                startActivity(intent);
                break;
            case R.id.tv_delete:
                // Matches by reference (==), so only the clicked object is removed even if another
                // record has equal fields; iterator.remove avoids a
                // ConcurrentModificationException during the loop.
                Iterator<ForecastListBean.ForecastBean> iterator = data.iterator();

                while (iterator.hasNext()) {
                    ForecastListBean.ForecastBean next = iterator.next();
                    if (next == clicked) {
                        iterator.remove();
                    }

                }

                // The removal is animated, then all remaining rows are rebound so later rows get
                // their new positions; the server delete is sent afterwards, and deleteSuccess
                // does nothing, so the list is not reloaded.
                mMyPulishAnalyseAdapter.notifyItemRemoved(position);
                mMyPulishAnalyseAdapter.notifyItemRangeChanged(0, data.size());
                mPresenter.delete("" + clicked.getGfId());
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        // Only the active gesture is finished; any exception here is printed instead of being
        // thrown.
        try {
            if (srlLayout.getState() == RefreshState.Refreshing) {
                srlLayout.finishRefresh();
            } else if (srlLayout.getState() == RefreshState.Loading) {
                srlLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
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

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getForecastListBeanSuccess(ForecastListBean forecastListBean) {
        TextView tvEmpty = emptyView_noinfo.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无数据");

        // Example: a refresh sets current to 1, so the response replaces the list and current
        // becomes 2; the next load-more requests page 2 and appends it, leaving current at 3.
        if (current == 1) {
            mMyPulishAnalyseAdapter.setNewData(forecastListBean.getRecords());

        } else {
            mMyPulishAnalyseAdapter.addData(forecastListBean.getRecords());
        }
        // Goes up even when the page has no records.
        current++;
    }

    @Override
    public void deleteSuccess(SimpleBean simpleBean) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of adding to it.
        current = 1;
        getData();
    }
}
