/*
 * Binds fragment_hdyg, whose LinearLayout root must contain an XCZXStaggerdRecyclerView with id
 * str. It has the same fields and checks as FragmentHdjyBinding but inflates a different layout.
 * bind returns an instance when str is found and otherwise throws a NullPointerException naming
 * that id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.atech.staggedrv.XCZXStaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public final class FragmentHdygBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCZXStaggerdRecyclerView str;

  private FragmentHdygBinding(@NonNull LinearLayout rootView,
      @NonNull XCZXStaggerdRecyclerView str) {
    this.rootView = rootView;
    this.str = str;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdygBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent. It also keeps the returned View as the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_hdyg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdygBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.str;
      XCZXStaggerdRecyclerView str = rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new FragmentHdygBinding((LinearLayout) rootView, str);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
