/*
 * Lists the articles the logged-in user published and lets them open or delete one. initData sets
 * up the status-bar spacer and title, prepares the shared PopUitls confirm popup with this
 * activity as its listener, then wires the refresh layout and the list and requests the first
 * page. A child click on a row either opens the detail screen or stores the row's position in
 * deletePosition and shows the popup. Confirming calls onSureClick, which removes that row locally
 * and asks the presenter to delete it by id; deleteArticleSuccess then shows the server's result.
 * deletePosition is the state shared between click and onSureClick, so the popup must be opened
 * through click first.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.SlideRecyclerView;
import com.example.zhugeyouliao.di.component.DaggerMyPublishGambitComponent;
import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.MyPublishGambitPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleHotListAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.PopUitls;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.ToastUtils;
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

import java.util.List;

/**
 * ================================================
 * Description:我发表的话题
 * <p>
 * ================================================
 */

public class MyPublishGambitActivity  extends BaseActivity<MyPublishGambitPresenter>    implements MyPublishGambitContract.View, PopUitls.OnSureClickListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.srlv_layout)
    SlideRecyclerView srlvLayout;
    int mouduel;
    /**
     * Paging parameters for the request; current is not changed in this class, so each response
     * takes the replace branch of getArticleBeanSuccess.
     */
    int current = 1;
    int size=10;
    private ArticleHotListAdapter articleHotListAdapter;
    private View emptyView_noinfo;
    //待确认删除的行
    private int deletePosition;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, and inject fills
        // mPresenter before getData uses it.
        DaggerMyPublishGambitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);  //支持换肤
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle(getString(R.string.mine_pulish_gambit),this);
        // The popup is created once with the delete prompt; the same shared instance is fetched
        // again in click to show it and calls onSureClick when confirmed.
        PopUitls.getInstance(this).initPopWindow(getString(R.string.is_delete));
        PopUitls.getInstance(this).setOnSureClickListener(this);
        initRefreshLayout();
        // The adapter and empty view built here must exist before a response from getData arrives.
        initRecyclerView();
        getData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog and ends whichever pull gesture is running; exceptions from
        // the refresh layout are printed and ignored.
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
        srlvLayout.setLayoutManager(layoutManager);
        articleHotListAdapter = new ArticleHotListAdapter(this,1);
        srlvLayout.setAdapter(articleHotListAdapter);
        emptyView_noinfo = LayoutInflater.from(this).inflate(
                R.layout.empty_placehold, (ViewGroup) srlvLayout.getParent(), false);
        articleHotListAdapter.setEmptyView(emptyView_noinfo);
        // Shortens the remove animation to 100 ms so a deleted row disappears quickly after
        // notifyItemRemoved.
        srlvLayout.getItemAnimator().setRemoveDuration(100);
        // A child-click listener is used so click can tell the container from the delete button by
        // view id.
        articleHotListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            click(articleHotListAdapter.getItem(position), view,position);
        });
    }

    /**
     * The row is re-read from adapter data at postion to be opened; deleting it waits for the
     * confirm popup.
     */
    public void click(ArticleBean.ArticleHotitemBean articleHotitemBean, View view,int postion) {
            ArticleBean.ArticleHotitemBean clickedItem= articleHotListAdapter.getData().get(postion);
            // Ids other than the two handled here do nothing.
            switch (view.getId()) {
                case R.id.rl_container:
                    Intent intent = new Intent(MyPublishGambitActivity.this, CommunityArticleDetailsActivity.class);
                    intent.putExtra("articleid", clickedItem.getId());
                    startActivity(intent);
                    break;
                case R.id.tv_delete:
                    // Asks first; onSureClick deletes the row at deletePosition.
                    deletePosition = postion;
                    // The popup is anchored to the tapped delete view.
                    PopUitls.getInstance(this).showPopWindow(view);
                    break;
            }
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
                // Load-more ends at once and marks the list as having no more data.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });
    }
    private void getData()
    {
        // Requests page current of size rows for the user id stored under "user_id", with 0 when
        // nothing is stored.
        mPresenter.getArticleBean(current,size,0,"",SPUtils.getInstance().getInt("user_id",0));
    }

    @Override
    public void getArticleBeanSuccess(ArticleBean articleBean) {
        // The placeholder text is set first, so an empty records list shows "暂无数据" in the empty
        // view.
        TextView tv = emptyView_noinfo.findViewById(R.id.tv_empty);
        tv.setText("暂无数据");
        // Page 1 replaces the whole list; any later page would be appended after the existing
        // rows.
        if(current==1)
        {
            articleHotListAdapter.setNewData(articleBean.getRecords());
        }else
        {
            articleHotListAdapter.addData(articleBean.getRecords());
        }
    }

    @Override
    public void deleteArticleSuccess(SimpleBean simpleBean) {
        // Only shows the server's result text; the row was already removed in onSureClick and the
        // list is not reloaded.
        ToastUtils.show(this,simpleBean.getResult());
    }

    @Override
    public void onSureClick() {
        List<ArticleBean.ArticleHotitemBean> items = articleHotListAdapter.getData();
        // The removed item is held so its id can still be sent after it leaves the list; for
        // example, with 3 rows and deletePosition 1, the list shrinks to 2 rows and the old third
        // row moves to index 1.
        ArticleBean.ArticleHotitemBean deletedItem = items.remove(deletePosition);
        articleHotListAdapter.notifyItemRemoved(deletePosition);
        // Rebinds every remaining row, so rows below the removed one get views bound with their
        // new positions and later clicks read the right item.
        articleHotListAdapter.notifyItemRangeChanged(0, items.size());
        // The server delete is requested after the local removal, with the removed item's id and
        // the stored user id.
        mPresenter.deleteArticle(deletedItem.getId(), SPUtils.getInstance().getInt("user_id",0));
    }
}
