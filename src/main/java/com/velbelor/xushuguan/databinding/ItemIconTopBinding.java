/*
 * Binds the item_icon_top layout: a LinearLayout root holding an ImageView icon and a TextView
 * name. Inflation hands the new tree to bind. bind finds the two children by id in order and stops
 * with a NullPointerException at the first gap. llRoot is the root itself, so it and getRoot refer
 * to one view.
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

public final class ItemIconTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemIconTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemIconTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params. Adding to the parent
    // happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.item_icon_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTopBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_icon;
    // If iv_icon is missing, id still holds iv_icon when control breaks out. tv_name is then never
    // searched, so only one missing view is ever named.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is reused as llRoot instead of being looked up, so no missing-id path exists for
      // it.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIconTopBinding((LinearLayout) rootView, ivIcon, llRoot, tvName);
    }
    // Reached only after a break; the resource name of the failing id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
