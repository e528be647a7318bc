/*
 * Stores the fragment's notice list, found by id in the inflated view, in rv_notice and clears it
 * on unbind; a missing or mistyped view throws at bind time.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;

/** Binds NoticeDivFragment's fields to views in its layout. */
public class NoticeDivFragment_ViewBinding implements Unbinder {
  private NoticeDivFragment target;
  public NoticeDivFragment_ViewBinding(NoticeDivFragment target, View source) {
    this.target = target;
    target.rv_notice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rv_notice'", RecyclerView.class);
  }
  @Override
  public void unbind() {
    NoticeDivFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing the field, so any later unbind call hits the
    // null check and throws.
    this.target = null;
    target.rv_notice = null;
  }
}
