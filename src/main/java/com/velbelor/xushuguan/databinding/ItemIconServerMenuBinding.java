/*
 * Binds the item_icon_server_menu layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all are present. conMenuFather is
 * not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ItemIconServerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMenuFather;

  @NonNull
  public final RecyclerView rvMenuChild;

  @NonNull
  public final TextView tvMenuFather;

  private ItemIconServerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMenuFather, @NonNull RecyclerView rvMenuChild,
      @NonNull TextView tvMenuFather) {
    this.rootView = rootView;
    this.conMenuFather = conMenuFather;
    this.rvMenuChild = rvMenuChild;
    this.tvMenuFather = tvMenuFather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconServerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconServerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // added by hand only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_server_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconServerMenuBinding bind(@NonNull View rootView) {
    // The root doubles as conMenuFather, so this cast cannot miss a view. It throws
    // ClassCastException if the layout root is some other type.
    ConstraintLayout conMenuFather = (ConstraintLayout) rootView;

    // missing resource IDs
    int id = R.id.rv_menu_child;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the first view not found. For example, if rv_menu_child exists but tv_menu_father
    // does not, the error names tv_menu_father.
    missingId: {
      RecyclerView rvMenuChild = (RecyclerView) rootView.findViewById(id);
      if (rvMenuChild == null) {
        break missingId;
      }

      id = R.id.tv_menu_father;
      TextView tvMenuFather = (TextView) rootView.findViewById(id);
      if (tvMenuFather == null) {
        break missingId;
      }

      return new ItemIconServerMenuBinding((ConstraintLayout) rootView, conMenuFather, rvMenuChild,
          tvMenuFather);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
