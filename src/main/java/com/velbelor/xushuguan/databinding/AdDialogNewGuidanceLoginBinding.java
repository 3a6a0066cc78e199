/*
 * Binds the login guidance dialog layout to typed references for its root, next-step container,
 * GIF view, an image and a text view. The inflate overloads inflate the layout and delegate to
 * bind, which looks up each child under the root in a fixed order. bind constructs the binding
 * only when all four lookups succeed. When one fails, bind throws and names that view.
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

public final class AdDialogNewGuidanceLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootContent;

  @NonNull
  public final ConstraintLayout clNewNext;

  @NonNull
  public final GifImageView gifPic;

  @NonNull
  public final ImageView ivLoginShou;

  @NonNull
  public final TextView tvRegister1;

  private AdDialogNewGuidanceLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootContent, @NonNull ConstraintLayout clNewNext,
      @NonNull GifImageView gifPic, @NonNull ImageView ivLoginShou, @NonNull TextView tvRegister1) {
    this.rootView = rootView;
    this.adRootContent = adRootContent;
    this.clNewNext = clNewNext;
    this.gifPic = gifPic;
    this.ivLoginShou = ivLoginShou;
    this.tvRegister1 = tvRegister1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogNewGuidanceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogNewGuidanceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it; because attach is false, the
    // inflater does not add the view.
    View root = inflater.inflate(R.layout.ad_dialog_new_guidance_login, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogNewGuidanceLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // No lookup is needed for the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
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

      id = R.id.iv_login_shou;
      // If a view with this ID is not an ImageView, the generic cast throws ClassCastException
      // instead of reaching the null check.
      ImageView ivLoginShou = rootView.findViewById(id);
      if (ivLoginShou == null) {
        break missingId;
      }

      id = R.id.tv_register1;
      // If tv_register1 is the only absent view, the three earlier lookups succeed and this one
      // breaks out with id set to R.id.tv_register1.
      TextView tvRegister1 = rootView.findViewById(id);
      if (tvRegister1 == null) {
        break missingId;
      }

      return new AdDialogNewGuidanceLoginBinding((ConstraintLayout) rootView, adRootContent,
          clNewNext, gifPic, ivLoginShou, tvRegister1);
    }
    // Reached only by a break, so id names the first view in lookup order that findViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
