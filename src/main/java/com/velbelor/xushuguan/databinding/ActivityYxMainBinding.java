/*
 * Binds the main-page layout R.layout.activity_yx_main: a FrameLayout content area, an ImageView,
 * a bottom LinearLayout and two NavItemView entries under a ConstraintLayout root. inflate builds
 * the tree, and bind fetches the five children by ID, constructing the binding only when all are
 * present. Otherwise it throws a NullPointerException with the name of the first missing ID.
 * NavItemView is the app's own view class, so the layout elements with IDs one and two must be of
 * that type for the casts in bind to succeed.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.NavItemView;

/**
 * 
 * 主页
 *
 */
public final class ActivityYxMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NavItemView one;

  @NonNull
  public final NavItemView two;

  private ActivityYxMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivOpen, @NonNull LinearLayout llBottom, @NonNull NavItemView one,
      @NonNull NavItemView two) {
    this.rootView = rootView;
    this.content = content;
    this.ivOpen = ivOpen;
    this.llBottom = llBottom;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYxMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.activity_yx_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYxMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which ID the error names when several are absent; content is
      // checked first.
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.one;
      // Throws ClassCastException if the element with ID one is not a NavItemView; the same holds
      // for two below.
      NavItemView one = (NavItemView) rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      NavItemView two = (NavItemView) rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityYxMainBinding((ConstraintLayout) rootView, content, ivOpen, llBottom, one,
          two);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
