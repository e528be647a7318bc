/*
 * ButterKnife binding for MaterialDetailActivity. It finds each view of the inflated layout by id,
 * stores it in the matching activity field and sends clicks on tv_attention and tv_report to
 * onViewClicked. unbind undoes all of this exactly once, nulling the fields and removing the two
 * click listeners it keeps references to.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.LollipopFixedWebView;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MaterialDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvAttentionView;
  private View tvReportView;

  @UiThread
  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDetailActivity_ViewBinding(final MaterialDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field when the id is missing or the view has
    // a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_teama = Utils.findRequiredViewAsType(source, R.id.tv_teama, "field 'tv_teama'", TextView.class);
    target.tv_teamb = Utils.findRequiredViewAsType(source, R.id.tv_teamb, "field 'tv_teamb'", TextView.class);
    target.tv_god_answer = Utils.findRequiredViewAsType(source, R.id.tv_god_answer, "field 'tv_god_answer'", TextView.class);
    target.tv_real_answer = Utils.findRequiredViewAsType(source, R.id.tv_real_answer, "field 'tv_real_answer'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_god_answer1 = Utils.findRequiredViewAsType(source, R.id.tv_god_answer1, "field 'tv_god_answer1'", TextView.class);
    target.tv_real_answer1 = Utils.findRequiredViewAsType(source, R.id.tv_real_answer1, "field 'tv_real_answer1'", TextView.class);
    target.tv_result1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'tv_result1'", TextView.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", LollipopFixedWebView.class);
    target.iv_fan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_count_fan = Utils.findRequiredViewAsType(source, R.id.tv_count_fan, "field 'tv_count_fan'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_win_rate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tv_win_rate'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.top_container = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'top_container'", ConstraintLayout.class);
    // tv_attention is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClicked'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    tvAttentionView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_report only has a click binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views that belong to a torn-down layout.
    target.tv_title = null;
    target.tv_time = null;
    target.tv_teama = null;
    target.tv_teamb = null;
    target.tv_god_answer = null;
    target.tv_real_answer = null;
    target.tv_result = null;
    target.tv_god_answer1 = null;
    target.tv_real_answer1 = null;
    target.tv_result1 = null;
    target.wv_content = null;
    target.iv_fan = null;
    target.iv_header = null;
    target.tv_count_fan = null;
    target.tv_name = null;
    target.tv_win_rate = null;
    target.statusBarView = null;
    target.top_container = null;
    target.tv_attention = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
