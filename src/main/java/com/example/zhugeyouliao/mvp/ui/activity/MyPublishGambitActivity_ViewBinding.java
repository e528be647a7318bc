/*
 * Assigns MyPublishGambitActivity's status bar, back area, title, refresh layout, empty-state
 * layout, root layout and sliding list from its layout. unbind() sets all seven fields back to
 * null. The activity stays referenced through target between the two calls, and unbind() may run
 * only once.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds MyPublishGambitActivity's fields to views in its layout. */
public class MyPublishGambitActivity_ViewBinding implements Unbinder {
  private MyPublishGambitActivity target;
  public MyPublishGambitActivity_ViewBinding(MyPublishGambitActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }
  public MyPublishGambitActivity_ViewBinding(MyPublishGambitActivity target, View source) {
    this.target = target;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    // llytNoData and root are both LinearLayouts, and each is found by its own id. A view of
    // another class under either id fails the lookup here.
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The list must be a SlideRecyclerView, not a plain RecyclerView, or the class check fails.
    target.srlvLayout = Utils.findRequiredViewAsType(source, R.id.srlv_layout, "field 'srlvLayout'", SlideRecyclerView.class);
  }
  @Override
  public void unbind() {
    MyPublishGambitActivity target = this.target;
    // target is null after a first unbind(), so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments any read of these fields in the activity gives null.
    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.srlLayout = null;
    target.llytNoData = null;
    target.root = null;
    target.srlvLayout = null;
  }
}
