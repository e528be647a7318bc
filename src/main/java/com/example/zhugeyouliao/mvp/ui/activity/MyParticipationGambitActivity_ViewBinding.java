/*
 * Finds the status bar, back area, title, refresh layout and list in
 * MyParticipationGambitActivity's layout and assigns them to its fields. unbind() sets the same
 * five fields back to null. The binding keeps the activity in target until unbind(), and unbind()
 * works only once.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds MyParticipationGambitActivity's fields to views in its layout. */
public class MyParticipationGambitActivity_ViewBinding implements Unbinder {
  private MyParticipationGambitActivity target;
  public MyParticipationGambitActivity_ViewBinding(MyParticipationGambitActivity target) {
    // Starts the search at the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }
  public MyParticipationGambitActivity_ViewBinding(MyParticipationGambitActivity target, View source) {
    this.target = target;
    // Each findRequired lookup fails at once if its id is absent from the layout, naming the field
    // in the message. The AsType variants also fail if the view has another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rv_layout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rv_layout'", RecyclerView.class);
  }
  @Override
  public void unbind() {
    MyParticipationGambitActivity target = this.target;
    // target is null after a first unbind(), so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields means later reads of these views in the activity return null instead of
    // detached views.
    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.srlLayout = null;
    target.rv_layout = null;
  }
}
