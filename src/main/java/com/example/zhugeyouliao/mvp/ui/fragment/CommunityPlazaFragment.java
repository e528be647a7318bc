/*
 * Shows community boards as two grids: a four-column row of top boards and a two-column list of
 * child boards below it. initData first fills both grids from JSON cached in SPUtils under
 * "SAVE_MODEUL" and "SAVE_MY_MODEUL". It then asks the presenter for fresh data with the stored
 * user_id, and the success callbacks replace the grids and rewrite those caches. Selecting top
 * entry 0 shows the user's own boards from mybottomlist, and any other entry shows its own child
 * modules. Pull-to-refresh and load-more repeat the same two requests, and hideLoading finishes
 * whichever gesture is running.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerCommunityPlazaComponent;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.presenter.CommunityPlazaPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityPlazaTypeActivity;
import com.example.zhugeyouliao.mvp.ui.activity.ManageMineModeulActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.ModuelBottomAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.ModuelTopAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommunityPlazaFragment extends BaseFragment<CommunityPlazaPresenter> implements CommunityPlazaContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rlv_plaze_list)
    RecyclerView rlvPlazeList;
    @BindView(R.id.tv_plaza_login)
    TextView tvPlazaLogin;
    @BindView(R.id.llt_mine)
    LinearLayout lltMine;
    @BindView(R.id.srl_plaza_refresh)
    SmartRefreshLayout srlPlazaRefresh;
    @BindView(R.id.rv_paretModeul)
    RecyclerView rv_paretModeul;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    ModuelTopAdapter moduelTopAdapter;
    ModuelBottomAdapter moduelBottomAdapter;
    /**
     * Rebuilt on each getCommunityModuelSuccess with an extra entry at index 0, and written to the
     * "SAVE_MODEUL" cache.
     */
    List<CommunityModuelBean> toplist;
    /**
     * The boards shown when top entry 0 is selected. The click handler null-checks it because
     * getMyCommunityModuelSuccess stores whatever list the presenter passes.
     */
    List <CommunityModuelBean.ChildModuleBean> mybottomlist;
    /**
     * Index of the selected top entry. It starts at 0, which matches the prepended entry that
     * getCommunityModuelSuccess creates with select 1, and is reset to 0 with every rebuilt list.
     */
    private int currentindex;

    public static CommunityPlazaFragment newInstance() {
        CommunityPlazaFragment fragment = new CommunityPlazaFragment();
        // The Bundle is empty, so getArguments is non-null but carries no keys.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityPlazaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_community_plaza, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both adapters must exist before the cache readers below call setNewData on them.
        initRefreshLayout();
        initListRecyclerView();
        // Starts empty. The bottom list restored from cache and getMyCommunityModuelSuccess
        // replace it.
        mybottomlist=new ArrayList<>();
        // Each cache read is guarded on its own, so a failure in one skips neither the other nor
        // the network requests.
        try {
            setTopByCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setDownByCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // user_id falls back to 0 when not stored, and checklogin treats 0 as logged out.
        mPresenter.getCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
        mPresenter.getMyCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    private void initRefreshLayout() {
        srlPlazaRefresh.setEnableLoadMore(true);
        srlPlazaRefresh.setEnableRefresh(true);
        srlPlazaRefresh.setOnLoadMoreListener(this);
        srlPlazaRefresh.setOnRefreshListener(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        try {
            // Only the gesture that is running is finished. After a load that came from neither
            // gesture, neither state matches and nothing is called.
            if (srlPlazaRefresh.getState()== RefreshState.Refreshing){
                srlPlazaRefresh.finishRefresh();
            }else if (srlPlazaRefresh.getState()== RefreshState.Loading){
                srlPlazaRefresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before the snackbar is shown.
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

    private void initListRecyclerView() {
        // The boards use four columns here, and the child boards below use two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_paretModeul.setLayoutManager(gridLayoutManager);
        moduelTopAdapter = new ModuelTopAdapter(this);
        rv_paretModeul.setAdapter(moduelTopAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2);
        rlvPlazeList.setLayoutManager(gridLayoutManager1);
        moduelBottomAdapter = new ModuelBottomAdapter(this);
        rlvPlazeList.setAdapter(moduelBottomAdapter);

        // Moves the selection from currentindex to position: it clears select on the old item,
        // sets it on the new one and redraws both rows. Example: with currentindex 0 and a tap on
        // position 2, item 0 gets select 0, item 2 gets select 1 and currentindex becomes 2.
        // Tapping the selected item sets 0 and then 1 on the same object, so it stays selected.
        moduelTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // currentindex must be a valid index into the adapter's current data.
            // getCommunityModuelSuccess resets it to 0 whenever it replaces the list.
            CommunityModuelBean lastitem = moduelTopAdapter.getData().get(currentindex);
            CommunityModuelBean thisitem = moduelTopAdapter.getData().get(position);
            lastitem.setSelect(0);
            thisitem.setSelect(1);
            moduelTopAdapter.notifyItemChanged(position);
            moduelTopAdapter.notifyItemChanged(currentindex);
            currentindex=position;
            // Position 0 is the entry that getCommunityModuelSuccess prepends, so it brings back
            // the header and the user's own boards. Any other entry hides the header and login
            // prompt and shows that board's child modules.
            if (position==0){
                definevisvable();
                if (mybottomlist!=null){
                    moduelBottomAdapter.setNewData(mybottomlist);
                }
            }else {
                ll_top.setVisibility(View.GONE);
                lltMine.setVisibility(View.GONE);
                moduelBottomAdapter.setNewData(thisitem.getChildModule());
            }
        });
        // Opens CommunityPlazaTypeActivity with the tapped child board's id and name as the extras
        // "moduelid" and "name".
        moduelBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityModuelBean.ChildModuleBean thisitem = moduelBottomAdapter.getData().get(position);
            Intent intent=new Intent(getActivity(),CommunityPlazaTypeActivity.class);
            intent.putExtra("moduelid",thisitem.getId());
            intent.putExtra("name",thisitem.getName());
            startActivity(intent);
        });
    }

    /**
     * Both buttons act only when LoginCheckUtils.checkLogin returns true. The login button then
     * only hides the login prompt row, and the manage button opens ManageMineModeulActivity.
     */
    @OnClick({R.id.tv_plaza_login,R.id.tv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_plaza_login:
                if (LoginCheckUtils.checkLogin(getActivity())){
                    lltMine.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_manage:
                if (LoginCheckUtils.checkLogin(getActivity())){
                    Intent intent=new Intent(getActivity(),ManageMineModeulActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    //板块信息
    @Override
    public void getCommunityModuelSuccess(List<CommunityModuelBean> bean) {
        // Builds the selected entry that is placed in front of the server boards. The click
        // handler treats position 0 as this entry.
        CommunityModuelBean communityModuelBean=new CommunityModuelBean();
        communityModuelBean.setSelect(1);
        communityModuelBean.setIcon("https://img.cdn.example/21-01-21bd1b45eb1a3c471fa7b0fa80ece38f08.png");
        communityModuelBean.setName("我的");
        toplist=new ArrayList<CommunityModuelBean>();
        toplist.add(communityModuelBean);
        toplist.addAll(bean);
        // Reset because the new list starts with its first entry selected.
        currentindex=0;
        // The cached JSON includes the prepended entry, so setTopByCache restores the same row
        // without rebuilding it.
        String json = new Gson().toJson(toplist);
        SPUtils.getInstance().put("SAVE_MODEUL", json);
        moduelTopAdapter.setNewData(toplist);
        definevisvable();
    }

    private void setTopByCache() {
        // Leaves the grid as it is when the cache is empty, fails to parse, parses to null or
        // holds an empty array.
        String cache = SPUtils.getInstance().getString("SAVE_MODEUL");
        Type type = new TypeToken<ArrayList<CommunityModuelBean>>() {
        }.getType();
        List<CommunityModuelBean> CacheData = new ArrayList<CommunityModuelBean>();
        if (!TextUtils.isEmpty(cache)) {
            try {
                // If parsing throws, CacheData keeps its empty list and the size check below skips
                // it.
                CacheData = new Gson().fromJson(cache, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (CacheData != null) {
                if (CacheData.size() != 0) {
                    moduelTopAdapter.setNewData(CacheData);
                    definevisvable();
                }
            }
        }
    }

    //我的板块
    @Override
    public void getMyCommunityModuelSuccess(List<CommunityModuelBean.ChildModuleBean> bean) {
        // The bottom grid is replaced even when a top entry other than 0 is selected at the time.
        // The list is cached so the next start can show it before the request returns.
        mybottomlist=bean;
        moduelBottomAdapter.setNewData(mybottomlist);
        String json = new Gson().toJson(mybottomlist);
        SPUtils.getInstance().put("SAVE_MY_MODEUL", json);
    }


    private void setDownByCache() {
        // Uses the same guards as setTopByCache. On success it also sets mybottomlist, so tapping
        // entry 0 shows the cached boards before the server replies.
        String cache = SPUtils.getInstance().getString("SAVE_MY_MODEUL");
        LogUtils.debugInfo("测试这里缓存是"+cache);
        Type type = new TypeToken<ArrayList<CommunityModuelBean.ChildModuleBean>>() {
        }.getType();
        List<CommunityModuelBean.ChildModuleBean> CacheData = new ArrayList<>();
        if (cache != null && !TextUtils.isEmpty(cache)) {
            try {
                CacheData = new Gson().fromJson(cache, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (CacheData != null) {
                if (CacheData.size() != 0) {
                    LogUtils.debugInfo("测试这里缓存是"+CacheData.size());
                    mybottomlist = CacheData;
                    moduelBottomAdapter.setNewData(CacheData);
                    definevisvable();
                }
            }
        }
    }


    //判断是否显示列表
    private void definevisvable(){
        // Always shows the header row, and shows the login prompt only while checklogin finds no
        // user id.
        LogUtils.debugInfo("测试执行了通过11"+checklogin());
        ll_top.setVisibility(View.VISIBLE);
        if (checklogin()){
            lltMine.setVisibility(View.GONE);
        }else {
            lltMine.setVisibility(View.VISIBLE);
        }
    }

    private boolean checklogin(){
        // Any nonzero stored user_id counts as logged in. No other check is made.
        if (SPUtils.getInstance().getInt("user_id",0)==0){
            return false;
        }else {
            return true;
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more repeats the same two full requests as onRefresh instead of asking for another
        // page.
        mPresenter.getCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
        mPresenter.getMyCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
        mPresenter.getMyCommunityModuel(SPUtils.getInstance().getInt("user_id",0));
    }
}
