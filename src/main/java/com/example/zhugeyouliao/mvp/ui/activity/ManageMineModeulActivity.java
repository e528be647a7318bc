/*
 * Shows the signed-in user's followed modules in a list and lets them drop one with a tap.
 * ButterKnife binds the views and Dagger injects mPresenter, which initData uses at once to
 * request the list for the stored user_id. The rows arrive in getMyCommunityModuelSuccess and go
 * into the adapter. A tap on a row's tv_like child removes that row from the adapter's data right
 * away and then sends likemodeul for the row's id. The reply is shown as a toast in
 * likemodeulSuccess.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerManageMineModeulComponent;
import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.ManageMineModeulPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.MyModeulAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 我的关注模块的页面
 */
public class ManageMineModeulActivity extends BaseActivity<ManageMineModeulPresenter> implements ManageMineModeulContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rv_mine_modeul)
    RecyclerView rv_mine_modeul;
    /**
     * Created in initRecyclerView; it owns the list data that click() edits and that
     * getMyCommunityModuelSuccess replaces.
     */
    MyModeulAdapter myModeulAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View, so inject() can fill mPresenter;
        // initData relies on mPresenter being set by then.
        DaggerManageMineModeulComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manage_mine_modeul;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);//获取SkinAppCompatDelegateImpl
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the spacer view to the system status bar height so the title sits just below the
        // bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("关注管理", this);
        initRecyclerView();
        // user_id falls back to 0 when nothing is stored, so the request is still sent with "0" as
        // the id.
        mPresenter.getMyCommunityModuel(SPUtils.getInstance().getInt("user_id", 0));

    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_mine_modeul.setLayoutManager(layoutManager);

        myModeulAdapter = new MyModeulAdapter(this);
        rv_mine_modeul.setAdapter(myModeulAdapter);
        // The RecyclerView's parent is passed so the empty layout gets proper layout params, and
        // attachToRoot is false because the adapter places the view itself.
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_placehold, (ViewGroup) rv_mine_modeul.getParent(), false);
        // When the adapter's data is empty, including after the last row is removed, this
        // placeholder is shown instead of rows.
        myModeulAdapter.setEmptyView(emptyview);

        // Child-view clicks go to click() with the tapped item, the view and its adapter position.
        myModeulAdapter.setOnItemChildClickListener((adapter, view, position) -> click(myModeulAdapter.getItem(position), view, position));
    }

    /**
     * Handles a tapped child view at a given adapter position; the row's bean is read before any
     * removal so its id is still available for the request at the end.
     */
    private void click(CommunityModuelBean.ChildModuleBean item, View view, int position) {
        List<CommunityModuelBean.ChildModuleBean> data = myModeulAdapter.getData();
        CommunityModuelBean.ChildModuleBean bean = myModeulAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_like:
                // Removes by reference (==), so only this exact object leaves the list, even if
                // another element holds equal values.
                Iterator<CommunityModuelBean.ChildModuleBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    CommunityModuelBean.ChildModuleBean next = iterator.next();
                    if (next == bean) {
                        iterator.remove();
                    }
                }
                // Removal animates first; the range update then rebinds the remaining rows so they
                // use their new positions. Example: 5 rows, tap position 2, 4 rows left, and rows
                // 0 to 3 are rebound.
                myModeulAdapter.notifyItemRemoved(position);
                myModeulAdapter.notifyItemRangeChanged(0, data.size());

                break;
            default:
                break;
        }
        // This runs after the switch, so it is sent for any child-view click that reaches here,
        // with the user id turned into a string.
        mPresenter.likemodeul(SPUtils.getInstance().getInt("user_id", 0) + "", bean.getId());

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
        finish();
    }

    @Override
    public void likemodeulSuccess(SimpleBean result) {
        ToastUtils.show(this, result.getResult());
    }

    @Override
    public void getMyCommunityModuelSuccess(List<CommunityModuelBean.ChildModuleBean> cmbean) {
        // Replaces the whole list with the server result; an empty list brings up the empty view.
        myModeulAdapter.setNewData(cmbean);
    }
}
