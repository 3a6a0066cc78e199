/*
 * Binds the common_toolbar_web_view layout, whose root LinearLayout is also exposed as llToolbar.
 * bind looks up cwcYxFh, ivYxBack, statusBarBg, toolbar and tvTitle by id, in that order. It
 * either builds an instance or throws, naming the first id it could not find. Both inflate
 * overloads pass their freshly inflated root into bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class CommonToolbarWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cwcYxFh;

  @NonNull
  public final ImageView ivYxBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cwcYxFh, @NonNull ImageView ivYxBack,
      @NonNull LinearLayout llToolbar, @NonNull View statusBarBg, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cwcYxFh = cwcYxFh;
    this.ivYxBack = ivYxBack;
    this.llToolbar = llToolbar;
    this.statusBarBg = statusBarBg;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the View handed to bind is always the layout
    // root. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.common_toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarWebViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cwc_yx_fh;
      ConstraintLayout cwcYxFh = rootView.findViewById(id);
      if (cwcYxFh == null) {
        break missingId;
      }

      id = R.id.iv_yx_back;
      ImageView ivYxBack = rootView.findViewById(id);
      if (ivYxBack == null) {
        break missingId;
      }

      // The root itself serves as llToolbar, so no lookup or id update is needed here. A root of
      // another type throws a ClassCastException instead of the missing-view error.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.status_bar_bg;
      View statusBarBg = rootView.findViewById(id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonToolbarWebViewBinding((LinearLayout) rootView, cwcYxFh, ivYxBack, llToolbar,
          statusBarBg, toolbar, tvTitle);
    }
    // Only a break reaches this point, with id naming the first lookup that failed. For a root
    // lacking both toolbar and tv_title, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
