/*
 * Wires a CommunityArticleDetailsActivity to its layout and undoes that wiring later. The
 * constructor looks up every field's view by id, puts one shared debounced click listener on six
 * views and adds a text watcher to the comment box. unbind() removes the watcher and the listeners
 * and sets every field back to null. The binding holds the activity in target from construction
 * until unbind(), and unbind() may run only once. Lookups use the findRequired helpers, so a
 * missing id or a view of the wrong class fails during construction.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.zhugeyouliao.app.view.LollipopFixedWebView;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds CommunityArticleDetailsActivity's views; its six clickable views call onClick(View), the comment box editTextDetailChange. */
public class CommunityArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(). A null value marks the bindings as
   * already cleared.
   */
  private CommunityArticleDetailsActivity target;

  /**
   * The six views that received the shared click listener, kept so unbind() can detach it from
   * each. The last one is looked up only here and has no field on the activity, so this array is
   * the only reference to it.
   */
  private View[] clickViews;

  /**
   * Kept so unbind() can remove this same watcher from the comment box, because
   * removeTextChangedListener matches by instance and a new watcher would not be found.
   */
  private TextWatcher commentTextWatcher;

  @UiThread
  public CommunityArticleDetailsActivity_ViewBinding(CommunityArticleDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityArticleDetailsActivity_ViewBinding(final CommunityArticleDetailsActivity target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", LollipopFixedWebView.class);
    target.tv_pulish_commment = Utils.findRequiredViewAsType(source, R.id.tv_pulish_commment, "field 'tv_pulish_commment'", TextView.class);
    target.edt_article_details_comment = Utils.findRequiredViewAsType(source, R.id.edt_article_details_comment, "field 'edt_article_details_comment'", EditText.class);
    target.tv_article_details_comment_cancel = Utils.findRequiredViewAsType(source, R.id.tv_article_details_comment_cancel, "field 'tv_article_details_comment_cancel'", TextView.class);
    target.tv_article_details_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_article_details_comment_num, "field 'tv_article_details_comment_num'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_article_details_collect = Utils.findRequiredViewAsType(source, R.id.tv_article_details_collect, "field 'tv_article_details_collect'", TextView.class);
    target.tv_article_details_liek = Utils.findRequiredViewAsType(source, R.id.tv_article_details_liek, "field 'tv_article_details_liek'", TextView.class);
    target.rlt_pulish_commment = Utils.findRequiredViewAsType(source, R.id.rlt_pulish_commment, "field 'rlt_pulish_commment'", RelativeLayout.class);
    target.llt_click_pulish_comment = Utils.findRequiredViewAsType(source, R.id.llt_click_pulish_comment, "field 'llt_click_pulish_comment'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.refresh_comment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refresh_comment'", SmartRefreshLayout.class);
    // The order in this array does not matter for dispatch. Every view gets the same listener, and
    // onClick tells them apart by the View it is passed.
    clickViews = new View[] {target.iv_right_img, target.tv_article_details_collect, target.tv_article_details_comment_cancel,
        target.tv_article_details_liek, target.tv_pulish_commment, Utils.findRequiredView(source, R.id.tv_click_pulish_comment, "method 'onClick'")};
    // A single listener is shared. DebouncingOnClickListener ignores further clicks until its
    // re-enable has been posted on the main thread, so a fast double tap on any of the six views
    // reaches onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (View view : clickViews) view.setOnClickListener(click);
    // Only afterTextChanged forwards. It passes the box's live Editable, so editTextDetailChange
    // sees the full text after every edit, for example each typed character.
    commentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    // Added after the field has been assigned above, since the watcher is attached through
    // edt_article_details_comment.
    target.edt_article_details_comment.addTextChangedListener(commentTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityArticleDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws here rather than touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked cleared before any field is nulled. The local copy keeps the activity reachable for
    // the rest of this method.
    this.target = null;

    // Must run before the field is nulled below, because the watcher can only be removed through
    // edt_article_details_comment.
    target.edt_article_details_comment.removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    target.web_view = null;
    target.tv_pulish_commment = null;
    target.edt_article_details_comment = null;
    target.tv_article_details_comment_cancel = null;
    target.tv_article_details_comment_num = null;
    target.rv_comment = null;
    target.tv_article_details_collect = null;
    target.tv_article_details_liek = null;
    target.rlt_pulish_commment = null;
    target.llt_click_pulish_comment = null;
    target.statusBarView = null;
    target.iv_right_img = null;
    target.centerTitle = null;
    target.iv_head = null;
    target.tv_author = null;
    target.tv_read = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_total = null;
    target.ll_content = null;
    target.rlBack = null;
    target.refresh_comment = null;

    // Detaches the shared listener from all six views, including the one with no field, and then
    // drops the array.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
