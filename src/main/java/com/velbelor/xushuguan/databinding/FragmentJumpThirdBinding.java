/*
 * Wraps an inflated fragment_jump_third layout: two buttons, an image and two text views held in
 * public final fields under a ConstraintLayout root. The inflate overloads create the view tree
 * and pass its root to bind, which looks up each child by ID in order, throws naming the first one
 * not found, and otherwise builds the binding.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class FragmentJumpThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvTextThird;

  @NonNull
  public final TextView tvTitle;

  private FragmentJumpThirdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivAppLogo, @NonNull TextView tvTextThird,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAppLogo = ivAppLogo;
    this.tvTextThird = tvTextThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_jump_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpThirdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If both buttons are missing, only btn_cancel is named, since it is looked up first.
      id = R.id.btn_cancel;
      // The result is cast to Button on assignment, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_text_third;
      TextView tvTextThird = rootView.findViewById(id);
      if (tvTextThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnCancel and btnConfirm share a type, as do tvTextThird and tvTitle, so swapping either
      // pair here would compile yet bind the wrong views.
      return new FragmentJumpThirdBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivAppLogo, tvTextThird, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
