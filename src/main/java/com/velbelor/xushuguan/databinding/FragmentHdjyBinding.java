/*
 * Binds fragment_hdjy, a LinearLayout root that must contain an XCZXStaggerdRecyclerView with id
 * str. Both inflate overloads hand their inflated root to bind. bind either wraps the root and
 * that view, or throws a NullPointerException naming the id when it is absent.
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

public final class FragmentHdjyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCZXStaggerdRecyclerView str;

  private FragmentHdjyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHdjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the layout root. Attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hdjy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdjyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.str;
      // The view under str must be an XCZXStaggerdRecyclerView; a view of another class under this
      // id throws a ClassCastException at this assignment.
      XCZXStaggerdRecyclerView str = rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      return new FragmentHdjyBinding((LinearLayout) rootView, str);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
