/*
 * ButterKnife binding that looks up the required rlv_layout RecyclerView in the source view and
 * stores it in MatchesFragment's field. unbind clears that field, and a second call throws because
 * target is already null.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;

/** Binds the forecast list of MatchesFragment. */
public class MatchesFragment_ViewBinding implements Unbinder {
  private MatchesFragment target;

  @UiThread
  public MatchesFragment_ViewBinding(MatchesFragment target, View source) {
    this.target = target;

    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLayout = null;
  }
}
