/*
 * Binds RegisterActivity's views and click handlers: it looks up each required view under a root
 * view, stores it in the activity's fields, and sends clicks on six views to the activity's single
 * onClick. It keeps its own references to the clickable views so that unbind can detach their
 * listeners and clear the activity's fields. unbind may run once; a second call throws.
 */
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the binding as released.
   */
  private RegisterActivity target;

  /**
   * Views are held here only so unbind can remove their click listeners.
   */
  private View tvVerificationCodeView;

  private View tvRegisterView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View rlBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent from the layout, naming the field in the
    // message; castView also fails if the view has the wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onClick'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", VerifyCodeButton.class);
    tvVerificationCodeView = view;
    // The debouncing listener drops a click that follows another too closely before forwarding to
    // onClick, so a quick double tap on the code or register button makes one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_policy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'll_policy'", LinearLayout.class);
    // The back area is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding references to its views after unbinding.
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

    // Removing the listeners stops these views from calling back into the activity.
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
