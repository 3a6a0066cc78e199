/*
 * Gives typed access to the item_dropdown layout, whose root is a single TextView, so no child
 * lookup is needed. Both inflate overloads end in bind, which only null-checks and casts the root.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import java.util.Objects;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root that is not a
    // TextView fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemDropdownBinding((TextView) rootView);
  }
}
