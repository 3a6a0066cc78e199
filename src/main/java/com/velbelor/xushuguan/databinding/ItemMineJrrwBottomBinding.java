/*
 * Binds the item_mine_jrrw_bottom layout: a ConstraintLayout root with one TextView. The inflate
 * overloads build the tree and call bind, which finds the TextView by id or throws a
 * NullPointerException naming that id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ItemMineJrrwBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMineJrrwBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineJrrwBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineJrrwBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.item_mine_jrrw_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineJrrwBottomBinding bind(@NonNull View rootView) {
    // With a single child, a failed lookup throws right away instead of breaking out of a labeled
    // block. The message has the same form as the multi-view bindings.
    int id = R.id.tv_title;
    TextView tvTitle = (TextView) rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not searched, so a layout whose root is not a ConstraintLayout throws
    // ClassCastException here.
    return new ItemMineJrrwBottomBinding((ConstraintLayout) rootView, tvTitle);
  }
}
