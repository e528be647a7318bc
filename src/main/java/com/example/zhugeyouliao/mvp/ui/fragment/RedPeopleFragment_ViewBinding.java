/*
 * Wires RedPeopleFragment's tab strip and pager fields to views in the fragment's layout when the
 * fragment is bound. Clears them when it is unbound, and an instance can be unbound only once.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.zhugeyouliao.R;

public class RedPeopleFragment_ViewBinding implements Unbinder {
  private RedPeopleFragment target;

  public RedPeopleFragment_ViewBinding(RedPeopleFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not of the given type. The quoted
    // field name only labels that error.
    target.tabRedPeople = Utils.findRequiredViewAsType(source, R.id.tab_red_people, "field 'tabRedPeople'", XTabLayout.class);
    target.vpRedPeople = Utils.findRequiredViewAsType(source, R.id.vp_red_people, "field 'vpRedPeople'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedPeopleFragment target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRedPeople = null;
    target.vpRedPeople = null;
  }
}
