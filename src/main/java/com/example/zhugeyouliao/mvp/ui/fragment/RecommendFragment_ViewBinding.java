/*
 * Wires RecommendFragment to its layout. Plain lookups fill the view fields, and five row layouts
 * are both stored in fields and given a click listener that forwards to the fragment's onClick.
 * The constructor keeps those five views in clickViews so that unbind can detach their listeners
 * after nulling the fields. Every lookup is required, so a layout that lacks any id, or holds it
 * with another type, makes binding throw. After unbind the instance holds nothing, and a second
 * unbind throws.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Filled in the constructor's last step with the same views that click returned. unbind walks
   * this array to remove each listener, so a view bound through click must also be added here.
   */
  private View[] clickViews;

  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.fl_recom = Utils.findRequiredViewAsType(source, R.id.fl_recom, "field 'fl_recom'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.iv_activity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'iv_activity'", ImageView.class);
    target.iv_football = Utils.findRequiredViewAsType(source, R.id.iv_football, "field 'iv_football'", ImageView.class);
    target.tv_football = Utils.findRequiredViewAsType(source, R.id.tv_football, "field 'tv_football'", TextView.class);
    target.iv_basketball = Utils.findRequiredViewAsType(source, R.id.iv_basketball, "field 'iv_basketball'", ImageView.class);
    target.tv_basketball = Utils.findRequiredViewAsType(source, R.id.tv_basketball, "field 'tv_basketball'", TextView.class);
    target.iv_electronic_sports = Utils.findRequiredViewAsType(source, R.id.iv_electronic_sports, "field 'iv_electronic_sports'", ImageView.class);
    target.tv_electronic_sportsv = Utils.findRequiredViewAsType(source, R.id.tv_electronic_sportsv, "field 'tv_electronic_sportsv'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The five blocks are both fields and click targets of onClick.
    target.rlt_activity = click(source, R.id.rlt_activity, "field 'rlt_activity' and method 'onClick'");
    target.rlt_football = click(source, R.id.rlt_football, "field 'rlt_football' and method 'onClick'");
    target.rlt_basketball = click(source, R.id.rlt_basketball, "field 'rlt_basketball' and method 'onClick'");
    target.rlt_electronic_sports = click(source, R.id.rlt_electronic_sports, "field 'rlt_electronic_sports' and method 'onClick'");
    target.rlt_more = click(source, R.id.rlt_more, "field 'rlt_more' and method 'onClick'");
    clickViews = new View[]{target.rlt_activity, target.rlt_football, target.rlt_basketball, target.rlt_electronic_sports, target.rlt_more};
  }

  /**
   * Finds the view, attaches a listener that calls the fragment's onClick with the clicked view,
   * then casts it to RelativeLayout, so the returned field and the listened view are the same
   * object. DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
   * double tap reaches onClick once.
   */
  private RelativeLayout click(View source, int id, String who) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the target field at click time, not a captured parameter, and unbind removes these
        // listeners when it clears that field.
        target.onClick(p0);
      }
    });
    return Utils.castView(view, id, who, RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_recom = null;
    target.container = null;
    target.srlLayout = null;
    target.rlt_activity = null;
    target.iv_activity = null;
    target.iv_football = null;
    target.rlt_football = null;
    target.tv_football = null;
    target.iv_basketball = null;
    target.rlt_basketball = null;
    target.tv_basketball = null;
    target.iv_electronic_sports = null;
    target.rlt_electronic_sports = null;
    target.tv_electronic_sportsv = null;
    target.iv_more = null;
    target.rlt_more = null;
    target.tv_more = null;
    target.banner = null;

    // Detaching the listeners drops their reference to this binding, and clickViews is then nulled
    // so the binding no longer holds the five views.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
