/*
 * Binds the fragment_web layout: a LinearLayout root holding a ProgressBar, a TextView and a
 * WebView. inflate creates the tree and passes its root to bind. bind finds the three views by id
 * in order and returns them in a new instance, or throws with the resource name of the first
 * missing id.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.velbelor.xushuguan.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final TextView tvError;

  /**
   * This WebView is com.tencent.smtt.sdk.WebView, not android.webkit.WebView. If the view with id
   * webview is of any other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bar,
      @NonNull TextView tvError, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bar = bar;
    this.tvError = tvError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand so that bind receives it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      ProgressBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only when all three views were found. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new FragmentWebBinding((LinearLayout) rootView, bar, tvError, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
