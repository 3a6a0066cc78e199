/*
 * Holds typed references to the views of the common_toolbar_web layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Callers then read the public fields
 * and getRoot. Every field is assigned once in the private constructor and never changes.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class CommonToolbarWebBinding implements ViewBinding {
  /**
   * Once an instance is built through bind, this is the same object as llToolbar, since both come
   * from the same cast of the bound root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSxMore;

  @NonNull
  public final ImageView ivYxFx;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not looked up by id: bind uses the root itself, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final View toolBarShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private CommonToolbarWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSxMore, @NonNull ImageView ivYxFx,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llToolbar, @NonNull View statusBarBg,
      @NonNull View toolBarShadow, @NonNull Toolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.ivSxMore = ivSxMore;
    this.ivYxFx = ivYxFx;
    this.llRight = llRight;
    this.llToolbar = llToolbar;
    this.statusBarBg = statusBarBg;
    this.toolBarShadow = toolBarShadow;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned View is always the layout root,
    // which is what bind expects; the root is added to parent afterwards only if asked. Passing
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarWebBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sx_more;
      ImageView ivSxMore = rootView.findViewById(id);
      if (ivSxMore == null) {
        break missingId;
      }

      id = R.id.iv_yx_fx;
      ImageView ivYxFx = rootView.findViewById(id);
      if (ivYxFx == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root is the llToolbar container, so it is cast rather than searched for and id is left
      // unchanged. A root that is not a LinearLayout fails here with a ClassCastException rather
      // than with the missing-view message.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.status_bar_bg;
      View statusBarBg = rootView.findViewById(id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = rootView.findViewById(id);
      if (toolBarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonToolbarWebBinding((LinearLayout) rootView, ivRight, ivSearch, ivSxMore,
          ivYxFx, llRight, llToolbar, statusBarBg, toolBarShadow, toolbar, tvAdd, tvRight, tvTitle);
    }
    // Reached only by a break above, so id still holds the first lookup that returned null. For
    // example, if tool_bar_shadow is absent, the message names that id even when tv_add is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
