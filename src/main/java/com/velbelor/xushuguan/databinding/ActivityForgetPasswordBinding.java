/*
 * Inflates or wraps the activity_forget_password layout and gathers nineteen child views into one
 * holder rooted at a ConstraintLayout: two Buttons, five MultiFuncEditText fields, two
 * FrameLayouts, one ConstraintLayout, eight ImageViews and a TextView. Both inflate overloads
 * funnel into bind, the only caller of the private constructor, so a holder exists only once every
 * lookup has succeeded. Callers attach getRoot() and then reach each child through its public
 * field.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangepwd;

  @NonNull
  public final Button btnSendsms;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final MultiFuncEditText etCode;

  @NonNull
  public final MultiFuncEditText etConfirmpwd;

  @NonNull
  public final MultiFuncEditText etImgCode;

  @NonNull
  public final MultiFuncEditText etPassword;

  @NonNull
  public final MultiFuncEditText etPhone;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flImgCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivConfirmpwd;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows field order, and the single call in bind passes the views in that same
   * order. Several parameters share a type (five MultiFuncEditText, eight ImageView), so a swapped
   * argument would still compile, and the order has to be kept in step by hand.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangepwd, @NonNull Button btnSendsms, @NonNull ConstraintLayout clBack,
      @NonNull MultiFuncEditText etCode, @NonNull MultiFuncEditText etConfirmpwd,
      @NonNull MultiFuncEditText etImgCode, @NonNull MultiFuncEditText etPassword,
      @NonNull MultiFuncEditText etPhone, @NonNull FrameLayout flCode,
      @NonNull FrameLayout flImgCode, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ImageView ivConfirmpwd, @NonNull ImageView ivImgCode, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPhone, @NonNull ImageView ivRoot, @NonNull ImageView ivVerifyCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangepwd = btnChangepwd;
    this.btnSendsms = btnSendsms;
    this.clBack = clBack;
    this.etCode = etCode;
    this.etConfirmpwd = etConfirmpwd;
    this.etImgCode = etImgCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flCode = flCode;
    this.flImgCode = flImgCode;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivConfirmpwd = ivConfirmpwd;
    this.ivImgCode = ivImgCode;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivRoot = ivRoot;
    this.ivVerifyCode = ivVerifyCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns exactly the view that was passed to bind, held as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned tree is detached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, since LayoutInflater gets attachToRoot false. The
   * addView below runs only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from btn_changepwd to tv_title, and findViewById searches
   * rootView and its descendants. The first null leaves id at that entry. For example, if every
   * view up to et_img_code exists but et_password does not, checking stops there and the message
   * reads "Missing required view with ID: " followed by et_password's resource name.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_changepwd;
      // Assigning to a typed local casts the found view. A view with this id that is not a Button
      // throws ClassCastException here instead of taking the missing-id path.
      Button btnChangepwd = rootView.findViewById(id);
      if (btnChangepwd == null) {
        break missingId;
      }

      id = R.id.btn_sendsms;
      Button btnSendsms = rootView.findViewById(id);
      if (btnSendsms == null) {
        break missingId;
      }

      id = R.id.cl_back;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.et_code;
      MultiFuncEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirmpwd;
      MultiFuncEditText etConfirmpwd = rootView.findViewById(id);
      if (etConfirmpwd == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      MultiFuncEditText etImgCode = rootView.findViewById(id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      MultiFuncEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MultiFuncEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.fl_img_code;
      FrameLayout flImgCode = rootView.findViewById(id);
      if (flImgCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_confirmpwd;
      ImageView ivConfirmpwd = rootView.findViewById(id);
      if (ivConfirmpwd == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = rootView.findViewById(id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_root;
      ImageView ivRoot = rootView.findViewById(id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = rootView.findViewById(id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast of rootView
      // throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnChangepwd,
          btnSendsms, clBack, etCode, etConfirmpwd, etImgCode, etPassword, etPhone, flCode,
          flImgCode, ivBack, ivCode, ivConfirmpwd, ivImgCode, ivPassword, ivPhone, ivRoot,
          ivVerifyCode, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
