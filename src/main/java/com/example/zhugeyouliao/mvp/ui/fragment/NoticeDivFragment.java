/*
 * Shows one list of notices for a type chosen at creation and opens a notice's detail page when
 * tapped. initData reads the type and title from the arguments, sets up the list with an empty
 * placeholder, and asks the presenter for notices using the stored user id as a string. Each
 * successful response replaces the whole list; there is no paging or refresh. The loading hooks do
 * nothing.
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

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerNoticeDivComponent;
import com.example.zhugeyouliao.mvp.contract.NoticeDivContract;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.example.zhugeyouliao.mvp.presenter.NoticeDivPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.NoticeDetailActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.NoticeAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

public class NoticeDivFragment extends BaseFragment<NoticeDivPresenter> implements NoticeDivContract.View {

    /**
     * Defaults to 1 when the arguments carry no type.
     */
    int type;
    /**
     * Not shown in this fragment; it is only passed on to the detail page.
     */
    private String title;
    @BindView(R.id.rv_notice)
    RecyclerView rv_notice;
    NoticeAdapter noticeAdapter;
    private View emptyView_noinfo;

    /**
     * Both values go into the arguments bundle because initData reads them back from there.
     */
    public static NoticeDivFragment newInstance(int type, String title) {
        NoticeDivFragment fragment = new NoticeDivFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeDivComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_div, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The defaults cover missing keys only; the bundle itself must be present.
        type = arguments.getInt("type", 1);
        title = arguments.getString("title", "");
        initRecyclerView();
        // The stored user id, or 0 when none is stored, is turned into a string by concatenation
        // before it is sent.
        mPresenter.getNoticeList("" + SPUtils.getInstance().getInt("user_id", 0), type);

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_notice.setLayoutManager(linearLayoutManager);

        noticeAdapter = new NoticeAdapter();

        rv_notice.setAdapter(noticeAdapter);

        // Inflated against the recycler's parent without attaching, so the adapter can show it
        // when the list is empty.
        emptyView_noinfo = LayoutInflater.from(getActivity()).inflate(R.layout.empty_placehold, (ViewGroup) rv_notice.getParent(), false);
        noticeAdapter.setEmptyView(emptyView_noinfo);

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The notice is read from the adapter's current data at the tapped position.
            NoticeListBean.NoticeBean notice = noticeAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
            intent.putExtra("id", notice.getId());
            intent.putExtra("title", title);
            startActivity(intent);

        });

    }

    /**
     * No loading dialog is shown for this list.
     */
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
    public void getNoticeListSuccess(NoticeListBean record) {
        // The empty text is set only when a response arrives, so before that the placeholder shows
        // whatever its layout holds.
        TextView emptyText = emptyView_noinfo.findViewById(R.id.tv_empty);
        emptyText.setText("暂无数据");
        noticeAdapter.setNewData(record.getNotice());

    }


}
