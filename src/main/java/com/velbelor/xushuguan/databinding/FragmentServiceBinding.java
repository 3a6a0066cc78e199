/*
 * Binds the fragment_service layout, whose one tracked child is an included toolbar. bind finds
 * the view with id in_toolbar under the root, wraps it with CommonToolbarWebBinding.bind, and
 * stores that nested binding together with the root in a new instance. If the view is absent, bind
 * throws with the id's resource name.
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

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding made from the included toolbar's root view, not the view itself.
   */
  @NonNull
  public final CommonToolbarWebBinding inToolbar;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarWebBinding inToolbar) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added afterwards, so bind gets the
    // layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The variable is kept as a plain View, because only CommonToolbarWebBinding.bind needs its
      // concrete type.
      View inToolbar;
      id = R.id.in_toolbar;
      inToolbar = rootView.findViewById(id);
      if (inToolbar == null) {
        break missingId;
      }
      CommonToolbarWebBinding binding_inToolbar = CommonToolbarWebBinding.bind(inToolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentServiceBinding((ConstraintLayout) rootView, binding_inToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
