/*
 * Shows a paged ranking of users: the first three records of the first page fill a fixed header,
 * and the rest fill a RecyclerView, with follow toggles in both. initData reads the sort argument,
 * picks theme drawables, wires the SmartRefreshLayout and the adapter, then asks the presenter for
 * page current. getGodlistSuccess takes each response and advances current, so pull-to-refresh
 * resets it to 1 while load-more reuses the advanced value. Follow taps call the presenter and
 * flip the shown state at once; followSuccess only toasts the server's result, and hideLoading
 * ends whichever refresh or load-more animation is running.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.di.component.DaggerRedmanSubComponent;
import com.example.zhugeyouliao.mvp.contract.RedmanSubContract;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.RedmanSubPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.GodInfoActivityActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.RedmanAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as the presenter's view and as the listener for both refresh-layout gestures.
 */
public class RedmanSubFragment extends BaseFragment<RedmanSubPresenter> implements RedmanSubContract.View, OnLoadMoreListener, OnRefreshListener {


    /**
     * Header slots are one, two and three, matching god1, god2 and god3; slot three's name and
     * attention ids are spelled "thre".
     */
    @BindView(R.id.civ_notice_two_img)
    CircleImageView civNoticeTwoImg;
    @BindView(R.id.tv_notice_two)
    TextView tvNoticeTwo;
    @BindView(R.id.tv_notice_two_people_num)
    TextView tvNoticeTwoPeopleNum;
    @BindView(R.id.tv_notice_two_attention)
    TextView tvNoticeTwoAttention;
    @BindView(R.id.civ_notice_one_img)
    CircleImageView civNoticeOneImg;
    @BindView(R.id.tv_notice_one)
    TextView tvNoticeOne;
    @BindView(R.id.tv_notice_one_people_num)
    TextView tvNoticeOnePeopleNum;
    @BindView(R.id.tv_notice_one_attention)
    TextView tvNoticeOneAttention;
    @BindView(R.id.civ_notice_three_img)
    CircleImageView civNoticeThreeImg;
    @BindView(R.id.tv_notice_thre)
    TextView tvNoticeThre;
    @BindView(R.id.tv_notice_three_people_num)
    TextView tvNoticeThreePeopleNum;
    @BindView(R.id.tv_notice_thre_attention)
    TextView tvNoticeThreAttention;
    @BindView(R.id.rv_redmanList)
    RecyclerView rv_redmanList;

