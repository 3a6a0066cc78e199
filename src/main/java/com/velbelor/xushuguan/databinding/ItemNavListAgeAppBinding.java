/*
 * Binds the item_nav_list_age_app layout: a LinearLayout root with two ImageViews and a TextView.
 * The inflate overloads create the tree and pass it to bind. bind resolves the three children by
 * id in a fixed order and builds the holder only when all exist. The first absent one aborts
 * binding with a NullPointerException naming its id. The views and lookup order match
 * item_nav_list's binding.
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

public final class ItemNavListAgeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisabled;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  private ItemNavListAgeAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDisabled,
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
  public static ItemNavListAgeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavListAgeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is attached separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nav_list_age_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavListAgeAppBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_disabled;
    // Lookups run iv_disabled, iv_menu_icon, tv_menu_text, with id reassigned before each. For
    // example, if iv_disabled is found but iv_menu_icon is not, id holds iv_menu_icon at the
    // break, that is the name reported, and tv_menu_text is never searched.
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

      // All three children are non-null at this point; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemNavListAgeAppBinding((LinearLayout) rootView, ivDisabled, ivMenuIcon, tvMenuText);
    }
    // Only a break reaches here, with id naming the failed lookup; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
