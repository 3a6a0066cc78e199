/*
 * Binds LoginActivity's view fields with ButterKnife and sends their clicks to its onViewClicked.
 * The constructor looks up each id under the source view, casts it to the field's type, and, for
 * clickable ids, installs a DebouncingOnClickListener that forwards the clicked view. It keeps
 * references to the clickable views so unbind can detach their listeners. unbind then clears the
 * activity's fields and may run only once per binding.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; views bound without a
   * click handler need no such field.
   */
  private View tvTitleView;
  private View btnLoginView;
  private View ivVerifyCodeView;
  private View clBackView;
  private View tvForgetView;
  private View ivThirdView;
  private View tvRegisterView;
  private View tvRegister1View;
  private View tvCodeLoginView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * view hierarchy.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing, Utils throws with the field or method named in the description string. So
   * a layout that drops an id fails here at bind time, not later at first use.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // tv_title is both a field and a click source, so the one found view is cast into the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener ignores taps that come in before the previous one has been handled,
    // which keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MultiFuncEditText.class);
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", MultiFuncEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", MultiFuncEditText.class);
    target.ivImgCode = Utils.findRequiredViewAsType(source, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'onViewClicked'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    ivVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_back, "field 'clBack' and method 'onViewClicked'");
    target.clBack = Utils.castView(view, R.id.cl_back, "field 'clBack'", ConstraintLayout.class);
    clBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivRoot = Utils.findRequiredViewAsType(source, R.id.iv_root, "field 'ivRoot'", ImageView.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckBox'", ImageView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvPrivacy1 = Utils.findRequiredViewAsType(source, R.id.tv_privacy1, "field 'tvPrivacy1'", TextView.class);
    target.tvPrivacy2 = Utils.findRequiredViewAsType(source, R.id.tv_privacy2, "field 'tvPrivacy2'", TextView.class);
    target.lloPhone = Utils.findRequiredViewAsType(source, R.id.llo_phone, "field 'lloPhone'", LinearLayout.class);
    target.lloPwd = Utils.findRequiredViewAsType(source, R.id.llo_pwd, "field 'lloPwd'", LinearLayout.class);
    // These ids have click handlers but no field in the activity, so only the view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third, "method 'onViewClicked'");
    ivThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register1, "method 'onViewClicked'");
    tvRegister1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onViewClicked'");
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called again. It clears target first, then nulls every bound field so the activity
   * stops holding its views. It also removes each click listener, so the views no longer point
   * back to the activity through the forwarding listeners.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.ivPwd = null;
    target.etPwd = null;
    target.etImgCode = null;
    target.ivImgCode = null;
    target.llEdit = null;
    target.btnLogin = null;
    target.ivVerifyCode = null;
    target.clBack = null;
    target.clRoot = null;
    target.ivRoot = null;
    target.ivCheckBox = null;
    target.tvPrivacy = null;
    target.tvPrivacy1 = null;
    target.tvPrivacy2 = null;
    target.lloPhone = null;
    target.lloPwd = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivVerifyCodeView.setOnClickListener(null);
    ivVerifyCodeView = null;
    clBackView.setOnClickListener(null);
    clBackView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    ivThirdView.setOnClickListener(null);
    ivThirdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvRegister1View.setOnClickListener(null);
    tvRegister1View = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
  }
}
