/*
 * Connects HomeFragment's inflated layout to its fields. The constructor finds the tab layout, the
 * pager and the theme icon, throws if any of them is missing or has the wrong type, and routes
 * clicks on the icon to onViewClicked. unbind reverses this once: it nulls those fields and
 * removes the listener.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View ivThemeChangeView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpFragHome = Utils.findRequiredViewAsType(source, R.id.vp_frag_home, "field 'vpFragHome'", androidx.viewpager.widget.ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_theme_change, "field 'iv_theme_change' and method 'onViewClicked'");
    target.iv_theme_change = Utils.castView(view, R.id.iv_theme_change, "field 'iv_theme_change'", ImageView.class);
    ivThemeChangeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not toggle the theme twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override

  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpFragHome = null;
    target.iv_theme_change = null;

    ivThemeChangeView.setOnClickListener(null);
    ivThemeChangeView = null;
  }
}
