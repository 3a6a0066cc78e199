/*
 * Binds five child views of one layout, plus its root, to final fields. inflate builds the tree
 * and hands its root to bind. bind finds the views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. If all are found, it casts the root to
 * ConstraintLayout and passes everything to the private constructor, and getRoot later returns
 * that root.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ActivityChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGhHead;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View viewGh;

  private ActivityChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGh, @NonNull ImageView ivBack, @NonNull ImageView ivGhHead,
      @NonNull ScrollView scrollView, @NonNull View viewGh) {
    this.rootView = rootView;
    this.clGh = clGh;
    this.ivBack = ivBack;
    this.ivGhHead = ivGhHead;
    this.scrollView = scrollView;
    this.viewGh = viewGh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break leaves id holding the lookup that failed, and the return at the end means the
    // code after this block runs only on a break.
    missingId: {
      id = R.id.cl_gh;
      ConstraintLayout clGh = rootView.findViewById(R.id.cl_gh);
      if (clGh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gh_head;
      ImageView ivGhHead = rootView.findViewById(R.id.iv_gh_head);
      if (ivGhHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findViewById is generic, so a view with this id that is not a ScrollView throws
      // ClassCastException at this assignment rather than returning null.
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_gh;
      View viewGh = rootView.findViewById(R.id.view_gh);
      if (viewGh == null) {
        break missingId;
      }

      // Here the root is cast only after all five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every view was found.
      return new ActivityChangeBinding((ConstraintLayout) rootView, clGh, ivBack, ivGhHead,
          scrollView, viewGh);
    }
    // For example, with no iv_back view, id is still R.id.iv_back and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
