/*
 * Wires LoginQuicklyActivity's annotated fields to views from its layout and hooks each clickable
 * view to onViewClicked through a debouncing listener. The constructor resolves every id against a
 * root view, casts it to the field type and keeps references to clickable views. unbind reverses
 * this by clearing the activity's fields and detaching every listener, and may run only once.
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

public class LoginQuicklyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private LoginQuicklyActivity target;

  /**
   * These references exist only so unbind can detach listeners after the activity's fields are
   * cleared.
   */
  private View tvTitleView;

  private View btnLoginView;

  private View clBackView;

  private View btnSendSmsView;

  private View tvPassLoginView;

  private View tvRegister1View;

  public LoginQuicklyActivity_ViewBinding(LoginQuicklyActivity target) {
    // Without an explicit root, the activity's window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginQuicklyActivity_ViewBinding(final LoginQuicklyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with a message naming the field and method, so a layout change surfaces
    // immediately on binding.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only looked up and cast to their field type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MultiFuncEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", MultiFuncEditText.class);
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
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendSms' and method 'onViewClicked'");
    target.btnSendSms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendSms'", Button.class);
    btnSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity; tvRegister1View is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_register1, "method 'onViewClicked'");
    tvRegister1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginQuicklyActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.llEdit = null;
    target.btnLogin = null;
    target.clBack = null;
    target.clRoot = null;
    target.ivRoot = null;
    target.ivCheckBox = null;
    target.tvPrivacy = null;
    target.tvPrivacy1 = null;
    target.tvPrivacy2 = null;
    target.lloPhone = null;
    target.btnSendSms = null;
    target.tvPassLogin = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // forwarding listeners.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    clBackView.setOnClickListener(null);
    clBackView = null;
    btnSendSmsView.setOnClickListener(null);
    btnSendSmsView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvRegister1View.setOnClickListener(null);
    tvRegister1View = null;
  }
}
