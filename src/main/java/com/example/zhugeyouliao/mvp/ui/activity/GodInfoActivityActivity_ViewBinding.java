/*
 * Connects GodInfoActivityActivity to its layout. The constructor looks up thirteen views into the
 * activity's fields and sends clicks on tv_attention and tv_report to onViewClicked, which
 * branches on the view id. The two click views are also kept here so unbind can remove their
 * listeners after clearing the fields. Binding has to happen after the content view is set, and
 * unbind may be called only once.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GodInfoActivityActivity_ViewBinding implements Unbinder {
  private GodInfoActivityActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's tv_attention field points to the
   * same view.
   */
  private View tvAttentionView;

  private View tvReportView;

  public GodInfoActivityActivity_ViewBinding(GodInfoActivityActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public GodInfoActivityActivity_ViewBinding(final GodInfoActivityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description when the layout lacks the id, and
    // castView or findRequiredViewAsType also fail on a wrong view type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tv_count_fan = Utils.findRequiredViewAsType(source, R.id.tv_count_fan, "field 'tv_count_fan'", TextView.class);
    target.iv_fan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_win_rate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tv_win_rate'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // Both click views share one handler, onViewClicked, which tells them apart with view.getId().
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClicked'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    tvAttentionView = view;
    // The debouncing listener ignores a quick repeat tap, so a fast double tap on follow cannot
    // send two requests back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tab_indi = Utils.findRequiredViewAsType(source, R.id.tab_indi, "field 'tab_indi'", SlidingTabLayout.class);
    target.nvpLayout = Utils.findRequiredViewAsType(source, R.id.nvp_layout, "field 'nvpLayout'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.top_container = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'top_container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GodInfoActivityActivity target = this.target;
    // this.target is cleared on the first call, so any repeated unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.tv_count_fan = null;
    target.iv_fan = null;
    target.tv_name = null;
    target.tv_win_rate = null;
    target.iv_header = null;
    target.tv_attention = null;
    target.tab_indi = null;
    target.nvpLayout = null;
    target.tv_report = null;
    target.top_container = null;

    // Removing the listeners breaks their references to the activity, since each anonymous
    // listener captures the target.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
