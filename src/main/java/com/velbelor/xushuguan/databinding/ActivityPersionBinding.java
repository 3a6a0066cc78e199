/*
 * Wraps the activity_persion layout, which binds no child views by id. The binding holds only the
 * root, exposed through getRoot and as clRoot.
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

public final class ActivityPersionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  private ActivityPersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_persion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionBinding bind(@NonNull View rootView) {
    // Passing null despite the annotation gives a NullPointerException with the message
    // "rootView". There are no child lookups, so no other view can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    return new ActivityPersionBinding((ConstraintLayout) rootView, clRoot);
  }
}
