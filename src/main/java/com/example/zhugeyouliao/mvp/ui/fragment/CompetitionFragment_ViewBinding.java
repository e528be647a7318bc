/*
 * Assigns the competition fragment's tab layout, gift icon and pager from the inflated view, and
 * sends debounced taps on the gift icon to onClick(View). unbind nulls those fields and removes
 * the listener, and it throws if called a second time.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  private View ivGiftView;

  @UiThread
  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    // findRequiredView throws if iv_gift is missing, and the description names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    // Held here so unbind can detach the listener after target.ivGift has been cleared.
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpFragHome = Utils.findRequiredViewAsType(source, R.id.vp_frag_home, "field 'vpFragHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw at the check above.
    this.target = null;

    target.xTablayout = null;
    target.ivGift = null;
    target.vpFragHome = null;

    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
  }
}
