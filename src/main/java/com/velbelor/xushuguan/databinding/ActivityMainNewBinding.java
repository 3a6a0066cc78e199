/*
 * Binds the activity_main_new layout, whose only required child is the view with id nav_view.
 * inflate creates the tree and forwards it to bind. bind then either returns a binding that holds
 * the root and that view, or throws a NullPointerException naming the missing id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.view.GapNavigationView;

public final class ActivityMainNewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GapNavigationView navView;

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GapNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root, not parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_view;
      GapNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast only after nav_view was found, so a root of the wrong type fails with
      // ClassCastException after the lookup.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
