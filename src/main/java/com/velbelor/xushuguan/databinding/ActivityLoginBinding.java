/*
 * Inflates or wraps the activity_login layout and gathers its views into one holder with a private
 * root and twenty-eight public fields. Twenty-seven of those fields are found by id under the
 * root, and one, clRoot, is the root itself. Both inflate overloads end in bind, which alone calls
 * the private constructor, so an instance exists only when every lookup succeeded. Callers attach
 * getRoot() and then use the fields directly.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clBack;

  /**
   * Not looked up by id: bind assigns the root view itself, so clRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MultiFuncEditText etImgCode;

  @NonNull
  public final MultiFuncEditText etPhone;

  @NonNull
  public final MultiFuncEditText etPwd;

  @NonNull
  public final FrameLayout flImgCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout lloPhone;

  @NonNull
  public final LinearLayout lloPwd;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegister1;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying the view1 id without a cast
   * failure.
   */
  @NonNull
  public final View view1;

  /**
   * Parameter order mirrors field order and the one call in bind. With many same-typed parameters
   * (nine TextViews, eight ImageViews), a reordering would still compile, so the two lists must be
   * kept aligned by hand.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clRoot,
      @NonNull MultiFuncEditText etImgCode, @NonNull MultiFuncEditText etPhone,
      @NonNull MultiFuncEditText etPwd, @NonNull FrameLayout flImgCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivImgCode, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPwd, @NonNull ImageView ivRoot, @NonNull ImageView ivThird,
      @NonNull ImageView ivVerifyCode, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout lloPhone, @NonNull LinearLayout lloPwd, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForget, @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvRegister, @NonNull TextView tvRegister1,
      @NonNull TextView tvThird, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clBack = clBack;
    this.clRoot = clRoot;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flImgCode = flImgCode;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivImgCode = ivImgCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivRoot = ivRoot;
    this.ivThird = ivThird;
    this.ivVerifyCode = ivVerifyCode;
    this.llEdit = llEdit;
    this.lloPhone = lloPhone;
    this.lloPwd = lloPwd;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvRegister = tvRegister;
    this.tvRegister1 = tvRegister1;
    this.tvThird = tvThird;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Returns the same object as clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must attach the returned tree
   * itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent only for layout params, because attachToRoot is false. The
   * addView below runs only when attachToParent is true, and a null parent fails there.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first null. For example, suppose
   * btn_login and cl_back are found. clRoot is then taken without touching id, and if et_img_code
   * is missing, id holds R.id.et_img_code and the exception names that entry.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Each typed local casts the found view, so an id bound to another view class throws
      // ClassCastException instead of taking the missing-id path.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_back;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      // No id is set and no null check follows, because the root always exists. This cast runs
      // before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any later id is tried.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_img_code;
      MultiFuncEditText etImgCode = rootView.findViewById(id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MultiFuncEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      MultiFuncEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = rootView.findViewById(id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_root;
      ImageView ivRoot = rootView.findViewById(id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = rootView.findViewById(id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llo_phone;
      LinearLayout lloPhone = rootView.findViewById(id);
      if (lloPhone == null) {
        break missingId;
      }

      id = R.id.llo_pwd;
      LinearLayout lloPwd = rootView.findViewById(id);
      if (lloPwd == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy1;
      TextView tvPrivacy1 = rootView.findViewById(id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = rootView.findViewById(id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register1;
      TextView tvRegister1 = rootView.findViewById(id);
      if (tvRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null. rootView is passed twice:
      // once as the private root and once as clRoot.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, clBack, clRoot,
          etImgCode, etPhone, etPwd, flImgCode, ivBack, ivCheckbox, ivImgCode, ivPhone, ivPwd,
          ivRoot, ivThird, ivVerifyCode, llEdit, lloPhone, lloPwd, tvCodeLogin, tvForget, tvPrivacy,
          tvPrivacy1, tvPrivacy2, tvRegister, tvRegister1, tvThird, tvTitle, view1);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // names the missing entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
