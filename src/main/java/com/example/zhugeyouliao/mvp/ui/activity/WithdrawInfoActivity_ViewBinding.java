/*
 * Connects WithdrawInfoActivity's @BindView fields and its @OnClick handler to the views of its
 * layout, and disconnects them again. The constructor looks up each id under a root view, casts
 * the view to the field's type and stores it directly in the activity's package-visible fields. It
 * also wires the withdraw button to the activity's onClick through a debouncing listener. unbind
 * reverses all of this once, clearing every field and the listener.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.fivehundredpx.android.blur.BlurringView;

public class WithdrawInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private WithdrawInfoActivity target;

  /**
   * The withdraw button is kept separately so unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View tvWithdrawView;

  public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the quoted description names the field in the
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_account = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edt_account'", EditText.class);
    target.et_bankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'et_bankname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    tvWithdrawView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.blurring_view = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurring_view'", BlurringView.class);
    target.blu1 = Utils.findRequiredViewAsType(source, R.id.blu1, "field 'blu1'", BlurringView.class);
    target.blu2 = Utils.findRequiredViewAsType(source, R.id.blu2, "field 'blu2'", BlurringView.class);
    target.blu3 = Utils.findRequiredViewAsType(source, R.id.blu3, "field 'blu3'", BlurringView.class);
    target.blu4 = Utils.findRequiredViewAsType(source, R.id.blu4, "field 'blu4'", BlurringView.class);
    target.blu5 = Utils.findRequiredViewAsType(source, R.id.blu5, "field 'blu5'", BlurringView.class);
  }

  @Override
  public void unbind() {
    WithdrawInfoActivity target = this.target;
    // A second call throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.tv_remind = null;
    target.tv_money = null;
    target.et_money = null;
    target.et_phone = null;
    target.edt_name = null;
    target.edt_account = null;
    target.et_bankname = null;
    target.tv_withdraw = null;
    target.blurring_view = null;
    target.blu1 = null;
    target.blu2 = null;
    target.blu3 = null;
    target.blu4 = null;
    target.blu5 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
