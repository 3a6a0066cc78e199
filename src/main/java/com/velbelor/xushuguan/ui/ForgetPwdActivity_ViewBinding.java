/*
 * Butter Knife binding for ForgetPwdActivity. The constructor fills the activity's annotated view
 * fields from the source tree and routes clicks on the send, back and change-password views to
 * onViewClicked. The activity's initialize reads clBack, which stays null until this constructor
 * runs. unbind nulls those fields, detaches the three listeners, and may run only once.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View sendSmsView;

  private View clBackView;

  private View changePwdView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MultiFuncEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", MultiFuncEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPwd'", MultiFuncEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmpwd, "field 'etConfirmPwd'", MultiFuncEditText.class);
    // A view that is both a field and a click target is found once, cast to its field type with
    // castView, and kept untyped in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendSms' and method 'onViewClicked'");
    // castView throws if the found view is not a Button, naming the field in the message.
    target.btnSendSms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendSms'", Button.class);
    sendSmsView = view;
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
    target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    target.ivRoot = Utils.findRequiredViewAsType(source, R.id.iv_root, "field 'ivRoot'", ImageView.class);
    // The change-password view has no field in the activity, so it is kept only here so its
    // listener can be detached.
    view = Utils.findRequiredView(source, R.id.btn_changepwd, "method 'onViewClicked'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.btnSendSms = null;
    target.clBack = null;
    target.ivVerifyCode = null;
    target.ivRoot = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    clBackView.setOnClickListener(null);
    clBackView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
