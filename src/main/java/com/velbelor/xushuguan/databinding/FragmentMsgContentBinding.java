/*
 * Binds the fragment_msg_content layout, whose LinearLayout root must contain an
 * XCZXStaggerdRecyclerView with id str. inflate delegates to bind, which either returns a binding
 * holding both views or throws an exception naming the absent id.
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

public final class FragmentMsgContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCZXStaggerdRecyclerView str;

  private FragmentMsgContentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMsgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added through
   * parent.addView after inflating with attach set to false.
   */
  @NonNull
  public static FragmentMsgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error reports its id.
    int id;
    missingId: {
      id = R.id.str;
      XCZXStaggerdRecyclerView str = rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      // Reached only after str was found; the root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FragmentMsgContentBinding((LinearLayout) rootView, str);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
