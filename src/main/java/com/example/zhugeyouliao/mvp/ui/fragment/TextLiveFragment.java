/*
 * Lists the live text lines of one match. newInstance stores the nameid in the arguments, and
 * initView inflates a list layout and keeps its RecyclerView. initData sets up the adapter with an
 * empty placeholder and asks the presenter for that nameid's lines. The list given to
 * getWordLiveSuccess replaces the adapter's data. showLoading and hideLoading do nothing, so no
 * spinner appears while the request runs.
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

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerTextLiveComponent;
import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;
import com.example.zhugeyouliao.mvp.presenter.TextLivePresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.TextLiveAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/** The text-live lines of the match whose nameid it is given. */
public class TextLiveFragment extends BaseFragment<TextLivePresenter> implements TextLiveContract.View {
    private RecyclerView rlvLayout;
    private TextLiveAdapter textLiveAdapter;

    /**
     * initData reads nameid from these arguments, so the fragment must be created here rather than
     * through the bare constructor.
     */
    public static TextLiveFragment newInstance(String nameid) {
        TextLiveFragment fragment = new TextLiveFragment();
        Bundle args = new Bundle();
        args.putString("nameid", nameid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTextLiveComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycleview, container, false);
        // Kept for initData, which sets its layout manager and adapter.
        rlvLayout = view.findViewById(R.id.rlv_layout);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        textLiveAdapter = new TextLiveAdapter(getActivity());
        rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        rlvLayout.setAdapter(textLiveAdapter);
        // Inflated against the list's parent only so its layout params are resolved; attach is
        // false because the view is handed to the adapter rather than added to the parent.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_placehold, (ViewGroup) rlvLayout.getParent(), false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无直播");
        textLiveAdapter.setEmptyView(empty);
        // The nameid put in by newInstance selects which match's lines are fetched.
        mPresenter.getWordLive(getArguments().getString("nameid"));
    }

    @Override
    public void getWordLiveSuccess(List<WordLiveBean> list) {
        // Replaces rather than appends, so each answer shows the whole list.
        textLiveAdapter.setNewData(list);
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
