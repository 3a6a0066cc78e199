/*
 * Looks up RegisterActivity's input fields, containers and buttons under a source view and stores
 * them in the activity's fields. Six of these views get a debouncing click listener that forwards
 * to the activity's single onViewClicked(View) handler. The constructor must run before the
 * activity reads any bound field. unbind then reverses this once: it nulls the activity fields and
 * detaches every listener through handles kept here. A second unbind throws.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each view7f0a… field keeps one clickable view so unbind can still remove its listener after
   * the activity's own field has been nulled; this one holds the send-SMS button.
   */
  private View view7f0a00a3;

  private View view7f0a00c6;

  private View view7f0a041b;

  private View view7f0a01e7;

  private View view7f0a041c;

  private View view7f0a0412;

  /**
   * Uses the window's decor view as the search root, so every required id must be findable
   * anywhere in the activity's window when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a MultiFuncEditText;
    // the quoted description names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MultiFuncEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", MultiFuncEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", MultiFuncEditText.class);
    // The view is looked up once, then cast, so the same instance serves as the activity field,
    // the listener owner and the unbind handle.
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendSms' and method 'onViewClicked'");
    target.btnSendSms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendSms'", Button.class);
    view7f0a00a3 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on send-SMS reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_back, "field 'clBack' and method 'onViewClicked'");
    target.clBack = Utils.castView(view, R.id.cl_back, "field 'clBack'", ConstraintLayout.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivRoot = Utils.findRequiredViewAsType(source, R.id.iv_root, "field 'ivRoot'", ImageView.class);
    target.lloPhone = Utils.findRequiredViewAsType(source, R.id.llo_phone, "field 'lloPhone'", FrameLayout.class);
    target.flImgCode = Utils.findRequiredViewAsType(source, R.id.fl_img_code, "field 'flImgCode'", FrameLayout.class);
    target.flCode = Utils.findRequiredViewAsType(source, R.id.fl_code, "field 'flCode'", FrameLayout.class);
    target.lloselectsq = Utils.findRequiredViewAsType(source, R.id.llo_select_sq, "field 'lloselectsq'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_sq, "field 'tvSelectSq' and method 'onViewClicked'");
    target.tvSelectSq = Utils.castView(view, R.id.tv_select_sq, "field 'tvSelectSq'", TextView.class);
    view7f0a041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'onViewClicked'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lloselectUserType = Utils.findRequiredViewAsType(source, R.id.llo_select_user_type, "field 'lloselectUserType'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_user_type, "field 'tvSelectUserType' and method 'onViewClicked'");
    target.tvSelectUserType = Utils.castView(view, R.id.tv_select_user_type, "field 'tvSelectUserType'", TextView.class);
    view7f0a041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The register text view has no activity field, only a click binding, so view7f0a0412 is the
    // sole reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view7f0a0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field marks the binding as cleared even if a
    // later step throws.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etImgCode = null;
    target.etCode = null;
    target.btnSendSms = null;
    target.clBack = null;
    target.ivPhone = null;
    target.ivRoot = null;
    target.lloPhone = null;
    target.flImgCode = null;
    target.flCode = null;
    target.lloselectsq = null;
    target.tvSelectSq = null;
    target.ivVerifyCode = null;
    target.lloselectUserType = null;
    target.tvSelectUserType = null;

    // Listeners are removed through the held views rather than the activity fields, which are
    // already null above and include no field for the register view.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
    view7f0a041c.setOnClickListener(null);
    view7f0a041c = null;
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
  }
}
