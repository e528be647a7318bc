/*
 * Binds MainActivity's status bar placeholder, the fl_main frame, and five bottom tabs, each a
 * TextView paired with a RelativeLayout. Only the five TextViews get click listeners, each
 * forwarding to target.onClick through a debouncing listener. Only those five views are remembered
 * here, so that unbind can detach them. unbind may run once: it nulls all twelve activity fields,
 * then removes the listeners.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private MainActivity target;

  /**
   * The tab TextViews are kept only so unbind can remove their listeners.
   */
  private View viewMainHome;

  private View viewMainCompetition;

  private View viewMainMaterial;

  private View viewMainCommunity;

  private View viewMainMine;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if its id is missing from the layout, so a
    // layout without any one tab fails when binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'rbMainHome' and method 'onClick'");
    target.rbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'rbMainHome'", TextView.class);
    viewMainHome = view;
    // Debouncing listener, so quick repeated taps on a tab do not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RelativeLayout containers are bound as fields only; clicks are attached to the
    // TextViews, not to these.
    target.rltMainHome = Utils.findRequiredViewAsType(source, R.id.rlt_main_home, "field 'rltMainHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_mian_competition, "field 'rb_mian_competition' and method 'onClick'");
    target.rb_mian_competition = Utils.castView(view, R.id.rb_mian_competition, "field 'rb_mian_competition'", TextView.class);
    viewMainCompetition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rltMainCompetition = Utils.findRequiredViewAsType(source, R.id.rlt_main_competition, "field 'rltMainCompetition'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_main_material, "field 'rb_main_material' and method 'onClick'");
    target.rb_main_material = Utils.castView(view, R.id.rb_main_material, "field 'rb_main_material'", TextView.class);
    viewMainMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rltMainMaterial = Utils.findRequiredViewAsType(source, R.id.rlt_main_material, "field 'rltMainMaterial'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_main_community, "field 'rb_main_community' and method 'onClick'");
    target.rb_main_community = Utils.castView(view, R.id.rb_main_community, "field 'rb_main_community'", TextView.class);
    viewMainCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rltMainCommunity = Utils.findRequiredViewAsType(source, R.id.rlt_main_community, "field 'rltMainCommunity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rb_main_mine' and method 'onClick'");
    target.rb_main_mine = Utils.castView(view, R.id.rb_main_mine, "field 'rb_main_mine'", TextView.class);
    viewMainMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rltMainMine = Utils.findRequiredViewAsType(source, R.id.rlt_main_mine, "field 'rltMainMine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.statusBarView = null;
    target.fl_main = null;
    target.rbMainHome = null;
    target.rltMainHome = null;
    target.rb_mian_competition = null;
    target.rltMainCompetition = null;
    target.rb_main_material = null;
    target.rltMainMaterial = null;
    target.rb_main_community = null;
    target.rltMainCommunity = null;
    target.rb_main_mine = null;
    target.rltMainMine = null;

    // Each listener is an inner class that captured target, so removing it stops the tab views
    // from reaching the activity.
    viewMainHome.setOnClickListener(null);
    viewMainHome = null;
    viewMainCompetition.setOnClickListener(null);
    viewMainCompetition = null;
    viewMainMaterial.setOnClickListener(null);
    viewMainMaterial = null;
    viewMainCommunity.setOnClickListener(null);
    viewMainCommunity = null;
    viewMainMine.setOnClickListener(null);
    viewMainMine = null;
  }
}
