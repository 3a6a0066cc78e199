/*
 * Binds the activity_main layout. inflate builds the tree and passes it to bind, which looks up
 * three child views by id and wraps them together with the root. A missing child stops bind at
 * that point and raises a NullPointerException naming its resource id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.view.GapNavigationView;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivHomeSsp;

  /**
   * Typed as the app's GapNavigationView, so the view at nav_view must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final GapNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout content, @NonNull ImageView ivHomeSsp,
      @NonNull GapNavigationView navView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.content = content;
    this.ivHomeSsp = ivHomeSsp;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's layout params. Attaching happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // For example, if content exists but iv_home_ssp does not, the block exits with id equal to
      // R.id.iv_home_ssp and nav_view is never looked up.
      id = R.id.iv_home_ssp;
      ImageView ivHomeSsp = rootView.findViewById(id);
      if (ivHomeSsp == null) {
        break missingId;
      }

      id = R.id.nav_view;
      GapNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clRoot, content, ivHomeSsp,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
