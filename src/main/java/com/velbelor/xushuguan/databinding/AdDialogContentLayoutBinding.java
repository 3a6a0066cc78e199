/*
 * Binds R.layout.ad_dialog_content_layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate builds the tree and passes it to bind. bind takes the root itself as
 * adRootContent and then requires iv_pic and tv_dismiss; if either is missing, bind throws a
 * NullPointerException naming it.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class AdDialogContentLayoutBinding implements ViewBinding {
  /**
   * Same instance as adRootContent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adRootContent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDismiss;

  private AdDialogContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adRootContent, @NonNull ImageView ivPic, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.ivPic = ivPic;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.ad_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for adRootContent: the root is used directly, so it cannot be missing,
      // only of the wrong type, which throws ClassCastException.
      LinearLayout adRootContent = (LinearLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = (TextView) rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new AdDialogContentLayoutBinding((LinearLayout) rootView, adRootContent, ivPic,
          tvDismiss);
    }
    // For example, if iv_pic exists but tv_dismiss does not, id holds tv_dismiss, and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
