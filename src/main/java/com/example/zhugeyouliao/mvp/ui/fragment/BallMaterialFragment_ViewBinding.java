/*
 * ButterKnife binding for BallMaterialFragment. The constructor looks up three LabelsView filter
 * rows and two RecyclerViews in the inflated source view and writes them into the fragment's
 * fields. unbind clears those fields again. Every lookup is required, so a layout missing any of
 * these ids fails as soon as the binding is built.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.zhugeyouliao.R;

/**
 * Binds the three filter rows and the two lists of BallMaterialFragment; its onClick names no id,
 * so no listener is set.
 */
public class BallMaterialFragment_ViewBinding implements Unbinder {
  private BallMaterialFragment target;

  @UiThread
  public BallMaterialFragment_ViewBinding(BallMaterialFragment target, View source) {
    this.target = target;

    target.chose1 = Utils.findRequiredViewAsType(source, R.id.chose1, "field 'chose1'", LabelsView.class);
    target.chose2 = Utils.findRequiredViewAsType(source, R.id.chose2, "field 'chose2'", LabelsView.class);
    target.chose3 = Utils.findRequiredViewAsType(source, R.id.chose3, "field 'chose3'", LabelsView.class);
    target.rlvLeague = Utils.findRequiredViewAsType(source, R.id.rlv_league, "field 'rlvLeague'", RecyclerView.class);
    target.rlv_battle = Utils.findRequiredViewAsType(source, R.id.rlv_battle, "field 'rlv_battle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallMaterialFragment target = this.target;
    // A second unbind throws because the first one nulls target, so callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chose1 = null;
    target.chose2 = null;
    target.chose3 = null;
    target.rlvLeague = null;
    target.rlv_battle = null;
  }
}
