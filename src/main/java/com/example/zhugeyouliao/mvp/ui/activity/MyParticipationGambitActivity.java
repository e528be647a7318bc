/*
 * Shows the articles the logged-in user has taken part in, as a tappable list. initData sizes the
 * status-bar spacer, sets the title, wires the refresh layout and list, then asks the presenter
 * for one page using the stored user id. The presenter answers through getMyJionArticleSuccess,
 * which fills the adapter, and tapping a row opens the article detail screen with that row's id.
 * setupActivityComponent injects mPresenter, which getData relies on.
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
import com.example.zhugeyouliao.di.component.DaggerMyParticipationGambitComponent;
import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.example.zhugeyouliao.mvp.presenter.MyParticipationGambitPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.MyJionAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * ================================================
 * Description:我参与的话题
 * <p>
 * ================================================
 */

public class MyParticipationGambitActivity extends BaseActivity<MyParticipationGambitPresenter> implements MyParticipationGambitContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_layout)
    RecyclerView rv_layout;
    /**
     * Page number and page size sent to the presenter; nothing in this class changes curret, so
     * the request is always page 1 with 10 rows.
     */
    int curret = 1;
    int size=10;
    MyJionAdapter myJionAdapter;
    /**
     * Kept as a field so getMyJionArticleSuccess can reach the placeholder's text view after the
     * list has been built.
     */
    private View emptyView_noinfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, and inject fills
        // mPresenter.
        DaggerMyParticipationGambitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_jion; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);  //支持换肤
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the spacer view exactly as tall as the system status bar so the title bar is drawn
        // below it.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle(getString(R.string.mine_gambit),this);
        // Order matters: the empty view and adapter are created in initRecyclerView, and both must
        // exist before a response from getData reaches getMyJionArticleSuccess.
        initRefreshLayout();
        initRecyclerView();
        getData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog, then ends whichever pull gesture is running so its animation
        // stops; any exception from the refresh layout is printed and ignored.
        DialogUtils.cancelDialogForLoading();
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

    /**
     * 页面跳转
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    private void initRecyclerView()
    {
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_layout.setLayoutManager(layoutManager);
        myJionAdapter = new MyJionAdapter(this);
        rv_layout.setAdapter(myJionAdapter);
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without adding it to that parent; the adapter then shows it when there are no
        // rows.
        emptyView_noinfo = LayoutInflater.from(this).inflate(
                R.layout.empty_placehold, (ViewGroup) rv_layout.getParent(), false);
        myJionAdapter.setEmptyView(emptyView_noinfo);
        myJionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data list, and that row's id travels to the
            // detail screen as the "articleid" extra.
            MyJionArticleBean.RecordsBean recordsBean = myJionAdapter.getData().get(position);
            Intent intent = new Intent(MyParticipationGambitActivity.this, CommunityArticleDetailsActivity.class);
            intent.putExtra("articleid", recordsBean.getId());
            startActivity(intent);
        });
    }
    private void initRefreshLayout()
    {
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh only ends the animation; no new request is made.
                refreshlayout.finishRefresh();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more ends at once and marks the list as having no more data, so the footer
                // stops offering further pages.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });
    }
    private void getData()
    {
        // The user id is read from SPUtils under "user_id", with 0 when nothing is stored.
        mPresenter.getMyJionArticle(curret,size, SPUtils.getInstance().getInt("user_id",0));
    }

    @Override
    public void getMyJionArticleSuccess(MyJionArticleBean myJionArticleBean) {
        // The placeholder text is set before the new rows, so an empty records list shows "暂无数据"
        // in the empty view.
        TextView tv = emptyView_noinfo.findViewById(R.id.tv_empty);
        tv.setText("暂无数据");
        myJionAdapter.setNewData(myJionArticleBean.getRecords());
    }
}
