/*
 * Holds typed references to the views of the fragment_tip layout: two Buttons, a
 * MultiFuncEditText, a FrameLayout, two ImageViews and a TextView. inflate builds the layout and
 * hands its root to bind. bind finds each view by id in a fixed order and either passes all of
 * them to the private constructor or, at the first missing one, throws a NullPointerException that
 * names its resource.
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

public final class FragmentTipBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MultiFuncEditText etImgCode;

  @NonNull
  public final FrameLayout flImgCode;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the constructor's only caller, so each field is set to a view that bind has already
   * checked for null.
   */
  private FragmentTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull MultiFuncEditText etImgCode,
      @NonNull FrameLayout flImgCode, @NonNull ImageView ivImgCode, @NonNull ImageView ivVerifyCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etImgCode = etImgCode;
    this.flImgCode = flImgCode;
    this.ivImgCode = ivImgCode;
    this.ivVerifyCode = ivVerifyCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and does not attach. The root's layout_ attributes then get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the root is added by hand below, so bind
    // receives the root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block with id still naming that
    // view. For example, if btn_confirm is missing, btn_cancel is found first, id is
    // R.id.btn_confirm at the break, and et_img_code and every later view are not searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The element with this id in fragment_tip must be a MultiFuncEditText from
      // com.velbelor.commonlib. Otherwise the assignment throws ClassCastException.
      id = R.id.et_img_code;
      MultiFuncEditText etImgCode = rootView.findViewById(id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.fl_img_code;
      FrameLayout flImgCode = rootView.findViewById(id);
      if (flImgCode == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = rootView.findViewById(id);
      if (ivImgCode == null) {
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

      // Only reached after all seven lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentTipBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, etImgCode,
          flImgCode, ivImgCode, ivVerifyCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises this NullPointerException rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
