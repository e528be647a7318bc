/*
 * ButterKnife binding for MaterialFragment. The constructor fills four view fields from the source
 * view and routes clicks on iv_gift to the fragment's onClick through a debouncing listener. It
 * keeps that view so unbind can detach the listener after nulling the fields.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;
  /**
   * Kept separately because unbind nulls the fragment's ivGift field before it removes the
   * listener.
   */
  private View ivGiftView;
  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;
    View view;
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpFragHome = Utils.findRequiredViewAsType(source, R.id.vp_frag_home, "field 'vpFragHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_god = Utils.findRequiredViewAsType(source, R.id.rv_god, "field 'rv_god'", RecyclerView.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.xTablayout = null;
    target.vpFragHome = null;
    target.ivGift = null;
    target.rv_god = null;
    // Detaching the listener stops a late tap from calling onClick on a fragment whose views have
    // been released.
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
  }
}