    private RedmanAdapter redmanAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_fans1)
    ImageView iv_fans1;
    @BindView(R.id.iv_fans2)
    ImageView iv_fans2;
    @BindView(R.id.iv_fans3)
    ImageView iv_fans3;

    /**
     * 1-based page to request next; raised after every successful response and set back to 1 only
     * by onRefresh.
     */
    private int current = 1;
    /**
     * Page size sent with each request; on page 1 it also caps the list slice, so at most 7 rows
     * sit below a bound header, or 10 when the header is not filled.
     */
    private int size = 10;
    /**
     * Records of the latest page 1; the adapter receives a subList view backed by this list.
     */
    private List<GodListBean.GodBean> list;
    /**
     * Header entries, null until a page 1 with at least three records arrives; every header click
     * handler checks them first.
     */
    private GodListBean.GodBean god1, god2, god3;
    /**
     * From the "sort" argument: 1 hides the fan icons and shows hit rates, any other value shows
     * fan counts; also sent with each request and given to the adapter.
     */
    int sort;
    /**
     * Attention backgrounds chosen by theme; drawableno goes with the followed label, drawableyes
     * with the follow label.
     */
    private Drawable drawableno, drawableyes;


    /**
     * initData reads sort back from these arguments, so the fragment has to be built here; with
     * the bare constructor getArguments() would return null there.
     */
    public static RedmanSubFragment newInstance(int sort) {
        RedmanSubFragment fragment = new RedmanSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which getData and every follow handler call.
        DaggerRedmanSubComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_redman_sub, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // INVISIBLE rather than GONE keeps the icons' space, so the header layout does not shift
        // between sorts.
        sort = getArguments().getInt("sort");
        if (sort == 1) {
            iv_fans1.setVisibility(View.INVISIBLE);
            iv_fans2.setVisibility(View.INVISIBLE);
            iv_fans3.setVisibility(View.INVISIBLE);
        } else {
            iv_fans1.setVisibility(View.VISIBLE);
            iv_fans2.setVisibility(View.VISIBLE);
            iv_fans3.setVisibility(View.VISIBLE);
        }

        // Order matters: the drawables must exist before a response reaches bindTopGod, and the
        // adapter must be set before getGodlistSuccess fills it.
        refreshdrawable();
        initRefreshLayout();
        initRecyclerView();
        getData();
    }


    /**
     * The "THEME" preference defaults to 1, so only a stored 0 selects the dark pair.
     */
    public void refreshdrawable() {
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            drawableno = getResources().getDrawable(R.drawable.button_black);
            drawableyes = getResources().getDrawable(R.drawable.home_click);
        } else {
            drawableno = getResources().getDrawable(R.drawable.button_white);
            drawableyes = getResources().getDrawable(R.drawable.home_click_light);
        }

    }

    private void initRefreshLayout() {
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    private void getData() {
        // Requests page current of size records for the stored user id (0 when none is stored);
        // the empty string, 2 and sort are passed on as they stand.
        mPresenter.getGodListBean(current, size, SPUtils.getInstance().getInt("user_id", 0), "", 2, sort);
    }

    private void initRecyclerView() {
        rv_redmanList.setLayoutManager(new LinearLayoutManager(mContext));
        redmanAdapter = new RedmanAdapter(getActivity(), sort);
        rv_redmanList.setAdapter(redmanAdapter);
        // Every child click goes to click, which looks the bean up again from the adapter's data
        // by position.
        redmanAdapter.setOnItemChildClickListener((adapter, view, position) -> click(
                0,
                redmanAdapter.getItem(position),
                view,
                position));
    }

    /**
     * Attention views toggle follow, and any other child opens the user's detail screen. isFollow
     * flips at once ("1" becomes "0", any other value becomes "1") and the row is redrawn, while
     * the presenter sends the request.
     */
    public void click(int postion, GodListBean.GodBean item, View view, int position) {
        GodListBean.GodBean bean = redmanAdapter.getData().get(position);
        if (view.getId() == R.id.tv_people_attention || view.getId() == R.id.fl_people_attention) {
            // When checkLogin returns false, nothing is sent and nothing is flipped.
            if (LoginCheckUtils.checkLogin(getActivity())) {
                mPresenter.doUserFollow("" + SPUtils.getInstance().getInt("user_id", 0),
                        bean.getuId());
                bean.setIsFollow(bean.getIsFollow().equals("1") ? "0" : "1");
                redmanAdapter.notifyItemChanged(position);
            }
        } else {
            toGodInfoActivity(bean);
        }

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // Ends only the animation that is active, so when neither gesture is running only the
        // dialog closes; any exception is printed and swallowed.
        DialogUtils.cancelDialogForLoading();
        try {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails in checkNotNull and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void getGodlistSuccess(GodListBean bean) {
        // Page 1 rebuilds the header and replaces the list; later pages append every record. A
        // page 1 of fewer than 3 records leaves the header as it is and lists them all.
        if (current == 1) {
            // the first three records fill the header, the rest go to the list
            list = bean.getRecord();
            int head = list.size() < 3 ? 0 : 3;
            if (head == 3) {
                bindTopGod(list.subList(0, 3));
            }
            // Example with size 10: ten records give head 3, so records 0 to 2 fill the header and
            // 3 to 9 become 7 rows; two records give head 0, and both are listed.
            List<GodListBean.GodBean> redmen = list.subList(head, Math.min(size, list.size()));
            redmanAdapter.setNewData(redmen);
        } else {
            // Later pages are appended whole, with no header split and no size cap.
            redmanAdapter.addData(bean.getRecord());
        }
        // Advancing only on success makes the next load-more ask for the following page; a load
        // that never succeeds leaves current unchanged, so the same page is asked again.
        current++;
    }

    /**
     * Containers open the matching user's details, and attention labels follow or unfollow that
     * user; each case does nothing until the header has been bound.
     */
    @OnClick({R.id.container1, R.id.container2, R.id.container3, R.id.tv_notice_one_attention, R.id.tv_notice_thre_attention, R.id.tv_notice_two_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container1:
                if (god1 != null)
                    toGodInfoActivity(god1);
                break;
            case R.id.container2:
                if (god2 != null)
                    toGodInfoActivity(god2);
                break;
            case R.id.container3:
                if (god3 != null)
                    toGodInfoActivity(god3);
                break;
            case R.id.tv_notice_one_attention:
                if (god1 != null)
                    if (LoginCheckUtils.checkLogin(getActivity())) {
                        mPresenter.doUserFollow("" + SPUtils.getInstance().getInt("user_id", 0), god1.getuId());
                        // The background is set before the text because both tests read the
                        // current label; the follow label turns into the followed one with
                        // drawableno, matching bindTopGod.
                        tvNoticeOneAttention.setBackground(
                                tvNoticeOneAttention.getText().toString().equals("关注") ?
                                        drawableno : drawableyes);
                        tvNoticeOneAttention.setText(
                                !tvNoticeOneAttention.getText().toString().equals("关注") ? "关注" : "已关注");
                    }
                break;
            case R.id.tv_notice_thre_attention:
                if (god3 != null)
                    if (LoginCheckUtils.checkLogin(getActivity())) {
                        mPresenter.doUserFollow("" + SPUtils.getInstance().getInt("user_id", 0), god3.getuId());
                        // Same toggle as slot one, applied to slot three.
                        tvNoticeThreAttention.setBackground(
                                tvNoticeThreAttention.getText().toString().equals("关注") ?
                                        drawableno : drawableyes);
                        tvNoticeThreAttention.setText(
                                !tvNoticeThreAttention.getText().toString().equals("关注") ? "关注" : "已关注");
                    }
                break;
            case R.id.tv_notice_two_attention:
                if (god2 != null)
                    if (LoginCheckUtils.checkLogin(getActivity())) {
                        mPresenter.doUserFollow("" + SPUtils.getInstance().getInt("user_id", 0), god2.getuId());
                        tvNoticeTwoAttention.setBackground(
                                tvNoticeTwoAttention.getText().toString().equals("关注") ?
                                        drawableno : drawableyes);
                        tvNoticeTwoAttention.setText(
                                !tvNoticeTwoAttention.getText().toString().equals("关注") ? "关注" : "已关注");
                    }
                break;

        }
    }

    @Override
    public void followSuccess(SimpleBean bean) {
        // Shows the server's result text; the list and header already show the new state.
        ToastUtils.s(getActivity(), bean.getResult());
    }

    /**
     * Reads only indexes 0 to 2, so the list must hold at least three entries.
     */
    private void bindTopGod(List<GodListBean.GodBean> topGods) {
        god1 = topGods.get(0);
        god2 = topGods.get(1);
        god3 = topGods.get(2);
        // thumbnail(0.6f) first shows a copy at 60% of the target size while the full image loads.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(god1.getHeadUrl()).into(civNoticeOneImg);
        Glide.with(this).asBitmap().thumbnail(0.6f).load(god2.getHeadUrl()).into(civNoticeTwoImg);
        Glide.with(this).asBitmap().thumbnail(0.6f).load(god3.getHeadUrl()).into(civNoticeThreeImg);
        tvNoticeOne.setText(god1.getNickName());
        tvNoticeTwo.setText(god2.getNickName());
        tvNoticeThre.setText(god3.getNickName());
        // sort 1 shows the hit rate with a percent sign; any other sort shows the fan count.
        if (sort == 1) {
            tvNoticeOnePeopleNum.setText(god1.getHitRate() + "%");
            tvNoticeTwoPeopleNum.setText(god2.getHitRate() + "%");
            tvNoticeThreePeopleNum.setText(god3.getHitRate() + "%");
        } else {

            tvNoticeOnePeopleNum.setText(god1.getFansCount());
            tvNoticeTwoPeopleNum.setText(god2.getFansCount());
            tvNoticeThreePeopleNum.setText(god3.getFansCount());
        }

        // An isFollow of "1" gives the followed label with drawableno; any other value gives the
        // follow label with drawableyes.
        tvNoticeOneAttention.setText(god1.getIsFollow().equals("1") ? "已关注" : "关注");
        tvNoticeOneAttention.setBackground(god1.getIsFollow().equals("1") ? drawableno : drawableyes);
        tvNoticeTwoAttention.setText(god2.getIsFollow().equals("1") ? "已关注" : "关注");
        tvNoticeTwoAttention.setBackground(god2.getIsFollow().equals("1") ? drawableno : drawableyes);
        tvNoticeThreAttention.setText(god3.getIsFollow().equals("1") ? "已关注" : "关注");
        tvNoticeThreAttention.setBackground(god3.getIsFollow().equals("1") ? drawableno : drawableyes);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reuses current, which already points past the last loaded page.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list and rebuild the header.
        current = 1;
        getData();
    }

    private void toGodInfoActivity(GodListBean.GodBean bean) {
        Intent intent = new Intent(getActivity(), GodInfoActivityActivity.class);
        // The id goes to the detail screen as an Integer extra under "godId".
        intent.putExtra("godId", Integer.valueOf(bean.getuId()));
        startActivity(intent);
    }
}
