/*
 * Binds the item_nav_list layout: a LinearLayout root holding two ImageViews and a TextView.
 * Inflation hands the tree to bind. bind searches the three ids in order and constructs the holder
 * only when every search succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemNavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisabled;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  private ItemNavListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDisabled,
      @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivDisabled = ivDisabled;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The explicit
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavListBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_disabled;
    // id follows the search order iv_disabled, iv_menu_icon, tv_menu_text. If tv_menu_text alone
    // is missing, the first two searches pass, the break leaves id at tv_menu_text, and that id is
    // named in the error.
    missingId: {
      ImageView ivDisabled = (ImageView) rootView.findViewById(id);
      if (ivDisabled == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = (ImageView) rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = (TextView) rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast can still throw
      // ClassCastException.
      return new ItemNavListBinding((LinearLayout) rootView, ivDisabled, ivMenuIcon, tvMenuText);
    }
    // The break leaves id at the failing view; turning it into a resource name gives the exception
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
