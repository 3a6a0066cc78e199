/*
 * Wraps an inflated fragment_hot_recommend layout, whose root must be a ConstraintLayout, and
 * exposes its one RecyclerView; inflate hands the new root to bind, which finds the list by ID
 * before calling the private constructor.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class FragmentHotRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottom;

  private FragmentHotRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // With a single lookup, id at the throw below is always R.id.rv_bottom.
      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing list is reported before a
      // wrong root type would throw ClassCastException.
      return new FragmentHotRecommendBinding((ConstraintLayout) rootView, rvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
