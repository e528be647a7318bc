/*
 * Connects MineFragment's annotated fields to views found under the inflated root, and routes
 * clicks from eleven of those views to MineFragment.onViewClick. It keeps its own references to
 * those eleven clickable views, because unbind clears the fragment's fields before it removes the
 * listeners. The constructor must run after the layout is inflated, since every lookup is required
 * and fails if the id is missing from the layout. unbind may be called only once; a second call
 * throws, because target is already null.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.fivehundredpx.android.blur.BlurringView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that
   * bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Private copies of the clickable views. unbind needs them because it nulls the fragment's
   * fields before it detaches the click listeners.
   */
  private View icMineHeaderView;
  private View ivMineSetView;
  private View ivMineExitView;
  private View tvMineLikeView;
  private View tvMineNoticeView;
  private View tvMineBonusView;
  private View rlMineColletView;
  private View rlMineSendView;
  private View rlMineParticipateGambitView;
  private View rlMineGambitView;
  private View rlMineAttentionView;

  /**
   * source is the root view returned by initView. Fields are assigned in layout-lookup order, and
   * each clickable view gets its listener as soon as it is found.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-id error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ic_mine_header, "field 'ic_mine_header' and method 'onViewClick'");
    // Throws with a message naming the field if the view found is not a CircleImageView.
    target.ic_mine_header = Utils.castView(view, R.id.ic_mine_header, "field 'ic_mine_header'", CircleImageView.class);
    icMineHeaderView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one step and
    // keeps no extra reference.
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_set, "field 'ivMineSet' and method 'onViewClick'");
    target.ivMineSet = Utils.castView(view, R.id.iv_mine_set, "field 'ivMineSet'", ImageView.class);
    ivMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_exit, "field 'ivMineExit' and method 'onViewClick'");
    target.ivMineExit = Utils.castView(view, R.id.iv_mine_exit, "field 'ivMineExit'", ImageView.class);
    ivMineExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_like, "field 'tv_mine_like' and method 'onViewClick'");
    target.tv_mine_like = Utils.castView(view, R.id.tv_mine_like, "field 'tv_mine_like'", TextView.class);
    tvMineLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_notice, "field 'tv_mine_notice' and method 'onViewClick'");
    target.tv_mine_notice = Utils.castView(view, R.id.tv_mine_notice, "field 'tv_mine_notice'", TextView.class);
    tvMineNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_bonus, "field 'tv_mine_bonus' and method 'onViewClick'");
    target.tv_mine_bonus = Utils.castView(view, R.id.tv_mine_bonus, "field 'tv_mine_bonus'", TextView.class);
    tvMineBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // lltConter is bound here but never read by MineFragment.
    target.lltConter = Utils.findRequiredViewAsType(source, R.id.llt_conter, "field 'lltConter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_collet, "field 'rl_mine_collet' and method 'onViewClick'");
    target.rl_mine_collet = Utils.castView(view, R.id.rl_mine_collet, "field 'rl_mine_collet'", RelativeLayout.class);
    rlMineColletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_send, "field 'rl_mine_send' and method 'onViewClick'");
    target.rl_mine_send = Utils.castView(view, R.id.rl_mine_send, "field 'rl_mine_send'", RelativeLayout.class);
    rlMineSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_participate_gambit, "field 'rl_mine_participate_gambit' and method 'onViewClick'");
    target.rl_mine_participate_gambit = Utils.castView(view, R.id.rl_mine_participate_gambit, "field 'rl_mine_participate_gambit'", RelativeLayout.class);
    rlMineParticipateGambitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_gambit, "field 'rl_mine_gambit' and method 'onViewClick'");
    target.rl_mine_gambit = Utils.castView(view, R.id.rl_mine_gambit, "field 'rl_mine_gambit'", RelativeLayout.class);
    rlMineGambitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_attention, "field 'rl_mine_attention' and method 'onViewClick'");
    target.rl_mine_attention = Utils.castView(view, R.id.rl_mine_attention, "field 'rl_mine_attention'", RelativeLayout.class);
    rlMineAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These five TextViews receive the counts written in getMineDetailSuccess.
    target.tv_collet_num = Utils.findRequiredViewAsType(source, R.id.tv_collet_num, "field 'tv_collet_num'", TextView.class);
    target.tv_send_num = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tv_send_num'", TextView.class);
    target.tv_participate_num = Utils.findRequiredViewAsType(source, R.id.tv_participate_num, "field 'tv_participate_num'", TextView.class);
    target.tv_publish_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tv_publish_num'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    // The six BlurringViews are configured in MineFragment.onResume according to the stored theme.
    target.blur1 = Utils.findRequiredViewAsType(source, R.id.blur1, "field 'blur1'", BlurringView.class);
    target.blur2 = Utils.findRequiredViewAsType(source, R.id.blur2, "field 'blur2'", BlurringView.class);
    target.blur3 = Utils.findRequiredViewAsType(source, R.id.blur3, "field 'blur3'", BlurringView.class);
    target.blur4 = Utils.findRequiredViewAsType(source, R.id.blur4, "field 'blur4'", BlurringView.class);
    target.blur5 = Utils.findRequiredViewAsType(source, R.id.blur5, "field 'blur5'", BlurringView.class);
    target.blur6 = Utils.findRequiredViewAsType(source, R.id.blur6, "field 'blur6'", BlurringView.class);
    // iv_top's visibility is toggled by the theme branch in onResume.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.down_container = Utils.findRequiredViewAsType(source, R.id.down_container, "field 'down_container'", LinearLayout.class);
  }

  /**
   * Releases every view reference so the fragment does not hold a destroyed view hierarchy.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // This guards against a second call, which would otherwise dereference view fields that have
    // already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.ic_mine_header = null;
    target.tvMineName = null;
    target.tv_sign = null;
    target.ivMineSet = null;
    target.ivMineExit = null;
    target.tv_mine_like = null;
    target.tv_mine_notice = null;
    target.tv_mine_bonus = null;
    target.lltConter = null;
    target.rl_mine_collet = null;
    target.rl_mine_send = null;
    target.rl_mine_participate_gambit = null;
    target.rl_mine_gambit = null;
    target.rl_mine_attention = null;
    target.tv_collet_num = null;
    target.tv_send_num = null;
    target.tv_participate_num = null;
    target.tv_publish_num = null;
    target.tv_attention_num = null;
    target.blur1 = null;
    target.blur2 = null;
    target.blur3 = null;
    target.blur4 = null;
    target.blur5 = null;
    target.blur6 = null;
    target.iv_top = null;
    target.down_container = null;

    // Each listener is an anonymous class that captured target. Removing it stops the views from
    // keeping the fragment reachable.
    icMineHeaderView.setOnClickListener(null);
    icMineHeaderView = null;
    ivMineSetView.setOnClickListener(null);
    ivMineSetView = null;
    ivMineExitView.setOnClickListener(null);
    ivMineExitView = null;
    tvMineLikeView.setOnClickListener(null);
    tvMineLikeView = null;
    tvMineNoticeView.setOnClickListener(null);
    tvMineNoticeView = null;
    tvMineBonusView.setOnClickListener(null);
    tvMineBonusView = null;
    rlMineColletView.setOnClickListener(null);
    rlMineColletView = null;
    rlMineSendView.setOnClickListener(null);
    rlMineSendView = null;
    rlMineParticipateGambitView.setOnClickListener(null);
    rlMineParticipateGambitView = null;
    rlMineGambitView.setOnClickListener(null);
    rlMineGambitView = null;
    rlMineAttentionView.setOnClickListener(null);
    rlMineAttentionView = null;
  }
}
