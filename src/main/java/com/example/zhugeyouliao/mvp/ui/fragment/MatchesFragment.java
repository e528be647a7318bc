/*
 * Shows a paged list of forecast items for the nameid and type it was created with, and handles
 * opening an item. When the presenter answers through getpayOrNotSuccess, the detail screen opens
 * directly. When it answers through getpayNoSuccess, a confirmation dialog offers a purchase, and
 * buySuccess closes that dialog and opens the same detail screen. newInstance stores nameid and
 * type as arguments; initData reads them, sets up the list and requests the first page, which
 * arrives in getGodForecast.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerMatchesComponent;
import com.example.zhugeyouliao.mvp.contract.MatchesContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.presenter.MatchesPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.MaterialTypeAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 各足球，篮球的分类
 */
public class MatchesFragment extends BaseFragment<MatchesPresenter> implements MatchesContract.View {

    /**
     * The purchase dialog from getpayNoSuccess, held so that its Cancel button and buySuccess can
     * dismiss it.
     */
    private Dialog idialog;
    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;
    MaterialTypeAdapter materialTypeAdapter;
    private View emptyView_noinfo;
    String nameid, matchid;
    /**
     * current is the next page to request and starts at 1; size is the page length of 10 rows.
     */
    int type, current = 1, size = 10;

    /**
     * Fragment arguments survive re-creation of the fragment, which is why nameid and type travel
     * in a Bundle rather than through a constructor.
     */
    public static MatchesFragment newInstance(String nameid, int type) {
        MatchesFragment fragment = new MatchesFragment();
        Bundle args = new Bundle();
        args.putString("nameid", nameid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMatchesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_recycleview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Assumes the fragment was built by newInstance; otherwise getArguments returns null and
        // this line throws.
        nameid = bundle.getString("nameid");
        type = bundle.getInt("type");
        // The list must exist before the request, because the response handler writes into
        // materialTypeAdapter and emptyView_noinfo.
        initrecycleview();//初始化recycleview

        mPresenter.getGodForecast(current, size, type, nameid, 0);//获取数据

    }

    private void initrecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvLayout.setLayoutManager(linearLayoutManager);
        materialTypeAdapter = new MaterialTypeAdapter(getActivity(), type, 1);
        rlvLayout.setAdapter(materialTypeAdapter);
        // The parent is passed only so layout params are built; attachToRoot is false, and the
        // adapter shows this view while the list is empty.
        emptyView_noinfo = LayoutInflater.from(getActivity()).inflate(R.layout.empty_placehold, (ViewGroup) rlvLayout.getParent(), false);
        materialTypeAdapter.setEmptyView(emptyView_noinfo);
        materialTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            ForecastListBean.ForecastBean item = (ForecastListBean.ForecastBean) adapter.getData().get(position);
            // The signed-in user id is read from preferences, defaults to 0 and is sent as a
            // string; the presenter replies through getpayOrNotSuccess or getpayNoSuccess.
            mPresenter.getpayOrNot(item.getuId(), SPUtils.getInstance().getInt("user_id", 0) + "", item.getGfId(), item.getBuyIntegral());

        });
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
    public void getGodForecast(ForecastListBean forecastListBean) {
        ((TextView) emptyView_noinfo.findViewById(R.id.tv_empty)).setText("暂无数据");
        // For example, the first response arrives with current at 1 and replaces the list. current
        // then becomes 2, so any later response would be appended instead.
        if (current == 1) {
            materialTypeAdapter.setNewData(forecastListBean.getRecords());
        } else {
            materialTypeAdapter.addData(forecastListBean.getRecords());
        }
        current++;
    }

    @Override
    public void getpayOrNotSuccess(String godid, String gfid) {
        Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
        intent.putExtra("gfid", gfid);
        intent.putExtra("godid", godid);
        LogUtils.debugInfo("测试转出去的大神的id是" + godid);
        startActivity(intent);

    }

    @Override
    public void getpayNoSuccess(String godid, String gfid, String buyIntegral) {
        // The message shows the price in points. Cancel only dismisses the dialog, while Confirm
        // asks the presenter to buy and leaves the dialog open until buySuccess closes it.
        idialog = DialogUtils.shwoDialog2(getActivity(), "确认购买", "是否购买此文章-" + buyIntegral + "积分", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idialog.dismiss();
            }
        }, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.buy(godid, SPUtils.getInstance().getInt("user_id", 0) + "", gfid);
            }
        });
        idialog.show();
    }

    @Override
    public void buySuccess(String godid, String gfid) {
        // The null check covers a buySuccess that arrives when no dialog has been shown.
        if (idialog != null) {
            idialog.dismiss();
        }
        // Uses the same extras as getpayOrNotSuccess, so the detail screen opens the same way by
        // either path.
        Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
        intent.putExtra("gfid", gfid);
        intent.putExtra("godid", godid);
        LogUtils.debugInfo("测试转出去的大神的id是" + godid);
        startActivity(intent);

    }
}
