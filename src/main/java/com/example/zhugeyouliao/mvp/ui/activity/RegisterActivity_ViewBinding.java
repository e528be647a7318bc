package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.VerifyCodeButton;

/**
 * Wires the views of activity_register into RegisterActivity's fields and sends their clicks to
 * onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f09039e;

  private View view7f090375;

  private View view7f0902c5;

  private View view7f0902c6;

  private View view7f0902c7;

  private View view7f090211;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onClick'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", VerifyCodeButton.class);
    view7f09039e = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_policy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'll_policy'", LinearLayout.class);
    // rl_back has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the views from calling into, or holding on to, the
    // activity after unbind.
    target.statusBarView = null;
    target.edtAccount = null;
    target.edtVerificationCode = null;
    target.tv_verification_code = null;
    target.edtPassword = null;
    target.tv_register = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.ll_policy = null;

    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
  }
}
