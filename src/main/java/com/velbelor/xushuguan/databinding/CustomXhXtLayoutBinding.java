/*
 * Binds custom_xh_xt_layout: a RelativeLayout root holding four image views, a RadiusCardView and
 * three text views. bind checks each required id in declaration order. It either returns an
 * instance whose fields all refer to views in that tree, or throws a NullPointerException naming
 * the first one absent. The two inflate overloads only inflate the layout and hand the root to
 * bind, so all three entry points end in the same checks.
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

public final class CustomXhXtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMineFbDsh;

  /**
   * Same object as the root; bind casts the root rather than looking it up.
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

  private CustomXhXtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivLocation, @NonNull ImageView ivMineFbDsh,
      @NonNull RelativeLayout parent, @NonNull RadiusCardView rcvPblImg,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvPblTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivIsVideo = ivIsVideo;
    this.ivLocation = ivLocation;
    this.ivMineFbDsh = ivMineFbDsh;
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
  public static CustomXhXtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXhXtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root stays detached until bind has
    // checked it. It is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_xh_xt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomXhXtLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = rootView.findViewById(id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mine_fb_dsh;
      ImageView ivMineFbDsh = rootView.findViewById(id);
      if (ivMineFbDsh == null) {
        break missingId;
      }

      // No id is set for this step because nothing can be missing: the root is the view, and only
      // its type can fail, with a ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rcv_pbl_img;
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

      return new CustomXhXtLayoutBinding((RelativeLayout) rootView, img, ivIsVideo, ivLocation,
          ivMineFbDsh, parent, rcvPblImg, tvDistance, tvLocation, tvPblTitle);
    }
    // id still holds the value from the failed step. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
