/*
 * Binds the item_mine_jrrw layout: a ConstraintLayout root holding one ImageView and four
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * five children by id, one after another, and builds the holder only when all five exist. The
 * first absent child aborts binding with a NullPointerException that names it.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ItemMineJrrwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJrrw1;

  @NonNull
  public final TextView tvJrrw2;

  @NonNull
  public final TextView tvJrrw3;

  @NonNull
  public final TextView tvToFinish;

  private ItemMineJrrwBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvJrrw1, @NonNull TextView tvJrrw2, @NonNull TextView tvJrrw3,
      @NonNull TextView tvToFinish) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvJrrw1 = tvJrrw1;
    this.tvJrrw2 = tvJrrw2;
    this.tvJrrw3 = tvJrrw3;
    this.tvToFinish = tvToFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineJrrwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineJrrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The view joins the parent in
    // the next step when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_jrrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineJrrwBinding bind(@NonNull View rootView) {
    // missing resource IDs
    int id = R.id.iv_icon;
    // Searches run iv_icon, tv_jrrw1, tv_jrrw2, tv_jrrw3, tv_to_finish, and id is set before each
    // one. If the first three are found but tv_jrrw3 is not, id holds tv_jrrw3 at the break, that
    // name is reported, and tv_to_finish is never searched.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_jrrw1;
      TextView tvJrrw1 = (TextView) rootView.findViewById(id);
      if (tvJrrw1 == null) {
        break missingId;
      }

      id = R.id.tv_jrrw2;
      TextView tvJrrw2 = (TextView) rootView.findViewById(id);
      if (tvJrrw2 == null) {
        break missingId;
      }

      id = R.id.tv_jrrw3;
      TextView tvJrrw3 = (TextView) rootView.findViewById(id);
      if (tvJrrw3 == null) {
        break missingId;
      }

      id = R.id.tv_to_finish;
      TextView tvToFinish = (TextView) rootView.findViewById(id);
      if (tvToFinish == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMineJrrwBinding((ConstraintLayout) rootView, ivIcon, tvJrrw1, tvJrrw2, tvJrrw3,
          tvToFinish);
    }
    // Only a break lands here, and id then names the view that failed. Its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
