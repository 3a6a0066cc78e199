/*
 * Binds the item_icon_top_age_app layout: a LinearLayout root with an ImageView icon and a
 * TextView name. The inflate overloads build the tree and pass it to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first one that is absent. llRoot and
 * getRoot hold the same LinearLayout.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ItemIconTopAgeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemIconTopAgeAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTopAgeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTopAgeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. The view is attached separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_icon_top_age_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTopAgeAppBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_icon;
    // Lookups run in order, iv_icon then tv_name, and id is updated before each one. If iv_icon is
    // found but tv_name is not, id holds tv_name at the break and that name is reported.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is the root cast to LinearLayout rather than a searched child, so it can never be
      // reported missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIconTopAgeAppBinding((LinearLayout) rootView, ivIcon, llRoot, tvName);
    }
    // This line is reached only through a break, with id set to the view that findViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
