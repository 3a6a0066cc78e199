/*
 * Binds the custom_hd_yg_layout layout: a RelativeLayout root whose two image views,
 * RadiusCardView and three text views are found by id. Each inflate overload produces the root and
 * passes it to bind. bind returns an instance only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing id. The root is exposed both through getRoot and
 * through the parent field.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.util.RadiusCardView;

public final class CustomHdYgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivHdYgClose;

  /**
   * Not a separate view: bind sets it to the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RadiusCardView rcvPblImg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPblTitle;

  private CustomHdYgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivHdYgClose, @NonNull RelativeLayout parent,
      @NonNull RadiusCardView rcvPblImg, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvPblTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivHdYgClose = ivHdYgClose;
    this.parent = parent;
    this.rcvPblImg = rcvPblImg;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvPblTitle = tvPblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHdYgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHdYgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root that bind works on. Attaching is
    // done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_hd_yg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHdYgLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_hd_yg_close;
      ImageView ivHdYgClose = rootView.findViewById(id);
      if (ivHdYgClose == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is the parent view. A root that is not a
      // RelativeLayout throws a ClassCastException here, before rcv_pbl_img is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rcv_pbl_img;
      // findViewById is generic and infers RadiusCardView as its target type, so a view of another
      // class under this id fails with a ClassCastException rather than taking the missing-view
      // path.
      RadiusCardView rcvPblImg = rootView.findViewById(id);
      if (rcvPblImg == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pbl_title;
      TextView tvPblTitle = rootView.findViewById(id);
      if (tvPblTitle == null) {
        break missingId;
      }

      return new CustomHdYgLayoutBinding((RelativeLayout) rootView, img, ivHdYgClose, parent,
          rcvPblImg, tvDistance, tvLocation, tvPblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
