/*
 * Shows one expert's forecasts in one sport. newInstance stores the expert id and the sport type
 * in the arguments, and initData reads them back. initData then finds the list inside the already
 * created view and asks the presenter for page current of size size. getGodForecastSuccess
 * replaces the adapter data with the returned records, and only the first page is ever requested.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerGodInfoListComponent;
import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.presenter.GodInfoListPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.GodInfoAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 大神详情：该大神在一个项目（1 足球，2 篮球，3 电竞）的预测
 */
public class GodInfoListFragment extends BaseFragment<GodInfoListPresenter> implements GodInfoListContract.View {
    RecyclerView rvList;
    GodInfoAdapter godInfoAdapter;
    /**
     * current and size stay at 1 and 10, so each request asks for the first ten forecasts.
     */
    int godid, type, current = 1, size = 10;
    public static GodInfoListFragment newInstance(int godid, int type) {
        GodInfoListFragment fragment = new GodInfoListFragment();
        Bundle args = new Bundle();
        args.putInt("godid", godid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGodInfoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // frag_material_list is the same layout MaterialTypeFragment inflates, so both find
        // rv_material_list in it.
        return inflater.inflate(R.layout.frag_material_list, container, false);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        godid = getArguments().getInt("godid");
        type = getArguments().getInt("type");
        // The list is found through getView here because initView only returns the inflated layout
        // without keeping any references.
        rvList = getView().findViewById(R.id.rv_material_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        godInfoAdapter = new GodInfoAdapter(getActivity());
        rvList.setAdapter(godInfoAdapter);
        // For example, a fragment made by newInstance(7, 2) asks for page 1, size 10, type 2 and
        // expert 7.
        mPresenter.getGodInfoForecast(current, size, type, godid);
    }
    @Override
    public void getGodForecastSuccess(ForecastListBean forecastListBean) {
        godInfoAdapter.setNewData(forecastListBean.getRecords());
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    @Override
    public void setData(@Nullable Object data) {
    }
}
