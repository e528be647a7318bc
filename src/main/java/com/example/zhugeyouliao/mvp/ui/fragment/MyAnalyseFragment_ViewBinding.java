/*
 * Looks up the fragment's refresh layout, sliding list and no-data panel in the inflated view and
 * stores them in its fields, and unbind later clears them. findRequiredViewAsType throws when an
 * id is missing from the layout or its view has another type, so the layout must hold all three.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds MyAnalyseFragment's fields to views in its layout. */
public class MyAnalyseFragment_ViewBinding implements Unbinder {
  private MyAnalyseFragment target;
  public MyAnalyseFragment_ViewBinding(MyAnalyseFragment target, View source) {
    this.target = target;
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.srlvLayout = Utils.findRequiredViewAsType(source, R.id.srlv_layout, "field 'srlvLayout'", SlideRecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }
  @Override
  public void unbind() {
    MyAnalyseFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.srlLayout = null;
    target.srlvLayout = null;
    target.llytNoData = null;
  }
}
