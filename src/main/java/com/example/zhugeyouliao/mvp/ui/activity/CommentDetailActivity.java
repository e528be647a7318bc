/*
 * Shows one comment and its replies. The header comment arrives serialized in the launch Intent,
 * is drawn into the header views, and its reply list feeds a RecyclerView adapter. Likes, replies,
 * deletes and reports go to the presenter, carrying ids taken either from the header comment
 * (data) or from the tapped reply. The presenter's success callbacks then patch the header views
 * or the adapter list in place. Fields shared between a request and its callback are parentid,
 * deleteBean, reportCommentId, reportUserId and content, and initData must run before any click
 * handler, since the handlers read data and the adapter.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.PopupFriendCircle;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.di.component.DaggerCommentDetailComponent;
import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.mvp.presenter.CommentDetailPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.ArticleCommentAdapter;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.fivehundredpx.android.blur.BlurringView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.extextview.ExpandTextView;
import com.luck.picture.lib.tools.SPUtils;

/**
 * Also acts as the report dialog's RadioGroup listener, so the chosen reason lands in the content
 * field.
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_article_comment_content)
    ExpandTextView tv_article_comment_content;
    @BindView(R.id.civ_comment_header)
    CircleImageView civ_comment_header;
    @BindView(R.id.tv_comment_name)
    TextView tv_comment_name;
    @BindView(R.id.llt_click_pulish_comment)
    LinearLayout llt_click_pulish_comment;
    @BindView(R.id.edt_article_details_comment)
    EditText edt_article_details_comment;
    @BindView(R.id.tv_article_details_comment_num)
    TextView tv_article_details_comment_num;
    @BindView(R.id.tv_article_details_comment_cancel)
    TextView tv_article_details_comment_cancel;
    @BindView(R.id.tv_pulish_commment)
    TextView tv_pulish_commment;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rlt_pulish_commment)
    RelativeLayout rlt_pulish_commment;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Every reply-level callback (likedownSuccess, addcommentSuccess, deleteRemarkSuccess) indexes
     * into or edits this adapter's getData() list.
     */
    private ArticleCommentAdapter articleCommentAdapter;
    /**
     * Id of the comment the next published reply answers; the reply entry points set it, and
     * tv_pulish_commment sends it as a string, for example 42 becomes "42"; it stays 0 until one
     * of them runs.
     */
    private int parentid;
    /**
     * The header comment read from the Intent; its getRemarkSon() list becomes the adapter's rows.
     */
    ArticleCommentListBean.RecordsBean data;

    /**
     * The report dialog, built lazily on the first report and then reused for later ones.
     */
    private Dialog dia;
    /**
     * Report reason chosen in the dialog; while it is null or empty, confirm shows a toast instead
     * of reporting.
     */
    private String content;
    //当前举报的评论 id
    private String reportCommentId;
    /**
     * Author id of the comment being reported, set just before shwoDialog2 so the confirm button
     * can send it.
     */
    private int reportUserId;
    //当前删除的评论
    private ArticleCommentListBean.RecordsBean deleteBean;


    /**
     * Builds the Dagger component from the app component and this view and injects mPresenter,
     * which every action handler below calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommentDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout before initData runs.
        return R.layout.activity_comment_detail;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        //使用 SkinAppCompatDelegateImpl 代替 AppCompatDelegate
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window, rather than resizing the layout, so the focused comment
        // EditText stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sizes the placeholder view to the status bar height so the content starts below it.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        ActivityManagerUtils.initTitle("评论详情",this);
        // Expects a bundle extra "data" that holds a Serializable under the same key; if the extra
        // is absent, getBundleExtra returns null and this line throws. bindview and
        // initrecycleview both read data, so it must be set first.
        data = (ArticleCommentListBean.RecordsBean) getIntent().getBundleExtra("data").getSerializable("data");
        bindview(data);
        initrecycleview();
    }

    private void initrecycleview() {
        // Rows come from the header's reply list, and taps on row child views go to click with
        // that row's position.
        articleCommentAdapter = new ArticleCommentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(articleCommentAdapter);
        articleCommentAdapter.setNewData(data.getRemarkSon());
        articleCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            click(0, articleCommentAdapter.getItem(position), view, position);
        });
    }

    /**
     * Looks up the reply at position in the adapter's data, then branches on the id of the child
     * view that was tapped inside the row.
     */
    public void click(int type, ArticleCommentListBean.RecordsBean bean, View view, int position) {
        ArticleCommentListBean.RecordsBean articleEntity = articleCommentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_like://点赞
            case R.id.tv_like_num://点赞
                if (LoginCheckUtils.checkLogin(this)) {
                    // The position travels with the request so that likedownSuccess can update and
                    // redraw only that row; when no user id is stored, "0" is sent.
                    mPresenter.likedown(articleEntity.getArId() + "", SPUtils.getInstance().getInt("user_id", 0) + "", position);
                }
                break;
            case R.id.iv_more://弹窗

                // isOwner is true when the reply's author id equals the stored user id; the popup
                // receives it through setInfo.
                showPopup(view, true, articleEntity.getUId() == SPUtils.getInstance().getInt("user_id"), 0, new PopupFriendCircle.ClickcollectLisetener() {
                    @Override
                    public void onClick(View view) {
                        if (SPUtils.getInstance().getInt("user_id", 0) == 0) {
                            Intent intent = new Intent(CommentDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                        rlt_pulish_commment.setVisibility(View.VISIBLE);
                        // A reply added here has no id yet; answering it stays in this thread.
                        parentid = articleEntity.getArId() != 0 ? articleEntity.getArId() : data.getArId();
                    }
                }, new PopupFriendCircle.ClickdeleteLisetener() {
                    @Override
                    public void onClick(View view) {
                        // Records the target so deleteRemarkSuccess knows which row to remove.
                        deleteBean = articleEntity;
                        mPresenter.deleteRemark(articleEntity.getArId() + "");
                    }
                }, new PopupFriendCircle.ClickreportLisetener() {
                    @Override
                    public void onClick(View view) {
                        reportUserId = articleEntity.getUId();
                        shwoDialog2(1, articleEntity.getArId() + "");
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 绑定数据
     */
    private void bindview(ArticleCommentListBean.RecordsBean articleEntity) {
        // Loads the avatar as a bitmap, first showing a thumbnail requested at 0.6 of the full
        // size.
        Glide.with(this).asBitmap().thumbnail(0.6f).load(articleEntity.getHeadUrl()).into(civ_comment_header);
        // isLike 1 means the current user liked the comment; any other value shows the unliked
        // icon.
        if (articleEntity.getIsLike() == 1) {
            iv_like.setImageResource(R.mipmap.ic_article_detials_like);
        } else {
            iv_like.setImageResource(R.mipmap.ic_article_detials_like_no);
        }
        // Shows the reply count, for example "3" for three replies.
        tv_num.setText(articleEntity.getRemarkSon().size() + "");
        tv_comment_name.setText(articleEntity.getNickName());
        tv_like_num.setText(articleEntity.getLikeCount() + "");
        tv_article_comment_content.setText(articleEntity.getArContent());

    }

    /**
     * Header-level actions: the header like goes through liketop, while row likes use likedown in
     * click.
     */
    @OnClick({R.id.rl_back, R.id.tv_article_details_comment_cancel, R.id.tv_pulish_commment, R.id.iv_more,
            R.id.tv_click_pulish_comment, R.id.iv_like, R.id.tv_like_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_like://点赞
            case R.id.tv_like_num://点赞
                if (data == null) return;
                if (LoginCheckUtils.checkLogin(this)) {
                    mPresenter.liketop(data.getArId() + "", SPUtils.getInstance().getInt("user_id", 0) + "");
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_article_details_comment_cancel:
                // Clearing the text as well as hiding the panel means the next reply starts empty.
                edt_article_details_comment.setText("");
                rlt_pulish_commment.setVisibility(View.GONE);
                break;
            case R.id.tv_click_pulish_comment://回复评论
                if (SPUtils.getInstance().getInt("user_id", 0) == 0) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                rlt_pulish_commment.setVisibility(View.VISIBLE);
                // Replying from the header bar answers the header comment itself.
                parentid = data.getArId();
                break;
            case R.id.tv_pulish_commment:
                // Stops here when LoginCheckUtils.checkLogin returns false.
                if (!LoginCheckUtils.checkLogin(this)) return;
                // Treats blank input, or input equal to the placeholder text, as empty.
                if (TextUtils.isEmpty(edt_article_details_comment.getText().toString()) || edt_article_details_comment.getText().toString().equals("请输入评论")) {
                    ToastUtils.show("评论不能为空");
                } else {
                    // Sends the user id, the header's getAId(), the typed text and parentid as a
                    // string.
                    mPresenter.addcommentchild(SPUtils.getInstance().getInt("user_id", 0), data.getAId(), edt_article_details_comment.getText().toString(), parentid + "");
                }
                break;
            case R.id.iv_more://弹窗
                // Same popup as for a row, but the owner check and every action use the header
                // comment.
                showPopup(iv_more, true, data.getUId() == SPUtils.getInstance().getInt("user_id", 0), 0, new PopupFriendCircle.ClickcollectLisetener() {
                    @Override
                    public void onClick(View view) {
                        if (SPUtils.getInstance().getInt("user_id", 0) == 0) {
                            Intent intent = new Intent(CommentDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                        rlt_pulish_commment.setVisibility(View.VISIBLE);
                        // Each reply path sets parentid to the comment it answers.
                        parentid = data.getArId();
                    }
                }, new PopupFriendCircle.ClickdeleteLisetener() {
                    @Override
                    public void onClick(View view) {
                        // deleteBean is the same object as data here, which is what makes
                        // deleteRemarkSuccess close the screen.
                        deleteBean = data;
                        mPresenter.deleteRemark(data.getArId() + "");
                    }
                }, new PopupFriendCircle.ClickreportLisetener() {
                    @Override
                    public void onClick(View view) {
                        reportUserId = data.getUId();
                        shwoDialog2(1, data.getArId() + "");
                    }
                });
                break;
            default:
                break;
        }
    }

    //弹出举报
    public void shwoDialog2(int type, String commentid) {
        // Set before the early return, so a reused dialog reports the newly chosen comment.
        reportCommentId = commentid;
        if (dia != null) {
            dia.show();
            return;
        }
        // The dialog is built only once; its listeners, set below, read the current fields at
        // click time.
        dia = new Dialog(this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_report);
        TextView tv_cofirm = dia.findViewById(R.id.tv_cofirm);
        TextView tv_cancel = dia.findViewById(R.id.tv_cancel);
        RadioGroup rg_container = dia.findViewById(R.id.rg_container);
        BlurringView blurringView = dia.findViewById(R.id.blur);
        // The dialog's BlurringView blurs rlBack.
        blurringView.setBlurredView(rlBack);
        // THEME read as 0 keeps the default overlay; any other value, including the default 1,
        // uses a white overlay.
        if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
            blurringView.setOverlayColor(Color.parseColor("#FFFFFF"));
        }
        rg_container.setOnCheckedChangeListener(this);
        tv_cofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请选择举报内容");
                    return;
                }
                // The dialog stays open after this call and is closed only by reportSuccess.
                mPresenter.report(reportUserId, SPUtils.getInstance().getInt("user_id", 0), 1,
                        reportCommentId, content);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps each radio id to a fixed reason string stored in content; any id outside rb_1 to
        // rb_6 leaves content unchanged.
        switch (checkId) {
            case R.id.rb_1:
                content = "违反法律，时政敏感";
                break;
            case R.id.rb_2:
                content = "未经许可的广告行为";
                break;
            case R.id.rb_3:
                content = "色情淫秽、血腥暴恐";
                break;
            case R.id.rb_4:
                content = "低俗谩骂、攻击引战";
                break;
            case R.id.rb_5:
                content = "造谣造假";
                break;
            case R.id.rb_6:
                content = "其他";
                break;
            default:
        }
    }

    /**
     * 弹出框
     */
    private void showPopup(View anchor, boolean isCollect, boolean isOwner, int type, PopupFriendCircle.ClickcollectLisetener collectListener, PopupFriendCircle.ClickdeleteLisetener deleteListener, PopupFriendCircle.ClickreportLisetener reportListener) {
        // A new popup is built on each call and attached to the anchor view; setInfo passes it
        // type, owner and collect flags.
        PopupFriendCircle popup = new PopupFriendCircle(this);
        popup.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        popup.setInfo(type, isOwner, isCollect);
        popup.linkTo(anchor);
        popup.setClickcollectLisetener(collectListener, deleteListener, reportListener);
        popup.showPopupWindow(anchor);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
    public void liketopSuccess(SimpleBean result) {
        // A result containing "取消" means the like was removed, so the icon switches off and the
        // count drops by one (for example "5" becomes "4"); otherwise the icon switches on and the
        // count rises by one. The count is parsed back from the TextView text.
        if (result.getResult().contains("取消")) {
            //没有点赞
            iv_like.setImageResource(R.mipmap.ic_article_detials_like_no);
            tv_like_num.setText((Integer.valueOf(tv_like_num.getText().toString()) - 1) + "");
            ToastUtils.show(result.getResult());
        } else {
            //点过赞
            iv_like.setImageResource(R.mipmap.ic_article_detials_like);
            tv_like_num.setText((Integer.valueOf(tv_like_num.getText().toString()) + 1) + "");
            ToastUtils.show(result.getResult());
        }
    }

    @Override
    public void likedownSuccess(SimpleBean result, int position) {
        // Same rule as liketopSuccess, but it edits the bean at position, so likeCount and isLike
        // stay in step with what the row draws, and notifyItemChanged redraws only that row.
        if (result.getResult().contains("取消")) {
            //没有点赞
            articleCommentAdapter.getData().get(position).setLikeCount(articleCommentAdapter.getData().get(position).getLikeCount() - 1);
            articleCommentAdapter.getData().get(position).setIsLike(0);
            articleCommentAdapter.notifyItemChanged(position);
            ToastUtils.show(result.getResult());
        } else {
//            点过赞
            articleCommentAdapter.getData().get(position).setLikeCount(articleCommentAdapter.getData().get(position).getLikeCount() + 1);
            articleCommentAdapter.getData().get(position).setIsLike(1);
            articleCommentAdapter.notifyItemChanged(position);
            ToastUtils.show(result.getResult());
        }
    }

    @Override
    public void reportSuccess(SimpleBean result) {
        ToastUtils.show("举报成功");
        // dia is non-null here, since a report request is only sent from the dialog built in
        // shwoDialog2.
        dia.dismiss();
    }

    @Override
    public void addcommentSuccess(CommentBean result) {
        // The toast appears only when isFlag() is true; the row below is added either way.
        if (result.isFlag()) ToastUtils.show(result.getMsg());
        ArticleCommentListBean.RecordsBean commentBean = new ArticleCommentListBean.RecordsBean(edt_article_details_comment.getText().toString(), SPUtils.getInstance().getString("user_name"),
                SPUtils.getInstance().getString("header_url"));
        // The new reply is appended at the end of the list.
        articleCommentAdapter.getData().add(commentBean);
        articleCommentAdapter.notifyDataSetChanged();
        edt_article_details_comment.setText("");
        rlt_pulish_commment.setVisibility(View.GONE);
    }

    @Override
    public void deleteRemarkSuccess(SimpleBean result) {
        ToastUtils.show(result.getResult());
        // The header comment closes the screen; a reply leaves the list.
        if (deleteBean == data) {
            finish();
        } else {
            // List.remove(Object) drops the first element that equals deleteBean.
            articleCommentAdapter.getData().remove(deleteBean);
            articleCommentAdapter.notifyDataSetChanged();
        }
    }
}
