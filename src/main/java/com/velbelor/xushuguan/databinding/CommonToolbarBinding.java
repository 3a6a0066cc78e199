/*
 * Binds the shared toolbar layout, whose root is a LinearLayout, to typed references for its
 * right-side icon and text, title text, AppCompat Toolbar, status-bar background and shadow views.
 * The inflate overloads inflate the layout and call bind, which resolves each required child by
 * ID. bind returns a binding only after every lookup succeeds. If one fails, it throws a
 * NullPointerException naming that view. llToolbar and getRoot() return the same root object.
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
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final View toolBarShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llToolbar, @NonNull View statusBarBg, @NonNull View toolBarShadow,
      @NonNull Toolbar toolbar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llToolbar = llToolbar;
    this.statusBarBg = statusBarBg;
    this.toolBarShadow = toolBarShadow;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attach false, the inflater does not add
    // the view to it.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This lookup runs before the root cast below. If the root is not a LinearLayout and
      // iv_right is absent, the NullPointerException for iv_right is raised rather than a
      // ClassCastException.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is taken as llToolbar without a lookup; a root of another class throws
      // ClassCastException at this cast.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.status_bar_bg;
      View statusBarBg = rootView.findViewById(id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = rootView.findViewById(id);
      if (toolBarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so a framework Toolbar or another view under this ID fails
      // the cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonToolbarBinding((LinearLayout) rootView, ivRight, llToolbar, statusBarBg,
          toolBarShadow, toolbar, tvRight, tvTitle);
    }
    // Only a break reaches here, leaving id set to the first ID in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
