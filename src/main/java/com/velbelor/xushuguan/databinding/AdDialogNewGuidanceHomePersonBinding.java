/*
 * Binds the home guidance dialog variant that adds a person image to typed references for its
 * root, next-step container, GIF view, image and text. The inflate overloads create the tree and
 * hand it to bind, and bind resolves each required child by ID. bind returns only after every
 * lookup succeeds, so a returned binding never holds a null reference. If a lookup fails, it
 * throws and no binding is created.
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

public final class AdDialogNewGuidanceHomePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootContent;

  @NonNull
  public final ConstraintLayout clNewNext;

  @NonNull
  public final GifImageView gifPic;

  @NonNull
  public final ImageView ivGuidancePerson;

  @NonNull
  public final TextView tvNewNext;

  private AdDialogNewGuidanceHomePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootContent, @NonNull ConstraintLayout clNewNext,
      @NonNull GifImageView gifPic, @NonNull ImageView ivGuidancePerson,
      @NonNull TextView tvNewNext) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.clNewNext = clNewNext;
    this.gifPic = gifPic;
    this.ivGuidancePerson = ivGuidancePerson;
    this.tvNewNext = tvNewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogNewGuidanceHomePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogNewGuidanceHomePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false only lets the inflater build matching layout params;
    // the parent gains no child here.
    View root = inflater.inflate(R.layout.ad_dialog_new_guidance_home_person, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogNewGuidanceHomePersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast means this layout's root must be a ConstraintLayout, and the same object is
      // stored as both rootView and adRootContent.
      ConstraintLayout adRootContent = (ConstraintLayout) rootView;

      id = R.id.cl_new_next;
      // The result is cast to the declared type, so a view with this ID but another class raises
      // ClassCastException, not the NullPointerException below.
      ConstraintLayout clNewNext = rootView.findViewById(id);
      if (clNewNext == null) {
        break missingId;
      }

      id = R.id.gif_pic;
      GifImageView gifPic = rootView.findViewById(id);
      if (gifPic == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if both iv_guidance_person and tv_new_next are
      // absent, only iv_guidance_person is reported.
      id = R.id.iv_guidance_person;
      ImageView ivGuidancePerson = rootView.findViewById(id);
      if (ivGuidancePerson == null) {
        break missingId;
      }

      id = R.id.tv_new_next;
      TextView tvNewNext = rootView.findViewById(id);
      if (tvNewNext == null) {
        break missingId;
      }

      return new AdDialogNewGuidanceHomePersonBinding((ConstraintLayout) rootView, adRootContent,
          clNewNext, gifPic, ivGuidancePerson, tvNewNext);
    }
    // getResourceName turns the numeric ID left in id into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
