/*
 * Binds ManageMineModeulActivity's status bar, back area, title and module list from its layout,
 * and nulls those fields again in unbind(). The activity is held in target between the two calls,
 * and unbind() may be called only once.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;

public class ManageMineModeulActivity_ViewBinding implements Unbinder {
  private ManageMineModeulActivity target;

  @UiThread
  public ManageMineModeulActivity_ViewBinding(ManageMineModeulActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMineModeulActivity_ViewBinding(final ManageMineModeulActivity target, View source) {
    this.target = target;

    // statusBarView is a plain View, so it uses findRequiredView without a class check. The other
    // lookups also verify the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rv_mine_modeul = Utils.findRequiredViewAsType(source, R.id.rv_mine_modeul, "field 'rv_mine_modeul'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMineModeulActivity target = this.target;
    // After a first unbind() target is null, so a repeat call throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rv_mine_modeul = null;
  }
}
