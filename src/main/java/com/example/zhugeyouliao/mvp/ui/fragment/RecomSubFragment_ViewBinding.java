/*
 * Finds the recommendation list, the forecast list, the type icon and its label in the inflated
 * view and assigns them to the fragment's fields, then nulls them on unbind. Construction must
 * come after the layout is inflated, since every lookup is required and throws on a missing or
 * mistyped view.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;

public class RecomSubFragment_ViewBinding implements Unbinder {
  private RecomSubFragment target;

  public RecomSubFragment_ViewBinding(RecomSubFragment target, View source) {
    this.target = target;

    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.rv_forecast_list = Utils.findRequiredViewAsType(source, R.id.rv_forecast_list, "field 'rv_forecast_list'", RecyclerView.class);
    target.iv_type_icon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'iv_type_icon'", ImageView.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
  }

  @Override
  public void unbind() {
    RecomSubFragment target = this.target;
    // Only the first unbind passes; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_recommend = null;
    target.rv_forecast_list = null;
    target.iv_type_icon = null;
    target.tv_icon = null;
  }
}
