/*
 * Binds the "mine" guidance dialog layout to typed references for its root, next-step container,
 * GIF view, a top view, an image and two text views. The inflate overloads create the tree and
 * pass it to bind, which resolves each required child under the root. bind builds the binding only
 * after all six lookups succeed. Otherwise it throws a NullPointerException that names the first
 * absent view.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import pl.droidsonroids.gif.GifImageView;

public final class AdDialogNewGuidancePersonMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootContent;

  @NonNull
  public final ConstraintLayout clNewNext;

  @NonNull
  public final GifImageView gifPic;

  /**
   * Typed as a plain View, so any widget class under iv_top is accepted without a cast failure.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final ImageView ivWdzh;

  @NonNull
  public final TextView tvWdzh;

  @NonNull
  public final TextView tvZh;

  private AdDialogNewGuidancePersonMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootContent, @NonNull ConstraintLayout clNewNext,
      @NonNull GifImageView gifPic, @NonNull View ivTop, @NonNull ImageView ivWdzh,
      @NonNull TextView tvWdzh, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.clNewNext = clNewNext;
    this.gifPic = gifPic;
    this.ivTop = ivTop;
    this.ivWdzh = ivWdzh;
    this.tvWdzh = tvWdzh;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogNewGuidancePersonMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogNewGuidancePersonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false, so attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.ad_dialog_new_guidance_person_mine, parent, false);
    // With the flag true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogNewGuidancePersonMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root doubles as adRootContent, so both fields refer to the same ConstraintLayout; any
      // other root class throws ClassCastException here.
      ConstraintLayout adRootContent = (ConstraintLayout) rootView;

      id = R.id.cl_new_next;
      ConstraintLayout clNewNext = rootView.findViewById(id);
      if (clNewNext == null) {
        break missingId;
      }

      id = R.id.gif_pic;
      GifImageView gifPic = rootView.findViewById(id);
      if (gifPic == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_wdzh;
      ImageView ivWdzh = rootView.findViewById(id);
      if (ivWdzh == null) {
        break missingId;
      }

      id = R.id.tv_wdzh;
      // tv_wdzh is checked after iv_wdzh, so if both are absent, the message names iv_wdzh.
      TextView tvWdzh = rootView.findViewById(id);
      if (tvWdzh == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      return new AdDialogNewGuidancePersonMineBinding((ConstraintLayout) rootView, adRootContent,
          clNewNext, gifPic, ivTop, ivWdzh, tvWdzh, tvZh);
    }
    // id is left at the failed lookup's ID, for example R.id.tv_zh if only the last view is
    // absent, and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
