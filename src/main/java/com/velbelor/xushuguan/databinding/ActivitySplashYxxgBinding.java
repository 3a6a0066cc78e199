/*
 * Binds R.layout.activity_splash_yxxg, which holds a BGABanner from the bingoogolapple library
 * along with two ConstraintLayout containers, an ImageView and a TextView. inflate creates the
 * tree and passes its root to bind. bind finds the five children by ID in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find. The
 * root is not kept as a separate public field; it is reachable only through getRoot.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.velbelor.xushuguan.R;

public final class ActivitySplashYxxgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ConstraintLayout cwcYxFh;

  @NonNull
  public final ImageView ivYxBack;

  @NonNull
  public final ConstraintLayout lltOk;

  @NonNull
  public final TextView tvMsJr;

  private ActivitySplashYxxgBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull ConstraintLayout cwcYxFh,
      @NonNull ImageView ivYxBack, @NonNull ConstraintLayout lltOk, @NonNull TextView tvMsJr) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.cwcYxFh = cwcYxFh;
    this.ivYxBack = ivYxBack;
    this.lltOk = lltOk;
    this.tvMsJr = tvMsJr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashYxxgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashYxxgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_yxxg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashYxxgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is looked up first; if several IDs are missing, the one reported is the
      // earliest in this sequence.
      id = R.id.banner_guide_content;
      // The view with this ID must be a BGABanner or a subclass of it, or the cast throws
      // ClassCastException.
      BGABanner bannerGuideContent = (BGABanner) rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.cwc_yx_fh;
      ConstraintLayout cwcYxFh = (ConstraintLayout) rootView.findViewById(id);
      if (cwcYxFh == null) {
        break missingId;
      }

      id = R.id.iv_yx_back;
      ImageView ivYxBack = (ImageView) rootView.findViewById(id);
      if (ivYxBack == null) {
        break missingId;
      }

      id = R.id.llt_ok;
      ConstraintLayout lltOk = (ConstraintLayout) rootView.findViewById(id);
      if (lltOk == null) {
        break missingId;
      }

      id = R.id.tv_ms_jr;
      TextView tvMsJr = (TextView) rootView.findViewById(id);
      if (tvMsJr == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivitySplashYxxgBinding((ConstraintLayout) rootView, bannerGuideContent,
          cwcYxFh, ivYxBack, lltOk, tvMsJr);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
