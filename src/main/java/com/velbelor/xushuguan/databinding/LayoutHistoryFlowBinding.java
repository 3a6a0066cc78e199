/*
 * Gives typed access to the layout_history_flow layout: a FrameLayout root holding a history
 * TextView and an arrow View. inflate builds the tree detached and passes it to bind, which
 * resolves tv_history before v_arrow. When both are missing, only tv_history is reported. getRoot
 * returns the same FrameLayout that bind received.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class LayoutHistoryFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final View vArrow;

  private LayoutHistoryFlowBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHistory,
      @NonNull View vArrow) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it. The addView below attaches it only on request and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_history_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = rootView.findViewById(id);
      if (vArrow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a missing child is
      // reported before a wrong root type.
      return new LayoutHistoryFlowBinding((FrameLayout) rootView, tvHistory, vArrow);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name such as
    // com.velbelor.xushuguan:id/v_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
