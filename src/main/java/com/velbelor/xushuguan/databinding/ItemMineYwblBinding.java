/*
 * Binds the item_mine_ywbl layout: a ConstraintLayout root with an ImageView and a TextView. The
 * inflate overloads build the tree and hand it to bind. bind looks up both children by id in a
 * fixed order and stops at the first one missing with a NullPointerException naming its id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ItemMineYwblBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemMineYwblBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineYwblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineYwblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // adding it. Adding is done below only when asked.
    View root = inflater.inflate(R.layout.item_mine_ywbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineYwblBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_icon;
    // Search order is iv_icon then tv_name, with id updated before each. If iv_icon is found but
    // tv_name is not, the break leaves id at tv_name and that name is reported.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemMineYwblBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    // The resource name of the id still in id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
