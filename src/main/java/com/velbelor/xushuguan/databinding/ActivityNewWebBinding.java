/*
 * Binds the activity_new_web layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * bind exposes the root both through getRoot and as llRoot. It looks up one child, tv_go, and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ActivityNewWebBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGo;

  private ActivityNewWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; it is attached by
    // hand below when requested.
    View root = inflater.inflate(R.layout.activity_new_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // before tv_go is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      return new ActivityNewWebBinding((LinearLayout) rootView, llRoot, tvGo);
    }
    // tv_go is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
