/*
 * Inflates or wraps the activity_hsjc layout and holds one nested CommonToolbarWebBinding for the
 * child view with id top. bind finds that child as a plain View and passes it to
 * CommonToolbarWebBinding.bind. The nested fields therefore come from that class rather than this
 * one.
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

public final class ActivityHsjcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarWebBinding top;

  private ActivityHsjcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarWebBinding top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsjcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a non-null parent
    // is required for the addView below.
    View root = inflater.inflate(R.layout.activity_hsjc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsjcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the presence of the top view is checked here. What lies inside it is left to
      // CommonToolbarWebBinding.bind, whose result is stored as the field top.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      CommonToolbarWebBinding binding_top = CommonToolbarWebBinding.bind(top);

      return new ActivityHsjcBinding((ConstraintLayout) rootView, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
