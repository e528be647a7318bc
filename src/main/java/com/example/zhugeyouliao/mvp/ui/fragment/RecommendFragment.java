/*
 * Shows the recommend tab: a rounded, screen-proportioned image banner over a row of football,
 * basketball and esports tabs, each tab backed by a RecomSubFragment in one container. Tab clicks
 * restyle the tab row for the stored THEME preference and swap the visible child fragment.
 * Pull-to-refresh and load-more are not handled here; they are posted as EventBus events named
 * after the current tab, and a "RECOM_CALLBACK" event stops the refresh spinner. Banner images
 * come first from JSON cached in SPUtils and then from the presenter, whose result is cached again
 * for the next launch.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.AppConstants;
import com.example.zhugeyouliao.app.Event;
import com.example.zhugeyouliao.di.component.DaggerRecommendComponent;
import com.example.zhugeyouliao.mvp.contract.RecommendContract;
import com.example.zhugeyouliao.mvp.model.bean.BannerBean;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.presenter.RecommendPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.FragmentUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 推荐页面
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendContract.View, OnBannerListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * The three child pages, built in initFragments; refresh() calls refreshtheme on all three, so
     * it must not run before they exist.
     */
    private RecomSubFragment footballfragment;
    private RecomSubFragment basketballfragment;
    private RecomSubFragment elefragment;
    /**
     * Tab that refresh() highlights: 0 football, 1 basketball, 2 esports. Starts at 0, matching
     * the first fragment added in initFragments.
     */
    private int cursor;//默认位置
    private Dialog dia;
    /**
     * Tab highlight backgrounds, loaded in initData after the fragments are added; a THEME value
     * of 0 selects drawabledark, any other value drawablelight.
     */
    private Drawable drawabledark;
    private Drawable drawablelight;
    @BindView(R.id.fl_recom)
    FrameLayout fl_recom;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.rlt_activity)
    RelativeLayout rlt_activity;
    @BindView(R.id.iv_activity)
    ImageView iv_activity;

    @BindView(R.id.iv_football)
    ImageView iv_football;//足球图片
    @BindView(R.id.rlt_football)
    RelativeLayout rlt_football;
    @BindView(R.id.tv_football)
    TextView tv_football;

    @BindView(R.id.iv_basketball)
    ImageView iv_basketball;//篮球图片
    @BindView(R.id.rlt_basketball)
    RelativeLayout rlt_basketball;//布局
    @BindView(R.id.tv_basketball)
    TextView tv_basketball;

    //电子竞技
    @BindView(R.id.iv_electronic_sports)
    ImageView iv_electronic_sports;//电子竞技图片
    @BindView(R.id.rlt_electronic_sports)
    RelativeLayout rlt_electronic_sports;
    @BindView(R.id.tv_electronic_sportsv)
    TextView tv_electronic_sportsv;


    //更多
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rlt_more)
    RelativeLayout rlt_more;
    @BindView(R.id.tv_more)
    TextView tv_more;


    /**
     * Index into mFragments of the page on screen, set only by showCurrentFragment; onLoadMore and
     * onRefresh pick their event name from it.
     */
    private int curIndex;//当前碎片位置
    /**
     * Order is football, basketball, esports, so an index here matches cursor and the 1/2/3 suffix
     * of the load-more and refresh event names.
     */
    private Fragment[] mFragments = new Fragment[3];

    @BindView(R.id.banner)
    Banner banner;


    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract View, which is how
        // mPresenter gets injected before initData uses it.
        DaggerRecommendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.frag_recomment, container, false);
    }

    /**
     * 绑定子页面
     */
    private void initFragments() {
        //初始化碎片
        footballfragment = RecomSubFragment.newInstance(1);
        // The newInstance argument (1, 2, 3) is offset by one from the array slot each page
        // occupies.
        basketballfragment = RecomSubFragment.newInstance(2);
        elefragment = RecomSubFragment.newInstance(3);
        mFragments[0] = footballfragment;
        mFragments[1] = basketballfragment;
        mFragments[2] = elefragment;
        // The last argument 0 matches the initial cursor and curIndex, so football is the page
        // shown before any click.
        FragmentUtils.add(getChildFragmentManager(), mFragments, R.id.fl_recom, 0);
    }

    //设置碎片位置
    private void showCurrentFragment(int index) {
        // Records the index before switching so the next pull or load-more is routed to the page
        // now visible.
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);

    }

    /**
     * 恢复TextView颜色
     */
    private void initTextClick() {
        //恢复布局
        rlt_basketball.setBackground(null);

        rlt_football.setBackground(null);

        rlt_electronic_sports.setBackground(null);


        // Resets label colors only when THEME is not 0 (default 1); in theme 0 the label colors
        // are left as they were and only the backgrounds are cleared.
        if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
            tv_basketball.setTextColor(Color.parseColor("#000000"));
            tv_football.setTextColor(Color.parseColor("#000000"));
            LogUtils.debugInfo("测试执行到了推荐页initTextClick" + tv_football.getCurrentTextColor());
            tv_electronic_sportsv.setTextColor(Color.parseColor("#000000"));
        }

    }

    @OnClick({R.id.rlt_activity, R.id.rlt_basketball, R.id.rlt_football, R.id.rlt_electronic_sports, R.id.rlt_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlt_activity://活动
                {
                // Opens the activity page without touching tab state, cursor or curIndex.
                startActivity(new Intent(getActivity(), EventActivity.class));
            }
                break;
            case R.id.rlt_basketball: {
                // Clears all three tab backgrounds first, so only the tab set just below ends up
                // highlighted.
                initTextClick();
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_basketball.setBackground(drawabledark);
                } else {
                    rlt_basketball.setBackground(drawablelight);
                    iv_basketball.setImageResource(R.mipmap.basketball);
                    tv_basketball.setTextColor(Color.parseColor("#FFFFFF"));
                    iv_football.setImageResource(R.mipmap.football_lighttt);
                    iv_electronic_sports.setImageResource(R.mipmap.electron_lighttt);
                }

                // cursor and curIndex both become 1 here, keeping a later refresh() in step with
                // the page shown.
                showCurrentFragment(1);
                cursor = 1;
            }

            break;
            case R.id.rlt_football:
                initTextClick();
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_football.setBackground(drawabledark);
                } else {
                    rlt_football.setBackground(drawablelight);
                    iv_basketball.setImageResource(R.mipmap.basketball_lighttt);
                    tv_football.setTextColor(Color.parseColor("#FFFFFF"));
                    LogUtils.debugInfo("测试执行到了推荐页点击" + tv_football.getCurrentTextColor());
                    iv_football.setImageResource(R.mipmap.football);
                    iv_electronic_sports.setImageResource(R.mipmap.electron_lighttt);
                }
                showCurrentFragment(0);
                cursor = 0;
                break;
            case R.id.rlt_electronic_sports:
                initTextClick();
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_electronic_sports.setBackground(drawabledark);
                } else {
                    rlt_electronic_sports.setBackground(drawablelight);
                    iv_basketball.setImageResource(R.mipmap.basketball_lighttt);
                    tv_electronic_sportsv.setTextColor(Color.parseColor("#FFFFFF"));
                    iv_football.setImageResource(R.mipmap.football_lighttt);
                    iv_electronic_sports.setImageResource(R.mipmap.electron);

                }
                showCurrentFragment(2);
                cursor = 2;
                break;

            // Posts NEED_MORE on the default bus for whoever subscribes; the current tab and page
            // stay unchanged.
            case R.id.rlt_more:
                //通知事件
                EventBus.getDefault().post(new Event(AppConstants.NEED_MORE));
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //banner
        initbanner();
        // Order matters: the banner and refresh listeners are set before data arrives, and the bus
        // is registered so RECOM_CALLBACK can reach recieve.
        initRefreshLayout();
        //注册EventBus事件
        EventBus.getDefault().register(this);
        //碎片布局
        initFragments();
        // Drawables load before refresh(); otherwise refresh would pass null and the highlighted
        // tab would lose its background.
        drawabledark = getActivity().getResources().getDrawable(R.drawable.home_recommend_model_click);
        drawablelight = getActivity().getResources().getDrawable(R.drawable.home_recommend_model_click_light);
        // Applies the theme to the three child pages and styles the tab row for cursor, which is 0
        // on first load.
        refresh();
        try {
            // Cached images show at once; any exception is printed and swallowed so getBannerList
            // below still runs and its result replaces them.
            setBannerByCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //banner
        mPresenter.getBannerList();
    }

    /**
     * 初始化banner
     */
    private void initbanner() {
        //高度按屏幕宽度的比例计算
        int height = (int) ((ScreenUtils.getScreenWidth(getActivity())) * 0.4307692307692308);
        // Banner height is the screen width times 0.4307692307692308, cast down: a 1080 px wide
        // screen gives 465.23, so 465 px. The width is kept as it was.
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.width = banner.getLayoutParams().width;
        bannerParams.height = height;
        banner.setLayoutParams(bannerParams);
        // The outline is recomputed from the view's current size, so the 30 px corner radius holds
        // if the banner is resized.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        // Without clipping, the rounded outline would only shape shadows and the images would
        // still draw square corners.
        banner.setClipToOutline(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters the bus that initData registered, so no more events reach this fragment once
        // it is destroyed.
        super.onDestroy();
        //反注册eventBus
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void showLoading() {
        //将loading框改为转盘
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {

        // Dismisses the loading dialog, then ends whichever gesture is active; in any other state,
        // such as None, the refresh layout is left alone.
        DialogUtils.cancelDialogForLoading();
        try {
            // Errors while finishing the refresh are printed and swallowed, so hideLoading never
            // throws to its callers, recieve among them.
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
    public void showMessage(String message) {
        // A null message or intent fails here, before any snackbar or launch is attempted.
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
    public void setData(Object data) {

    }
    /**
     * 刷新初始化方法
     */
    private void initRefreshLayout() {
        // Both gestures are enabled with this fragment as the listener; the gestures end only when
        // hideLoading runs.
        srlLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        srlLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        srlLayout.setOnLoadMoreListener(this);
        srlLayout.setOnRefreshListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * 从缓存设置banner
     */
    private void setBannerByCache() {
        // Reads JSON that getDataSuccess saved under SAVE_BANNER; an empty or missing string skips
        // everything and the banner is not started.
        String bannerJson = SPUtils.getInstance().getString("SAVE_BANNER");
        Type type = new TypeToken<ArrayList<BannerBean>>() {
        }.getType();
        List<BannerBean> data = new ArrayList<>();
        List<Object> pics = new ArrayList<>();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(bannerJson)) {
            try {
                // If parsing throws, data keeps the empty list created above and the size check
                // returns. Gson turns the text "null", which getDataSuccess saves for a null list,
                // into null, which the next check also returns on.
                data = gson.fromJson(bannerJson, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data) {
                if (data.size() == 0) {
                    return;
                }
            } else {
                return;
            }

            //设置banner
            try {
                // Keeps only entries whose type equals "4". A null type throws partway through;
                // the pics gathered so far are still shown.
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getType().equals("4")) {
                        pics.add(data.get(j).getPic());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Images load through Glide as bitmaps, with a thumbnail request at 0.6 of the full
            // size shown while the full image loads.
            ImageLoader imageLoader = new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    //这里也用Glide
                    Glide.with(mContext).asBitmap().thumbnail(0.6f).load(path).into(imageView);
                }
            };
            //设置图片加载器
            banner.setImageLoader(imageLoader);
            //设置指示器
            banner.setIndicatorGravity(6);
            //设置样式
            banner.setBannerStyle(1);
            //设置banner数据源
            banner.setImages(pics);
            //启动轮播图
            banner.start();
            //设置banner点击监听器
            banner.setOnBannerListener(this);
        }
    }


    @Override
    public void getForecastListBeanSuccess(ForecastListBean forecastListBean) {

    }

    @Override
    public void getDataSuccess(List<BannerBean> list) {
        //保存banner
        Gson gson = new Gson();
        // The list is saved before the null check, so a null list is stored as the text "null",
        // and setBannerByCache then returns early on the next launch.
        String bannerJson = gson.toJson(list);
        SPUtils.getInstance().put("SAVE_BANNER", bannerJson);
        List<Object> pics = new ArrayList<>();
        // After a null list the banner keeps whatever setBannerByCache put in it.
        if (null == list) {
            return;
        }
        //设置banner
        try {
            // Same type "4" filter as the cached path, so both sources show the same subset of
            // entries.
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getType().equals("4")) {
                    pics.add(list.get(j).getPic());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //这里也用Glide
                Glide.with(mContext).asBitmap().thumbnail(0.6f).load(path).into(imageView);
            }
        };
        //设置图片加载器
        banner.setImageLoader(imageLoader);
        //设置指示器
        banner.setIndicatorGravity(6);
        //设置样式
        banner.setBannerStyle(1);
        //设置banner数据源
        banner.setImages(pics);
        //启动轮播图
        banner.start();
        //设置banner点击监听器
        banner.setOnBannerListener(this);
    }

    /**
     * Public so the theme can be reapplied from outside. Each case first refreshes all three child
     * pages, then sets exactly one tab background, the one for cursor, and clears the other two.
     */
    public void refresh() {
        switch (cursor) {
            case 0:
                footballfragment.refreshtheme();
                basketballfragment.refreshtheme();
                elefragment.refreshtheme();
                // With THEME 0 every tab icon gets its plain mipmap and label colors are not
                // touched; with any other value the selected tab keeps the plain icon, the others
                // get the lighttt variants, and the label colors are reset.
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_football.setBackground(drawabledark);
                    rlt_basketball.setBackground(null);
                    rlt_electronic_sports.setBackground(null);

                    iv_basketball.setImageResource(R.mipmap.basketball);
                    iv_football.setImageResource(R.mipmap.football);
                    iv_electronic_sports.setImageResource(R.mipmap.electron);


                } else {
                    rlt_football.setBackground(drawablelight);
                    rlt_basketball.setBackground(null);
                    rlt_electronic_sports.setBackground(null);

                    iv_basketball.setImageResource(R.mipmap.basketball_lighttt);
                    iv_football.setImageResource(R.mipmap.football);
                    tv_basketball.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                    LogUtils.debugInfo("测试执行到了推荐页refresh" + tv_football.getCurrentTextColor());
                    tv_football.setTextColor(getResources().getColor(R.color.textcolornormal));
                    LogUtils.debugInfo("测试执行到了推荐页refresh" + tv_football.getCurrentTextColor());
                    tv_electronic_sportsv.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                    iv_electronic_sports.setImageResource(R.mipmap.electron_lighttt);

                }
                break;
            case 1:
                footballfragment.refreshtheme();
                basketballfragment.refreshtheme();
                elefragment.refreshtheme();
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_football.setBackground(null);
                    rlt_basketball.setBackground(drawabledark);
                    rlt_electronic_sports.setBackground(null);

                    iv_basketball.setImageResource(R.mipmap.basketball);
                    iv_football.setImageResource(R.mipmap.football);
                    iv_electronic_sports.setImageResource(R.mipmap.electron);


                } else {
                    rlt_football.setBackground(null);
                    rlt_basketball.setBackground(drawablelight);
                    rlt_electronic_sports.setBackground(null);

                    iv_basketball.setImageResource(R.mipmap.basketball);
                    iv_football.setImageResource(R.mipmap.football_lighttt);
                    iv_electronic_sports.setImageResource(R.mipmap.electron_lighttt);


                    tv_basketball.setTextColor(getResources().getColor(R.color.white));
                    tv_football.setTextColor(getResources().getColor(R.color.black));
                    tv_electronic_sportsv.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case 2:
                footballfragment.refreshtheme();
                basketballfragment.refreshtheme();
                elefragment.refreshtheme();
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rlt_football.setBackground(null);
                    rlt_basketball.setBackground(null);
                    rlt_electronic_sports.setBackground(drawabledark);

                    iv_basketball.setImageResource(R.mipmap.basketball);
                    iv_football.setImageResource(R.mipmap.football);
                    iv_electronic_sports.setImageResource(R.mipmap.electron);


                } else {
                    rlt_football.setBackground(null);
                    rlt_basketball.setBackground(null);
                    rlt_electronic_sports.setBackground(drawablelight);
                    iv_basketball.setImageResource(R.mipmap.basketball_lighttt);
                    iv_football.setImageResource(R.mipmap.football_lighttt);

                    tv_basketball.setTextColor(getResources().getColor(R.color.black));
                    tv_football.setTextColor(getResources().getColor(R.color.black));
                    tv_electronic_sportsv.setTextColor(getResources().getColor(R.color.white));
                    iv_electronic_sports.setImageResource(R.mipmap.electron);
                }
                break;
        }
    }

    /**
     * 滑动到底部,
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Routes by curIndex, not cursor; an index outside 0 to 2 posts nothing and the load-more
        // indicator keeps running.
        switch (curIndex) {
            case 0:
                //足球
                EventBus.getDefault().post(new Event("RECOM_LOADMORE1"));
                break;
            case 1:
                //篮球
                EventBus.getDefault().post(new Event("RECOM_LOADMORE2"));
                break;
            case 2:
                //电竞
                EventBus.getDefault().post(new Event("RECOM_LOADMORE3"));
                break;
        }
    }

    /**
     * Posts the refresh event for the visible page, then reloads the banner too, so a pull updates
     * both the list and the images.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        switch (curIndex) {
            case 0:
                //足球
                EventBus.getDefault().post(new Event("RECOM_REFRESH1"));
                break;
            case 1:
                //篮球
                EventBus.getDefault().post(new Event("RECOM_REFRESH2"));
                break;
            case 2:
                //电竞
                EventBus.getDefault().post(new Event("RECOM_REFRESH3"));
                break;
        }
        //banner
        mPresenter.getBannerList();
    }

    /**
     * Registered in initData; the event message is compared exactly, so any other event name is
     * ignored.
     */
    @Subscriber
    private void recieve(Event event) {
        // Any subscriber posting RECOM_CALLBACK ends both the loading dialog and the pull or
        // load-more gesture, whichever tab it came from.
        if (event.getMessgae().equals("RECOM_CALLBACK")) {
            hideLoading();
        }
    }

}
