/*
 * Assigns the plaza fragment's views to its fields by id, then routes debounced clicks on the
 * login and manage buttons to the fragment's onClick(View). The clicked view is passed so that its
 * id picks the branch. unbind clears every bound field and detaches both listeners. It can run
 * once, and a second call throws IllegalStateException.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityPlazaFragment_ViewBinding implements Unbinder {
  private CommunityPlazaFragment target;

  private View tvPlazaLoginView;

  private View tvManageView;

  @UiThread
  public CommunityPlazaFragment_ViewBinding(final CommunityPlazaFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the inflated layout, so every field
    // is set once the constructor returns.
    target.rlvPlazeList = Utils.findRequiredViewAsType(source, R.id.rlv_plaze_list, "field 'rlvPlazeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_plaza_login, "field 'tvPlazaLogin' and method 'onClick'");
    target.tvPlazaLogin = Utils.castView(view, R.id.tv_plaza_login, "field 'tvPlazaLogin'", TextView.class);
    // The two clickable views are kept in this object so unbind can still detach their listeners
    // after the target's fields are nulled.
    tvPlazaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on its id to tell login from manage.
        target.onClick(p0);
      }
    });
    target.lltMine = Utils.findRequiredViewAsType(source, R.id.llt_mine, "field 'lltMine'", LinearLayout.class);
    target.srlPlazaRefresh = Utils.findRequiredViewAsType(source, R.id.srl_plaza_refresh, "field 'srlPlazaRefresh'", SmartRefreshLayout.class);
    target.rv_paretModeul = Utils.findRequiredViewAsType(source, R.id.rv_paretModeul, "field 'rv_paretModeul'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tv_manage' and method 'onClick'");
    target.tv_manage = Utils.castView(view, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPlazaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rlvPlazeList = null;
    target.tvPlazaLogin = null;
    target.lltMine = null;
    target.srlPlazaRefresh = null;
    target.rv_paretModeul = null;
    target.tv_manage = null;
    target.ll_top = null;

    tvPlazaLoginView.setOnClickListener(null);
    tvPlazaLoginView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
