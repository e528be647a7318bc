/*
 * Binds WithdrawSuccessActivity's two back areas, title, status bar, icon, origin layout and
 * BlurringView from its layout. unbind() nulls all seven fields. The activity is held in target
 * between the two calls, and unbind() may run only once.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.fivehundredpx.android.blur.BlurringView;

/** Binds WithdrawSuccessActivity's fields to views in its layout. */
public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawSuccessActivity target;
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target, View source) {
    this.target = target;
    // back and rlBack are separate ids that must both hold RelativeLayouts. The class check makes
    // either lookup throw if its view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", LinearLayout.class);
    // Only assigned here; this class does not connect the BlurringView to origin.
    target.blurring_view = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurring_view'", BlurringView.class);
  }
  @Override
  public void unbind() {
    WithdrawSuccessActivity target = this.target;
    // target is null after a first unbind(), so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields lets the views be released even while the activity object lives on; later
    // reads give null.
    target.back = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.statusBarView = null;
    target.iv_icon = null;
    target.origin = null;
    target.blurring_view = null;
  }
}
