/*
 * Binds the item_mine_top layout: a LinearLayout root with an ImageView and a TextView. Inflation
 * passes the new tree to bind. bind finds both children by id in order and constructs the holder
 * only when both are present. A missing child ends binding with a NullPointerException naming that
 * child's id.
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

public final class ItemMineTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  private ItemMineTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only shapes the layout params; the view is added to it separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_menu_icon;
    // id tracks the current search, iv_menu_icon then tv_menu_text. If iv_menu_icon is absent, the
    // break leaves id at iv_menu_icon and tv_menu_text is never searched.
    missingId: {
      ImageView ivMenuIcon = (ImageView) rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = (TextView) rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      // Both children are known non-null here; only the root cast can still fail, with
      // ClassCastException.
      return new ItemMineTopBinding((LinearLayout) rootView, ivMenuIcon, tvMenuText);
    }
    // Reached only by a break, so id names the view that was not found. Its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
