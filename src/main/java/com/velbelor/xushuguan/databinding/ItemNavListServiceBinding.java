/*
 * Binds the item_nav_list_service layout: a LinearLayout root with an ImageView and a TextView.
 * The inflate overloads build the tree and pass it to bind. bind finds the two children by id in a
 * fixed order and builds the holder only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemNavListServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  private ItemNavListServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuText) {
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
  public static ItemNavListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added to it in the next step
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nav_list_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavListServiceBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_menu_icon;
    // Order is iv_menu_icon then tv_menu_text, with id set before each search. If iv_menu_icon is
    // missing, the break leaves id at iv_menu_icon and tv_menu_text is never looked up.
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

      // Both children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemNavListServiceBinding((LinearLayout) rootView, ivMenuIcon, tvMenuText);
    }
    // Only a break reaches this line, so id names the view not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
