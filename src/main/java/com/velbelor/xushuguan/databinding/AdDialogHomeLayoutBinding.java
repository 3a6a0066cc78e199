/*
 * Binds the ad popup layout R.layout.ad_dialog_home_layout: a ConstraintLayout root containing
 * another ConstraintLayout, cloScanLayout, and two ImageViews, ivClose and ivHomeDialog. inflate
 * builds the tree, and bind resolves the three children by ID in order, building the binding only
 * if each is found. Any missing ID ends in a NullPointerException whose message carries that ID's
 * resource name.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

/**
 * 
 * 广告弹窗
 *
 */
public final class AdDialogHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by ID in bind rather than taken from the root view as in the root-as-field pattern.
   */
  @NonNull
  public final ConstraintLayout cloScanLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeDialog;

  private AdDialogHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cloScanLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivHomeDialog) {
    this.rootView = rootView;
    this.cloScanLayout = cloScanLayout;
    this.ivClose = ivClose;
    this.ivHomeDialog = ivHomeDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ad_dialog_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if every ID is missing the error names clo_scan_layout.
      id = R.id.clo_scan_layout;
      ConstraintLayout cloScanLayout = (ConstraintLayout) rootView.findViewById(id);
      if (cloScanLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home_dialog;
      ImageView ivHomeDialog = (ImageView) rootView.findViewById(id);
      if (ivHomeDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdDialogHomeLayoutBinding((ConstraintLayout) rootView, cloScanLayout, ivClose,
          ivHomeDialog);
    }
    // id still holds the ID that was not found; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
