/*
 * Looks up the activity's view fields by id in a root view and assigns them, then attaches
 * listeners to seven views that forward taps to target.onClick. unbind reverses this by nulling
 * the fields and detaching the listeners, and it can run only once. The clickable views are kept
 * in fields here so that their listeners can be removed later. Lookups need the layout already
 * inflated, because they search the existing view tree.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.lcodecore.extextview.ExpandTextView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CommentDetailActivity target;

  /**
   * Kept only so that unbind can detach each click listener.
   */
  private View rlBackView;
  private View ivLikeView;
  private View tvLikeNumView;
  private View ivMoreView;
  private View cancelView;
  private View publishView;
  private View clickPublishView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // names the field or method in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView also throws if the view found is not a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num' and method 'onClick'");
    target.tv_like_num = Utils.castView(view, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    tvLikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_article_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_article_comment_content, "field 'tv_article_comment_content'", ExpandTextView.class);
    target.civ_comment_header = Utils.findRequiredViewAsType(source, R.id.civ_comment_header, "field 'civ_comment_header'", CircleImageView.class);
    target.tv_comment_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tv_comment_name'", TextView.class);
    target.llt_click_pulish_comment = Utils.findRequiredViewAsType(source, R.id.llt_click_pulish_comment, "field 'llt_click_pulish_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_article_details_comment_cancel, "field 'tv_article_details_comment_cancel' and method 'onClick'");
    target.tv_article_details_comment_cancel = Utils.castView(view, R.id.tv_article_details_comment_cancel, "field 'tv_article_details_comment_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_article_details_comment = Utils.findRequiredViewAsType(source, R.id.edt_article_details_comment, "field 'edt_article_details_comment'", EditText.class);
    target.tv_article_details_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_article_details_comment_num, "field 'tv_article_details_comment_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pulish_commment, "field 'tv_pulish_commment' and method 'onClick'");
    target.tv_pulish_commment = Utils.castView(view, R.id.tv_pulish_commment, "field 'tv_pulish_commment'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlt_pulish_commment = Utils.findRequiredViewAsType(source, R.id.rlt_pulish_commment, "field 'rlt_pulish_commment'", RelativeLayout.class);
    // tv_click_pulish_comment has no activity field, only a listener, so this is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_click_pulish_comment, "method 'onClick'");
    clickPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.iv_like = null;
    target.tv_like_num = null;
    target.iv_more = null;
    target.tv_num = null;
    target.rv_content = null;
    target.tv_article_comment_content = null;
    target.civ_comment_header = null;
    target.tv_comment_name = null;
    target.llt_click_pulish_comment = null;
    target.tv_article_details_comment_cancel = null;
    target.edt_article_details_comment = null;
    target.tv_article_details_comment_num = null;
    target.tv_pulish_commment = null;
    target.rlt_pulish_commment = null;

    // The listeners capture target, so they are removed to stop later taps from calling into the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvLikeNumView.setOnClickListener(null);
    tvLikeNumView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    clickPublishView.setOnClickListener(null);
    clickPublishView = null;
  }
}
