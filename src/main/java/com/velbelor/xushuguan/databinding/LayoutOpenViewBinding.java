/*
 * Maps the layout_open_view layout onto seven typed child views under a ConstraintLayout root,
 * including two NavItemView instances and a LinearLayout. inflate creates the tree detached,
 * optionally attaches it, and always routes through bind. bind resolves the ids in the order
 * iv_open, ll_pul_bottom, one, open_pic, open_video, tv_open_pic, two, and throws on the first
 * miss, so the error names only one id even when several are absent. Every field is final and set
 * once in the private constructor, so bind is the only way to get an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.NavItemView;

public final class LayoutOpenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llPulBottom;

  @NonNull
  public final NavItemView one;

  @NonNull
  public final ImageView openPic;

  @NonNull
  public final ImageView openVideo;

  @NonNull
  public final TextView tvOpenPic;

  @NonNull
  public final NavItemView two;

  private LayoutOpenViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llPulBottom, @NonNull NavItemView one, @NonNull ImageView openPic,
      @NonNull ImageView openVideo, @NonNull TextView tvOpenPic, @NonNull NavItemView two) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.llPulBottom = llPulBottom;
    this.one = one;
    this.openPic = openPic;
    this.openVideo = openVideo;
    this.tvOpenPic = tvOpenPic;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_pul_bottom;
      LinearLayout llPulBottom = rootView.findViewById(id);
      if (llPulBottom == null) {
        break missingId;
      }

      id = R.id.one;
      // findViewById's generic return is inferred as NavItemView here. If the view under this id
      // is another type, the assignment fails with ClassCastException rather than returning null.
      NavItemView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.open_pic;
      ImageView openPic = rootView.findViewById(id);
      if (openPic == null) {
        break missingId;
      }

      id = R.id.open_video;
      ImageView openVideo = rootView.findViewById(id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.tv_open_pic;
      TextView tvOpenPic = rootView.findViewById(id);
      if (tvOpenPic == null) {
        break missingId;
      }

      id = R.id.two;
      NavItemView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; only the root cast can still fail,
      // if the layout's root is not a ConstraintLayout.
      return new LayoutOpenViewBinding((ConstraintLayout) rootView, ivOpen, llPulBottom, one,
          openPic, openVideo, tvOpenPic, two);
    }
    // For example, a layout that lacks open_video but holds the four ids checked before it reports
    // open_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
