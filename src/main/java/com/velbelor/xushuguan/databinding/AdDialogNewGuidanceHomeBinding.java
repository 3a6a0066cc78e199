/*
 * Binds the home guidance dialog layout to typed references for its root, a next-step container, a
 * GIF view and a text view. Either inflate overload builds the view tree and passes it to bind, or
 * a caller can run bind on a tree it already inflated. bind resolves every required child by ID
 * before it calls the private constructor, so any instance it returns holds only non-null
 * references.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import pl.droidsonroids.gif.GifImageView;

public final class AdDialogNewGuidanceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootContent;

  @NonNull
  public final ConstraintLayout clNewNext;

  @NonNull
  public final GifImageView gifPic;

  @NonNull
  public final TextView tvNewNext;

  private AdDialogNewGuidanceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootContent, @NonNull ConstraintLayout clNewNext,
      @NonNull GifImageView gifPic, @NonNull TextView tvNewNext) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.clNewNext = clNewNext;
    this.gifPic = gifPic;
    this.tvNewNext = tvNewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogNewGuidanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogNewGuidanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.ad_dialog_new_guidance_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogNewGuidanceHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root itself serves as adRootContent, so it and getRoot() return the same object; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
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

      id = R.id.tv_new_next;
      TextView tvNewNext = rootView.findViewById(id);
      if (tvNewNext == null) {
        break missingId;
      }

      return new AdDialogNewGuidanceHomeBinding((ConstraintLayout) rootView, adRootContent,
          clNewNext, gifPic, tvNewNext);
    }
    // id still holds the last ID tried. For example, if gif_pic was absent, id equals R.id.gif_pic
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
