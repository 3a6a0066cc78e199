/*
 * Binds custom_zh_layout: a RelativeLayout root whose CardView, five image views, RadiusCardView
 * and three text views must all be present. bind runs ten id lookups in a fixed order and stops at
 * the first null, reporting that id by name in a NullPointerException. On success it passes every
 * view to the private constructor. Both inflate overloads end in bind, and parent is simply the
 * root under another name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.util.RadiusCardView;

public final class CustomZhLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMineFbDsh;

  @NonNull
  public final ImageView ivPblLikeOr;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RadiusCardView rcvPblImg;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPblTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already rejected null for every
   * argument.
   */
  private CustomZhLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvLogo,
      @NonNull ImageView img, @NonNull ImageView ivIsVideo, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMineFbDsh, @NonNull ImageView ivPblLikeOr,
      @NonNull RelativeLayout parent, @NonNull RadiusCardView rcvPblImg,
      @NonNull TextView tvLikeNum, @NonNull TextView tvPblTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.img = img;
    this.ivIsVideo = ivIsVideo;
    this.ivLogo = ivLogo;
    this.ivMineFbDsh = ivMineFbDsh;
    this.ivPblLikeOr = ivPblLikeOr;
    this.parent = parent;
    this.rcvPblImg = rcvPblImg;
    this.tvLikeNum = tvLikeNum;
    this.tvPblTitle = tvPblTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomZhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomZhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root. Attaching, if requested, happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_zh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomZhLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_logo;
      // findViewById searches rootView and its descendants, so an id placed on the root itself
      // would also match. A view of the wrong class under this id throws a ClassCastException
      // rather than taking the missing-view path.
      CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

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

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mine_fb_dsh;
      ImageView ivMineFbDsh = rootView.findViewById(id);
      if (ivMineFbDsh == null) {
        break missingId;
      }

      id = R.id.iv_pbl_like_or;
      ImageView ivPblLikeOr = rootView.findViewById(id);
      if (ivPblLikeOr == null) {
        break missingId;
      }

      // The root doubles as parent, so it is cast, not found. This step does not touch id, which
      // only matters if a later lookup fails.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rcv_pbl_img;
      RadiusCardView rcvPblImg = rootView.findViewById(id);
      if (rcvPblImg == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_pbl_title;
      TextView tvPblTitle = rootView.findViewById(id);
      if (tvPblTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CustomZhLayoutBinding((RelativeLayout) rootView, cvLogo, img, ivIsVideo, ivLogo,
          ivMineFbDsh, ivPblLikeOr, parent, rcvPblImg, tvLikeNum, tvPblTitle, tvUserName);
    }
    // Reached only through a break, so id is the first failing lookup in the order above. For
    // instance, with iv_logo and tv_user_name both absent, the message names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
