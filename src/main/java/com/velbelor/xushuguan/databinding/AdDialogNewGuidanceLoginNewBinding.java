/*
 * Binds the full login guidance dialog, whose layout holds phone and password input fields, their
 * icons and rows, a login button, several text views and the guidance GIF and hand image. The
 * inflate overloads build the tree and call bind, and bind also serves trees inflated elsewhere.
 * bind looks up fifteen children by ID in a fixed order under the root and constructs the binding
 * only after every one is found. The first absent view ends the search and is named in a
 * NullPointerException. The input fields are typed as MultiFuncEditText, so the layout must
 * declare that widget class for those IDs.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

import pl.droidsonroids.gif.GifImageView;

public final class AdDialogNewGuidanceLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootContent;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clNewNext;

  /**
   * Typed as the common library's MultiFuncEditText, so a plain EditText under et_phone would fail
   * the cast in bind.
   */
  @NonNull
  public final MultiFuncEditText etPhone;

  @NonNull
  public final MultiFuncEditText etPwd;

  @NonNull
  public final GifImageView gifPic;

  @NonNull
  public final ImageView ivLoginShou;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout lloPhone;

  @NonNull
  public final LinearLayout lloPwd;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegister1;

  @NonNull
  public final TextView tvTitle;

  private AdDialogNewGuidanceLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootContent, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clNewNext, @NonNull MultiFuncEditText etPhone,
      @NonNull MultiFuncEditText etPwd, @NonNull GifImageView gifPic,
      @NonNull ImageView ivLoginShou, @NonNull ImageView ivPhone, @NonNull ImageView ivPwd,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout lloPhone, @NonNull LinearLayout lloPwd,
      @NonNull TextView tvForget, @NonNull TextView tvRegister, @NonNull TextView tvRegister1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.btnLogin = btnLogin;
    this.clNewNext = clNewNext;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.gifPic = gifPic;
    this.ivLoginShou = ivLoginShou;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.llEdit = llEdit;
    this.lloPhone = lloPhone;
    this.lloPwd = lloPwd;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.tvRegister1 = tvRegister1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogNewGuidanceLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogNewGuidanceLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only shapes the layout params; with attach false, the inflater leaves
    // the parent unchanged.
    View root = inflater.inflate(R.layout.ad_dialog_new_guidance_login_new, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogNewGuidanceLoginNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is taken as adRootContent without any lookup, and the cast requires a
      // ConstraintLayout root; otherwise ClassCastException occurs before any child is checked.
      ConstraintLayout adRootContent = (ConstraintLayout) rootView;

      // Lookups follow field-name order. For example, if both btn_login and tv_title are absent,
      // the exception names only btn_login because the search stops at the first failure.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_new_next;
      ConstraintLayout clNewNext = rootView.findViewById(id);
      if (clNewNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // Each lookup searches the root and all its descendants. If two children share an ID, only
      // one of them is returned and bound.
      MultiFuncEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      MultiFuncEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.gif_pic;
      GifImageView gifPic = rootView.findViewById(id);
      if (gifPic == null) {
        break missingId;
      }

      id = R.id.iv_login_shou;
      ImageView ivLoginShou = rootView.findViewById(id);
      if (ivLoginShou == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // A view with the ID iv_pwd but another class throws ClassCastException here, not the
      // NullPointerException that a missing view produces.
      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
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

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups return non-null. The root appears twice, as rootView
      // and as adRootContent.
      return new AdDialogNewGuidanceLoginNewBinding((ConstraintLayout) rootView, adRootContent,
          btnLogin, clNewNext, etPhone, etPwd, gifPic, ivLoginShou, ivPhone, ivPwd, llEdit, lloPhone,
          lloPwd, tvForget, tvRegister, tvRegister1, tvTitle);
    }
    // After a break, id holds the ID that findViewById failed to find, and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
