/*
 * Wraps the view_navitem layout: a RelativeLayout root with two TextViews, a LinearLayout and an
 * ImageView. inflate inflates detached and defers to bind, which resolves nav_item_tv_line,
 * nav_item_tv_title, nav_top and reflash in that order and stops at the first missing one. The
 * binding holds final references, so it describes one view tree for its whole life.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ViewNavitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView navItemTvLine;

  @NonNull
  public final TextView navItemTvTitle;

  @NonNull
  public final LinearLayout navTop;

  @NonNull
  public final ImageView reflash;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * returned non-null views.
   */
  private ViewNavitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView navItemTvLine,
      @NonNull TextView navItemTvTitle, @NonNull LinearLayout navTop,
      @NonNull ImageView reflash) {
    this.rootView = rootView;
    this.navItemTvLine = navItemTvLine;
    this.navItemTvTitle = navItemTvTitle;
    this.navTop = navTop;
    this.reflash = reflash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavitemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nav_item_tv_line;
      TextView navItemTvLine = rootView.findViewById(id);
      if (navItemTvLine == null) {
        break missingId;
      }

      id = R.id.nav_item_tv_title;
      TextView navItemTvTitle = rootView.findViewById(id);
      if (navItemTvTitle == null) {
        break missingId;
      }

      id = R.id.nav_top;
      LinearLayout navTop = rootView.findViewById(id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.reflash;
      // If reflash is the only missing view, the first three lookups succeed and id is left at
      // R.id.reflash when the block is exited.
      ImageView reflash = rootView.findViewById(id);
      if (reflash == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child id is present.
      return new ViewNavitemBinding((RelativeLayout) rootView, navItemTvLine, navItemTvTitle,
          navTop, reflash);
    }
    // The message carries the full resource name of the failed id, for example
    // com.velbelor.xushuguan:id/nav_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
