/*
 * Shows one community article and its comments, and lets the user like, collect, comment, reply,
 * delete and report. The article id comes from the "articleid" intent extra, and the user id is
 * read from SPUtils "user_id" on each call. Requests go to the presenter, and its success
 * callbacks update counters, icons and the list in place. Comment paging is shared through
 * current: onResume, refresh, adding and deleting reset it to 1, and each list response replaces
 * or appends rows and then advances it. The report dialog is built once and reused, and it reads
 * its target from fields set just before it is shown.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.LollipopFixedWebView;
import com.example.zhugeyouliao.app.view.PopupFriendCircle;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.di.component.DaggerCommunityArticleDetailsComponent;
import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.CommunityArticleDetailsPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleCommentAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.hjq.toast.ToastUtils;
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
 * @usage 社区详情
 */
public class CommunityArticleDetailsActivity extends BaseActivity<CommunityArticleDetailsPresenter> implements CommunityArticleDetailsContract.View, OnLoadMoreListener, RadioGroup.OnCheckedChangeListener,OnRefreshListener{

    @BindView(R.id.web_view)
    LollipopFixedWebView web_view;
    @BindView(R.id.tv_pulish_commment)
    TextView tv_pulish_commment;
    @BindView(R.id.edt_article_details_comment)
    EditText edt_article_details_comment;
    @BindView(R.id.tv_article_details_comment_cancel)
    TextView tv_article_details_comment_cancel;
    @BindView(R.id.tv_article_details_comment_num)
    TextView tv_article_details_comment_num;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_article_details_collect)
    TextView tv_article_details_collect;
    @BindView(R.id.tv_article_details_liek)
    TextView tv_article_details_liek;
    @BindView(R.id.rlt_pulish_commment)
    RelativeLayout rlt_pulish_commment;
    @BindView(R.id.llt_click_pulish_comment)
    LinearLayout llt_click_pulish_comment;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_right_img)
    ImageView iv_right_img;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refresh_comment;

    /**
     * Set when the input length reaches 299, so the over-300 toast fires once per approach to the
     * limit.
     */
    private boolean islMaxCount;
    private ArticleCommentAdapter articleCommentAdapter;
    /**
     * Chosen in initData by the THEME setting: THEME 0 loads the plain icons and any other value
     * loads the _light variants. bindView and the collect and like callbacks use them.
     */
    Drawable drawablecollect,drawablelike,drawablecollectno,drawablelikeno;
    /**
     * Null until the detail response arrives, and the more-menu and like button return early while
     * it is null.
     */
    ArticleDetailBean detaildata;
    /**
     * Defaults to 0 when the intent has no "articleid" extra.
     */
    int articleid;
    /**
     * Seeded from the detail's collection flag, flipped by collectSuccess and passed to the popup
     * menu.
     */
    private boolean iscollect;
    /**
     * current is the next comment page to request, and size is the page size. After the first
     * response current is 2, so load-more asks for page 2 of 50.
     */
    int current =1,size=50;
    private View view;
    /**
     * 0 posts a top-level comment and 1 posts a reply to parentid. It is set by the publish button
     * or the comment menu.
     */
    private int commenttype;
    /**
     * The ArId of the comment being replied to. It is read only when commenttype is 1.
     */
    private int parentid;
    /**
     * Created on the first report and reused after that.
     */
    private Dialog dia;
    //当前举报对象，复用对话框时也以最新一次为准
    private int reportType;
    /**
     * Empty for article reports, and the comment's ArId for comment reports.
     */
    private String reportCommentId;
    /**
     * Set only on the comment-report path, just before the dialog opens.
     */
    private int reportUserId;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity.
        DaggerCommunityArticleDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns a skin-aware delegate so that theme skinning applies to this screen's views.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout, and BindView fields are bound against it.
        return R.layout.activity_community_article_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Initialised here because every later ToastUtils.show depends on it, and toasts are
        // centred.
        ToastUtils.init(getApplication());
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        // THEME defaults to 1, so an unset preference gets the light icon set.
        if(SPUtils.getInstance().getInt("THEME", 1)==0){
            drawablecollect = getResources().getDrawable(R.mipmap.ic_article_detials_collect);
            drawablelike = getResources().getDrawable(R.mipmap.ic_article_detials_like);
            drawablecollectno = getResources().getDrawable(R.mipmap.ic_article_detials_collect_no);
            drawablelikeno = getResources().getDrawable(R.mipmap.ic_article_detials_like_no);
        }
        else
        {
            drawablecollect = getResources().getDrawable(R.mipmap.ic_article_detials_collect_light);
            drawablelike = getResources().getDrawable(R.mipmap.ic_article_detials_like_light);
            drawablecollectno = getResources().getDrawable(R.mipmap.ic_article_detials_collect_no_light);
            drawablelikeno = getResources().getDrawable(R.mipmap.ic_article_detials_like_no_light);
        }
        iv_right_img.setImageResource(R.mipmap.right_more);
        iv_right_img.setVisibility(View.VISIBLE);
        // Pans the window instead of resizing it, so the keyboard slides the comment input into
        // view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sizes the spacer view to the real status bar height for this device.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        //设置页面标题
        ActivityManagerUtils.initTitle("文章详情",this);
        // initRecyclerView disables refresh, and initRefreshLayout runs after it and re-enables
        // refresh, so pull-to-refresh ends up on.
        initRecyclerView();
        initRefreshLayout();
        articleid= getIntent().getIntExtra("articleid",0);
        // Only the detail is fetched here, because onResume runs after initData and loads the
        // first comment page.
        mPresenter.getArticleDtailBean(articleid,SPUtils.getInstance().getInt("user_id",0));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 on every resume, so returning from a comment's detail screen reloads
        // the list from the start.
        current=1;
        mPresenter.getArticleCommentListBean(current,size,articleid,SPUtils.getInstance().getInt("user_id",0)+"");
    }

    private void initRefreshLayout(){
        // The activity handles both refresh and load-more itself.
        refresh_comment.setOnRefreshListener(this);     //绑定刷新事件
        refresh_comment.setOnLoadMoreListener(this);
        refresh_comment.setEnableRefresh(true);
        refresh_comment.setEnableLoadMore(true);}

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);


    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog and ends whichever gesture is active, refresh or load-more. In
        // other states the layout is left alone, and any exception is only logged.
        DialogUtils.cancelDialogForLoading();
        try {
            if (refresh_comment.getState() == RefreshState.Refreshing) {
                refresh_comment.finishRefresh();
            } else if (refresh_comment.getState() == RefreshState.Loading) {
                refresh_comment.finishLoadMore();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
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
        finish();
    }


    @OnClick({R.id.iv_right_img,R.id.tv_article_details_collect,R.id.tv_article_details_comment_cancel,R.id.tv_article_details_liek,R.id.tv_pulish_commment,R.id.tv_click_pulish_comment})
    public void onClick(View view) {
        // Dispatches on the clicked view id for the toolbar button, the bottom bar actions and the
        // comment input panel.
        switch (view.getId()) {
            case R.id.iv_right_img://更多：收藏、删除、举报
                if(detaildata==null){
                    return;
                }
                // Owner is true when the article author's id equals the stored user_id, and type 1
                // selects the article variant of the menu.
                showPopup(iv_right_img, iscollect, detaildata.getUserId()==SPUtils.getInstance().getInt("user_id"),1,
                        new PopupFriendCircle.ClickcollectLisetener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.collect(articleid+"",SPUtils.getInstance().getInt("user_id",0)+"");

                            }
                        },new PopupFriendCircle.ClickdeleteLisetener() {
                            @Override
                            public void onClick(View view) {
                                //删除文章
                                mPresenter.deleteArticle(articleid,SPUtils.getInstance().getInt("user_id",0));
                            }
                        },new PopupFriendCircle.ClickreportLisetener() {
                            @Override
                            public void onClick(View view) {
                                //举报文章
                                shwoDialog2(0,"");

                            }
                        });
                break;
            case R.id.tv_article_details_collect:
                // The collect request is sent only when the login check passes.
                if(LoginCheckUtils.checkLogin(this)){
                    mPresenter.collect(articleid+"",SPUtils.getInstance().getInt("user_id",0)+"");
                }
                break;
            case R.id.tv_article_details_comment_cancel:
              // Cancel discards the draft and hides the input panel.
              edt_article_details_comment.setText("");
              rlt_pulish_commment.setVisibility(View.GONE);
                break;
            case R.id.tv_article_details_liek:
                if(detaildata==null){
                    return;
                }
                if(LoginCheckUtils.checkLogin(this)){
                    mPresenter.like(articleid+"",SPUtils.getInstance().getInt("user_id",0)+"");
                }
                break;
            case R.id.tv_click_pulish_comment:
                // Opens the login screen when user_id is 0. The panel is shown and the type is
                // reset to a top-level comment in either case.
                if(SPUtils.getInstance().getInt("user_id",0)==0){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                rlt_pulish_commment.setVisibility(View.VISIBLE);
                commenttype=0;
                break;
            case R.id.tv_pulish_commment:
                if(LoginCheckUtils.checkLogin(this)){
                    // Rejects empty text and text equal to the placeholder string. Length is not
                    // checked here.
                    if(!TextUtils.isEmpty(edt_article_details_comment.getText().toString())&&!edt_article_details_comment.getText().toString().equals("请输入评论")){
                        //添加评论
                        if(commenttype==0){
                            mPresenter.addcomment(SPUtils.getInstance().getInt("user_id",0),articleid,edt_article_details_comment.getText().toString());
                        }
                        else {
                            // A reply sends the parent comment's ArId as a string.
                            mPresenter.addcommentchild(SPUtils.getInstance().getInt("user_id",0),articleid,edt_article_details_comment.getText().toString(),parentid+"");
                        }

                    }
                    else {
                        ToastUtils.show("评论不能为空");
                    }

                }
                break;
        }
    }

    /**
     * Builds a new PopupFriendCircle on each call, placed left of and vertically centred on the
     * anchor. It passes the menu type, ownership and collect state, then wires the three action
     * listeners.
     */
    private void showPopup(View anchor, boolean iscollect, boolean isOwner, int type, PopupFriendCircle.ClickcollectLisetener cocollectlisetener,PopupFriendCircle.ClickdeleteLisetener clickdeletelisetener,PopupFriendCircle.ClickreportLisetener clickreportLisetener) {
        // 一个自定义的布局，作为显示的内容
        PopupFriendCircle popup = new PopupFriendCircle(this);
        //设置位置
        popup.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        popup.setInfo(type, isOwner, iscollect);
        popup.linkTo(anchor);
        //设置点击事件
        popup.setClickcollectLisetener(cocollectlisetener, clickdeletelisetener, clickreportLisetener);
        popup.showPopupWindow(anchor);
    }
    private void initRecyclerView() {
        // A one-column vertical staggered grid lays comments out as a plain list.
        StaggeredGridLayoutManager manager= new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_comment.setLayoutManager(manager);
        articleCommentAdapter = new ArticleCommentAdapter(this);
        rv_comment.setAdapter(articleCommentAdapter);
        // Child-view taps go to click with type 0, and click decides by the view id.
        articleCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> click(0,articleCommentAdapter.getItem(position), view, position));
        // A row tap opens CommentDetailActivity with the row placed in a Bundle under "data", and
        // that Bundle is placed in the intent under "data" too.
        articleCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleCommentListBean.RecordsBean item = articleCommentAdapter.getData().get(position);
            Intent intent = new Intent(this, CommentDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            intent.putExtra("data", bundle);
            startActivity(intent);

        });
        refresh_comment.setEnableLoadMore(true);
        // Refresh is turned off here and turned back on by initRefreshLayout, which runs next.
        refresh_comment.setEnableRefresh(false);
        refresh_comment.setOnLoadMoreListener(this);
    }
    /**
     * Handles taps on a comment row's child views. The container opens the comment detail, the
     * more icon opens the comment menu, and the like icon or count toggles the like.
     */
    public void click(int type, ArticleCommentListBean.RecordsBean item, View view, int position) {
        ArticleCommentListBean.RecordsBean comment = articleCommentAdapter
                .getData().get(position);
        switch (view.getId()) {
            case R.id.container:
                Intent intent = new Intent(this, CommentDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", comment);
                intent.putExtra("data", bundle);
                startActivity(intent);
                break;
            case R.id.iv_more:
                // Popup type 0 is the comment menu, and ownership of the comment decides whether
                // delete is offered. The row is read again from the adapter at position, and the
                // item argument is not used.
                showPopup(view, true,comment.getUId() == SPUtils.getInstance().getInt("user_id"),0, new PopupFriendCircle.ClickcollectLisetener() {
                    @Override
                    public void onClick(View view) {
                        // For a reply, opens login when user_id is 0, then shows the panel and
                        // sets commenttype 1 and parentid. The next publish therefore goes to
                        // addcommentchild.
                        if(SPUtils.getInstance().getInt("user_id",0)==0){
                            Intent intent = new Intent(CommunityArticleDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                        rlt_pulish_commment.setVisibility(View.VISIBLE);
                        commenttype=1;
                        parentid=comment.getArId();

                    }
                },new PopupFriendCircle.ClickdeleteLisetener() {
                    @Override
                    public void onClick(View view) {
                        //删除评论
                        mPresenter.deleteRemark(comment.getArId()+"");

                    }
                },new PopupFriendCircle.ClickreportLisetener() {
                    @Override
                    public void onClick(View view) {
                        //举报评论
                        reportUserId = comment.getUId();
                        // reportUserId is set before this call so that the reused dialog's confirm
                        // handler sends this comment's author.
                        shwoDialog2(1,comment.getArId()+"");

                    }
                });
                break;
            case R.id.tv_like_num:
            case R.id.iv_like:
                //评论点赞或取消点赞
                if (LoginCheckUtils.checkLogin(this)) {
                    // Passes the row position so that likeremarkSuccess updates that row only.
                    mPresenter.likeremark(comment.getArId()+"", SPUtils.getInstance().getInt("user_id", 0)+"",position);
                }

                break;

        }
    }

    @Override
    public void getArticleDtailBeanSuccess(ArticleDetailBean data) {
        // A transparent background lets the themed page colour show behind the HTML.
        web_view.setBackgroundColor(Color.TRANSPARENT);
        web_view.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回true
                return true;
            }
        });

        detaildata = data;
        // A collection flag of 1 means the current user has already collected the article.
        if(detaildata.getIsCollectionArticle()==1){
            iscollect=true;
        }else {
            iscollect = false;
        }
        String weblocal="";
        // The style prefix sets 16px text with white paragraphs on THEME 0 and black paragraphs
        // otherwise.
        if(SPUtils.getInstance().getInt("THEME", 1)==0)
        {
            weblocal="<style>* {font-size:16px;line-height:20px;}p {color:#FFFFFF;}</style>";
        }
        else
        {
            weblocal="<style>* {font-size:16px;line-height:20px;}p {color:#000000;}</style>";
        }
        // The style block is prepended before the html tag built by getHtmlData and loaded with a
        // null base URL.
        web_view.loadDataWithBaseURL(null, weblocal+getHtmlData(data.getContent()), "text/html; charset=UTF-8", "utf-8", null);
        bindView(data);

    }

    @OnTextChanged(value = R.id.edt_article_details_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        int charCount = editable.length();
        tv_article_details_comment_num.setText(charCount+"/300");
        if (charCount == 299) {
            islMaxCount = true;
        }
        if (charCount > 300) {
            if (islMaxCount) {
                ToastUtils.show("最多输入300字哦");
                islMaxCount = false;
            }
        }
    }

    @Override
    public void getArticlecommentSuccess(ArticleCommentListBean data) {
        // Page 1 replaces the rows and any other page appends them. current then advances in both
        // cases, so load-more asks for the following page.
        if(current==1){
            articleCommentAdapter.setNewData(data.getRecords());
        }
        else {
            articleCommentAdapter.addData(data.getRecords());
        }
        current++;
    }

    @Override
    public void collectSuccess(SimpleBean data) {
        // A result text containing "取消" means the collection was removed. The count is updated by
        // reading the label's number and adjusting it by one, for example 5 becomes 4, with no
        // refetch.
        if(data.getResult().contains("取消")){
            iscollect = false;
            tv_article_details_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablecollectno, null, null, null);
            tv_article_details_collect.setText(Integer.valueOf(tv_article_details_collect.getText().toString())-1+"");
            ToastUtils.show(data.getResult());
        }
        else {
            iscollect = true;
            tv_article_details_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablecollect, null, null, null);
            tv_article_details_collect.setText(Integer.valueOf(tv_article_details_collect.getText().toString())+1+"");
            ToastUtils.show(data.getResult());
        }

    }

    @Override
    public void llikearticleSuccess(SimpleBean data) {
        // Same text rule as collect. No liked-state field is kept, and only the icon and count
        // change.
        if(data.getResult().contains("取消")){
            tv_article_details_liek.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablelikeno, null, null, null);
            tv_article_details_liek.setText(Integer.valueOf(tv_article_details_liek.getText().toString())-1+"");
            ToastUtils.show(data.getResult());
        }
        else {
            tv_article_details_liek.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablelike, null, null, null);
            tv_article_details_liek.setText(Integer.valueOf(tv_article_details_liek.getText().toString())+1+"");
            ToastUtils.show(data.getResult());
        }
    }

    @Override
    public void likeremarkSuccess(SimpleBean data, int position) {
        // Changes the stored row's like count and flag at position, then redraws only that row.
        if(data.getResult().contains("取消")){
            articleCommentAdapter.getData().get(position).setLikeCount(articleCommentAdapter.getData().get(position).getLikeCount()-1);
            articleCommentAdapter.getData().get(position).setIsLike(0);
           articleCommentAdapter.notifyItemChanged(position);
            ToastUtils.show(data.getResult());
        }
        else {
            articleCommentAdapter.getData().get(position).setLikeCount(articleCommentAdapter.getData().get(position).getLikeCount()+1);
            articleCommentAdapter.getData().get(position).setIsLike(1);
            articleCommentAdapter.notifyItemChanged(position);

            ToastUtils.show(data.getResult());
        }

    }

    @Override
    public void reportSuccess(SimpleBean data) {
        ToastUtils.show("举报成功");
        // Dismisses the shared dialog so it can be shown again for the next report.
        dia.dismiss();

    }

    @Override
    public void addcommentSuccess(CommentBean data) {
        // The server message is shown only when flag is true. The panel is closed, the draft
        // cleared and page 1 reloaded either way.
        if(data.isFlag()){
            ToastUtils.show(data.getMsg());
        }
        rlt_pulish_commment.setVisibility(View.GONE);
        edt_article_details_comment.setText("");
        current=1;
        mPresenter.getArticleCommentListBean(current,size,articleid,SPUtils.getInstance().getInt("user_id",0)+"");

    }

    @Override
    public void deleteArticleSuccess(SimpleBean data) {
        // Shows the result only. The activity stays open.
        ToastUtils.show(data.getResult());
    }

    @Override
    public void deleteRemarkSuccess(SimpleBean data) {
        // Reloads from page 1 so the deleted comment leaves the list.
        current=1;
        mPresenter.getArticleCommentListBean(current,size,articleid,SPUtils.getInstance().getInt("user_id",0)+"");
    }

    /**
     * Wraps the body in a viewport meta tag and an img rule so images shrink to the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head="<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; " +
                "width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; " +
                "width:auto;'>";
        return head+bodyHTML + "</body></html>";
    }
    /*
     * 弹出举报框
     * */
    public void shwoDialog2(final int type,String commmentid) {
        // Stored before the reuse check so that a reused dialog acts on the latest target.
        reportType = type;
        reportCommentId = commmentid;
        // Later calls just reshow the same dialog, keeping its listeners and last radio selection.
        if (dia != null) {
            dia.show();
            return;
        }
        dia = new Dialog(CommunityArticleDetailsActivity.this,
                R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_report);
        TextView tv_cofirm=dia.findViewById(R.id.tv_cofirm);
        TextView tv_cancel=dia.findViewById(R.id.tv_cancel);
        RadioGroup rg_container = dia.findViewById(R.id.rg_container);
        BlurringView  blurringView = dia.findViewById(R.id.blur);
        // Blurs the rlBack view behind the dialog, with a white overlay on the light theme.
        blurringView.setBlurredView(rlBack);
        if(SPUtils.getInstance().getInt("THEME", 1)!=0)
        {
            blurringView.setOverlayColor(Color.parseColor("#FFFFFF"));
        }
        // Radio selections set content through onCheckedChanged.
        rg_container.setOnCheckedChangeListener(this);
       tv_cofirm.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // content is null until a reason is picked, so confirm stops here.
               if(TextUtils.isEmpty(content)){
                   ToastUtils.show("请选择举报内容");
               }
               else {
                   // The confirm listener is created once with the dialog, so it reads the report
                   // target from the fields, not from this method's parameters. Type 0 reports the
                   // article with kind 2 and the article id. Any other type reports a comment with
                   // kind 1 and the stored comment id, sending that comment's author.
                   if(reportType==0){
                       mPresenter.report(detaildata.getUserId(),SPUtils.getInstance().getInt("user_id",0),2, ""+detaildata.getId(),content);
                   }
                   else {
                       mPresenter.report(reportUserId,SPUtils.getInstance().getInt("user_id",0),1,reportCommentId,content);
                   }
               }

           }
       });
       tv_cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Cancel only hides the dialog and sends nothing.
               dia.dismiss();
           }
       });
        dia.show();
    }

    /**
     * Fills the header and counters from the detail. The icons change to the on state only for
     * flags of 1, and otherwise the layout's default icon stays.
     */
    private void bindView(ArticleDetailBean detail) {
        tv_author.setText(detail.getNickName());
        tv_read.setText("阅读数："+detail.getLookCount());
        tv_time.setText(detail.getCreateTimeStr());
        tv_title.setText(detail.getTitile());
        tv_total.setText("全部评论：("+detail.getRemarkCount() +"条)");
        // Loads the avatar with a 0.6-scale thumbnail shown first.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(detail.getHeadUrl()).into(iv_head);
        tv_article_details_collect.setText(detail.getCollectionCount()+"");
        if(detail.getIsCollectionArticle()==1){
            tv_article_details_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablecollect, null, null, null);
        }
        tv_article_details_liek.setText(detail.getLikeCount()+"");
        if(detail.getIsLikeArticle()==1){
            tv_article_details_liek.setCompoundDrawablesRelativeWithIntrinsicBounds(drawablelike, null, null, null);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests page current as it stands, which getArticlecommentSuccess has already advanced.
        mPresenter.getArticleCommentListBean(current,size,articleid,SPUtils.getInstance().getInt("user_id",0)+"");
    }

    /**
     * The report reason label from the checked radio button. It is null until one is picked.
     */
    private String content;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to its reason label. Any other id leaves content unchanged.
        switch (checkedId) {
            case R.id.rb_1:
                content="违反法律，时政敏感";
                break;
            case R.id.rb_2:
                content="未经许可的广告行为";
                break;
            case R.id.rb_3:
                content="色情淫秽、血腥暴恐";
                break;
            case R.id.rb_4:
                content="低俗谩骂、攻击引战";
                break;
            case R.id.rb_5:
                content="造谣造假";
                break;
            case R.id.rb_6:
                content="其他";
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the detail, which rebinds the header and reloads the WebView, and then reloads
        // comment page 1.
        mPresenter.getArticleDtailBean(articleid,SPUtils.getInstance().getInt("user_id",0));
        current=1;
        mPresenter.getArticleCommentListBean(current,size,articleid,SPUtils.getInstance().getInt("user_id",0)+"");

    }
}
