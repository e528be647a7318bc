/*
 * Binds a CommunityHotFragment layout to the fragment's fields and sends debounced clicks on the
 * hot-search field to the fragment's no-argument onClick. The constructor must run before any
 * field is used. unbind then clears those fields and the listener, and it may run only once.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityHotFragment_ViewBinding implements Unbinder {
  private CommunityHotFragment target;

  private View tvHotSearchView;

  @UiThread
  public CommunityHotFragment_ViewBinding(final CommunityHotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch' and method 'onClick'");
    target.tvHotSearch = Utils.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'", EditText.class);
    // The clicked view is kept apart from the target's field so unbind can still remove its
    // listener after the field is nulled.
    tvHotSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rv_hotlist = Utils.findRequiredViewAsType(source, R.id.rv_hotlist, "field 'rv_hotlist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the check above and throws rather than
    // clearing twice.
    this.target = null;

    target.tvHotSearch = null;
    target.rv_hotlist = null;
    target.refresh = null;

    tvHotSearchView.setOnClickListener(null);
    tvHotSearchView = null;
  }
}
