package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityPlazaTypeActivity_ViewBinding implements Unbinder {
  private CommunityPlazaTypeActivity target;

  @UiThread
  public CommunityPlazaTypeActivity_ViewBinding(CommunityPlazaTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPlazaTypeActivity_ViewBinding(final CommunityPlazaTypeActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPlazaTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.refresh = null;
    target.rv_article = null;
  }
}
