/*
 * Connects RedmanSubFragment's annotated fields and click handler to an inflated layout. The
 * constructor looks up each view by id, casts it and stores it on the fragment. For the three
 * attention labels and the three header containers, it also installs a debouncing listener that
 * forwards to onViewClicked. Those six views are kept here so unbind can detach their listeners
 * after nulling the fragment's fields; unbind works once per binding.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedmanSubFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  private RedmanSubFragment target;

  /**
   * Kept only so unbind can remove the click listener; the containers have no field on the
   * fragment at all.
   */
  private View tvNoticeTwoAttentionView;

  private View tvNoticeOneAttentionView;

  private View tvNoticeThreAttentionView;

  private View container1View;

  private View container2View;

  private View container3View;

  /**
   * A required id missing from source, or a view of another type, throws here, so the layout must
   * contain every id looked up below.
   */
  public RedmanSubFragment_ViewBinding(final RedmanSubFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also gets a field.
    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.civNoticeTwoImg = Utils.findRequiredViewAsType(source, R.id.civ_notice_two_img, "field 'civNoticeTwoImg'", CircleImageView.class);
    target.tvNoticeTwo = Utils.findRequiredViewAsType(source, R.id.tv_notice_two, "field 'tvNoticeTwo'", TextView.class);
    target.tvNoticeTwoPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_two_people_num, "field 'tvNoticeTwoPeopleNum'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_notice_two_attention, "field 'tvNoticeTwoAttention' and method 'onViewClicked'");
    target.tvNoticeTwoAttention = Utils.castView(view, R.id.tv_notice_two_attention, "field 'tvNoticeTwoAttention'", TextView.class);
    tvNoticeTwoAttentionView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // previous debounced click, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civNoticeOneImg = Utils.findRequiredViewAsType(source, R.id.civ_notice_one_img, "field 'civNoticeOneImg'", CircleImageView.class);
    target.tvNoticeOne = Utils.findRequiredViewAsType(source, R.id.tv_notice_one, "field 'tvNoticeOne'", TextView.class);
    target.tvNoticeOnePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_one_people_num, "field 'tvNoticeOnePeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_one_attention, "field 'tvNoticeOneAttention' and method 'onViewClicked'");
    target.tvNoticeOneAttention = Utils.castView(view, R.id.tv_notice_one_attention, "field 'tvNoticeOneAttention'", TextView.class);
    tvNoticeOneAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civNoticeThreeImg = Utils.findRequiredViewAsType(source, R.id.civ_notice_three_img, "field 'civNoticeThreeImg'", CircleImageView.class);
    target.tvNoticeThre = Utils.findRequiredViewAsType(source, R.id.tv_notice_thre, "field 'tvNoticeThre'", TextView.class);
    target.tvNoticeThreePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_three_people_num, "field 'tvNoticeThreePeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_thre_attention, "field 'tvNoticeThreAttention' and method 'onViewClicked'");
    target.tvNoticeThreAttention = Utils.castView(view, R.id.tv_notice_thre_attention, "field 'tvNoticeThreAttention'", TextView.class);
    tvNoticeThreAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_redmanList = Utils.findRequiredViewAsType(source, R.id.rv_redmanList, "field 'rv_redmanList'", RecyclerView.class);
    target.iv_fans1 = Utils.findRequiredViewAsType(source, R.id.iv_fans1, "field 'iv_fans1'", ImageView.class);
    target.iv_fans2 = Utils.findRequiredViewAsType(source, R.id.iv_fans2, "field 'iv_fans2'", ImageView.class);
    target.iv_fans3 = Utils.findRequiredViewAsType(source, R.id.iv_fans3, "field 'iv_fans3'", ImageView.class);
    // Containers are click targets only, so no field is set on the fragment.
    view = Utils.findRequiredView(source, R.id.container1, "method 'onViewClicked'");
    container1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container2, "method 'onViewClicked'");
    container2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container3, "method 'onViewClicked'");
    container3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second call finds null and throws.
    RedmanSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.refresh = null;
    target.civNoticeTwoImg = null;
    target.tvNoticeTwo = null;
    target.tvNoticeTwoPeopleNum = null;
    target.tvNoticeTwoAttention = null;
    target.civNoticeOneImg = null;
    target.tvNoticeOne = null;
    target.tvNoticeOnePeopleNum = null;
    target.tvNoticeOneAttention = null;
    target.civNoticeThreeImg = null;
    target.tvNoticeThre = null;
    target.tvNoticeThreePeopleNum = null;
    target.tvNoticeThreAttention = null;
    target.rv_redmanList = null;
    target.iv_fans1 = null;
    target.iv_fans2 = null;
    target.iv_fans3 = null;

    // Listeners are removed because each anonymous listener holds the fragment as target.
    tvNoticeTwoAttentionView.setOnClickListener(null);
    tvNoticeTwoAttentionView = null;
    tvNoticeOneAttentionView.setOnClickListener(null);
    tvNoticeOneAttentionView = null;
    tvNoticeThreAttentionView.setOnClickListener(null);
    tvNoticeThreAttentionView = null;
    container1View.setOnClickListener(null);
    container1View = null;
    container2View.setOnClickListener(null);
    container2View = null;
    container3View.setOnClickListener(null);
    container3View = null;
  }
}
