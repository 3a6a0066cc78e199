/*
 * Wraps the select-login layout: the inflate overloads build the view tree from
 * R.layout.activity_select_login and hand its root to bind. bind looks up each required child by
 * ID and stores it in a public final field, so callers need no further lookups. The root
 * ConstraintLayout is exposed both through getRoot and as clRoot, which refer to the same object.
 * If the layout lacks any listed ID, bind throws a NullPointerException naming that ID, so no
 * field holds null once an instance exists.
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

/**
 * 
 * 选择登陆页面
 *
 */
public final class ActivitySelectLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and clRoot points at the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGuanhai;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTop;

  private ActivitySelectLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivGuanhai, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNormal, @NonNull ImageView ivTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivGuanhai = ivGuanhai;
    this.ivLogo = ivLogo;
    this.ivNormal = ivNormal;
    this.ivTop = ivTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root for bind; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clRoot, so a root of any other type throws ClassCastException
      // here before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_guanhai;
      ImageView ivGuanhai = (ImageView) rootView.findViewById(id);
      if (ivGuanhai == null) {
        // The labeled break jumps straight to the error path with id still holding the ID that was
        // not found.
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = (ImageView) rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivitySelectLoginBinding((ConstraintLayout) rootView, clRoot, ivGuanhai, ivLogo,
          ivNormal, ivTop, tvTop);
    }
    // id holds the first missing ID in lookup order: if both iv_logo and tv_top are absent, the
    // message names iv_logo because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
