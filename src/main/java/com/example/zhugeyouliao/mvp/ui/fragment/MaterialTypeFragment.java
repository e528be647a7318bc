/*
 * Lists the forecasts of one sport and handles paid access. A row tap asks the presenter whether
 * the current user already owns that forecast. getpayOrNotSuccess opens the detail at once, while
 * getpayNoSuccess shows a confirm dialog with the price in points whose confirm button asks the
 * presenter to buy. buySuccess closes that dialog and opens the same detail, so both routes end in
 * openDetail with the expert id and forecast id.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerMaterialTypeComponent;
import com.example.zhugeyouliao.mvp.contract.MaterialTypeContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.presenter.MaterialTypePresenter;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.MaterialTypeAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 资料：一个项目（1 足球，2 篮球，3 电竞）的预测
 */
public class MaterialTypeFragment extends BaseFragment<MaterialTypePresenter> implements MaterialTypeContract.View {
    RecyclerView rvList;
    MaterialTypeAdapter materialTypeAdapter;
    /**
     * Shared between getpayNoSuccess, which creates it, and buySuccess, which closes it. The
     * cancel lambda also reads this field, so it must be assigned before the dialog is shown.
     */
    private Dialog idialog;
    /**
     * current and size stay at 1 and 10, so only the first ten forecasts are ever requested.
     */
    int type, current = 1, size = 10;
    public static MaterialTypeFragment newInstance(int type) {
        MaterialTypeFragment fragment = new MaterialTypeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMaterialTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_material_list, container, false);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        rvList = getView().findViewById(R.id.rv_material_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        materialTypeAdapter = new MaterialTypeAdapter(getActivity(), type, 0);
        rvList.setAdapter(materialTypeAdapter);
        materialTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForecastListBean.ForecastBean item = (ForecastListBean.ForecastBean) adapter.getData().get(position);
            // The user id comes from preferences and becomes a string by concatenation: with no
            // stored user_id the default 0 is sent as "0", and a stored 42 is sent as "42".
            mPresenter.getpayOrNot(item.getuId(), SPUtils.getInstance().getInt("user_id", 0) + "", item.getGfId(), item.getBuyIntegral());
        });
        mPresenter.getMaterialForecast(current, size, type);
    }
    @Override
    public void getForecastSuccess(ForecastListBean forecastListBean) {
        materialTypeAdapter.setNewData(forecastListBean.getRecords());
    }
    @Override
    public void getpayOrNotSuccess(String godid, String gfid) {
        openDetail(godid, gfid);
    }
    @Override
    public void getpayNoSuccess(String godid, String gfid, String buyIntegral) {
        // buyIntegral is concatenated into the message as given. Cancel only dismisses the dialog,
        // while confirm leaves it open until buySuccess closes it.
        idialog = DialogUtils.shwoDialog2(getActivity(), "确认购买", "是否购买此文章-" + buyIntegral + "积分", "取消",
                view -> idialog.dismiss(), "确认",
                view -> mPresenter.buy(godid, SPUtils.getInstance().getInt("user_id", 0) + "", gfid));
        idialog.show();
    }
    @Override
    public void buySuccess(String godid, String gfid) {
        // Guards the case where no purchase dialog was ever created in this fragment.
        if (idialog != null) {
            idialog.dismiss();
        }
        openDetail(godid, gfid);
    }
    /**
     * Shared end point of the owned and bought paths, so both start the detail screen with
     * identical extras.
     */
    private void openDetail(String godid, String gfid) {
        Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
        intent.putExtra("gfid", gfid);
        intent.putExtra("godid", godid);
        startActivity(intent);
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
