/*
 * Shows the match list of one sport, chosen by the type argument. initData picks the adapter for
 * that sport, gives it an empty placeholder and requests the first 20 matches; getMatchListSuccess
 * then replaces the list. A tap on a row's pin view by a logged-in user asks the presenter to
 * toggle collection for that match. collectSuccess writes the new flag back into the same bean and
 * redraws that row.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCompetitionTypeComponent;
import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.example.zhugeyouliao.mvp.model.bean.MatchItemBean;
import com.example.zhugeyouliao.mvp.presenter.CompetitionTypePresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.BasCompetetionTypeAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.CompCompetetionTypeAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.FotCompetetionTypeAdapter;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * The matches of one sport (1 football, 2 basketball, 3 esports); the pin icon of a row collects
 * or uncollects its match.
 */
public class CompetitionTypeFragment extends BaseFragment<CompetitionTypePresenter> implements CompetitionTypeContract.View {
    private int type;
    private RecyclerView rlvLayout;
    /**
     * Raw type because the three sport adapters hold different bean types; rows are handled
     * through the shared MatchItemBean type.
     */
    private BaseQuickAdapter adapter;

    /**
     * The sport type travels in the arguments bundle, so it survives the fragment being recreated
     * by the system.
     */
    public static CompetitionTypeFragment newInstance(int type) {
        CompetitionTypeFragment fragment = new CompetitionTypeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCompetitionTypeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycleview, container, false);
        rlvLayout = view.findViewById(R.id.rlv_layout);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        // Any type other than 1 or 2 gets the esports adapter.
        adapter = type == 1 ? new FotCompetetionTypeAdapter() : type == 2 ? new BasCompetetionTypeAdapter() : new CompCompetetionTypeAdapter();
        rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        rlvLayout.setAdapter(adapter);
        // Inflated against the list's parent so its layout params resolve, but not attached; the
        // adapter shows it only while its data is empty.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_placehold, (ViewGroup) rlvLayout.getParent(), false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无数据");
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // checkLogin is evaluated only for taps on iv_top, and a false result drops the tap.
            // The position goes to the presenter so the reply can find its row.
            if (view.getId() == R.id.iv_top && LoginCheckUtils.checkLogin(getActivity())) {
                mPresenter.collectMatch(((MatchItemBean) a.getItem(position)).getId(), position);
            }
        });
        mPresenter.getMatchList(type, 1, 20);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getMatchListSuccess(List<? extends MatchItemBean> list) {
        // Replaces rather than appends; only page 1 with size 20 is ever requested here.
        adapter.setNewData(list);
    }

    @Override
    public void collectSuccess(int position, int isCollection) {
        ((MatchItemBean) adapter.getItem(position)).setIsCollection(isCollection);
        // Redraws only this row, so its pin reflects the new flag without rebinding the whole
        // list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setData(@Nullable Object data) { }

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }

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
    public void killMyself() { }
}
