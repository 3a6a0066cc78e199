/*
 * Binds R.layout.activity_xczx: a ConstraintLayout root with a FrameLayout content area, four
 * ConstraintLayout groups, eight TextViews with D and Zi suffixes for Hl, Lx, Qc and Xh, a title,
 * a search ImageView, a LinearLayout, and an included section bound through
 * CommonToolbarWebBinding. inflate builds the tree, and bind looks up all eighteen children in a
 * fixed order. It stops at the first missing ID and throws a NullPointerException naming it. The
 * included section is first found as a plain View and only then wrapped by
 * CommonToolbarWebBinding.bind, so its absence is reported like any other missing ID.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class ActivityXczxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout cslHlXt;

  @NonNull
  public final ConstraintLayout cslLxXt;

  @NonNull
  public final ConstraintLayout cslQcXt;

  @NonNull
  public final ConstraintLayout cslXhXt;

  /**
   * Typed and cast as ConstraintLayout; the element with ID iv_pbl_fh must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivPblFh;

  @NonNull
  public final ImageView ivPblSearch;

  @NonNull
  public final LinearLayout llImageviewNew;

  /**
   * Holds a nested binding object rather than a View; views inside the included section are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarWebBinding top;

  @NonNull
  public final TextView tvHlD;

  @NonNull
  public final TextView tvHlZi;

  @NonNull
  public final TextView tvLxD;

  @NonNull
  public final TextView tvLxZi;

  @NonNull
  public final TextView tvQcD;

  @NonNull
  public final TextView tvQcZi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXhD;

  @NonNull
  public final TextView tvXhZi;

  private ActivityXczxBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ConstraintLayout cslHlXt, @NonNull ConstraintLayout cslLxXt,
      @NonNull ConstraintLayout cslQcXt, @NonNull ConstraintLayout cslXhXt,
      @NonNull ConstraintLayout ivPblFh, @NonNull ImageView ivPblSearch,
      @NonNull LinearLayout llImageviewNew, @NonNull CommonToolbarWebBinding top,
      @NonNull TextView tvHlD, @NonNull TextView tvHlZi, @NonNull TextView tvLxD,
      @NonNull TextView tvLxZi, @NonNull TextView tvQcD, @NonNull TextView tvQcZi,
      @NonNull TextView tvTitle, @NonNull TextView tvXhD, @NonNull TextView tvXhZi) {
    this.rootView = rootView;
    this.content = content;
    this.cslHlXt = cslHlXt;
    this.cslLxXt = cslLxXt;
    this.cslQcXt = cslQcXt;
    this.cslXhXt = cslXhXt;
    this.ivPblFh = ivPblFh;
    this.ivPblSearch = ivPblSearch;
    this.llImageviewNew = llImageviewNew;
    this.top = top;
    this.tvHlD = tvHlD;
    this.tvHlZi = tvHlZi;
    this.tvLxD = tvLxD;
    this.tvLxZi = tvLxZi;
    this.tvQcD = tvQcD;
    this.tvQcZi = tvQcZi;
    this.tvTitle = tvTitle;
    this.tvXhD = tvXhD;
    this.tvXhZi = tvXhZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXczxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXczxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root for bind; with attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_xczx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXczxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and with several IDs absent the error names the earliest; for
      // example, content is reported before tv_title.
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.csl_hl_xt;
      ConstraintLayout cslHlXt = (ConstraintLayout) rootView.findViewById(id);
      if (cslHlXt == null) {
        break missingId;
      }

      id = R.id.csl_lx_xt;
      ConstraintLayout cslLxXt = (ConstraintLayout) rootView.findViewById(id);
      if (cslLxXt == null) {
        break missingId;
      }

      id = R.id.csl_qc_xt;
      ConstraintLayout cslQcXt = (ConstraintLayout) rootView.findViewById(id);
      if (cslQcXt == null) {
        break missingId;
      }

      id = R.id.csl_xh_xt;
      ConstraintLayout cslXhXt = (ConstraintLayout) rootView.findViewById(id);
      if (cslXhXt == null) {
        break missingId;
      }

      id = R.id.iv_pbl_fh;
      // The cast follows the field type, so a layout element with this ID that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout ivPblFh = (ConstraintLayout) rootView.findViewById(id);
      if (ivPblFh == null) {
        break missingId;
      }

      id = R.id.iv_pbl_search;
      ImageView ivPblSearch = (ImageView) rootView.findViewById(id);
      if (ivPblSearch == null) {
        break missingId;
      }

      id = R.id.ll_imageview_new;
      LinearLayout llImageviewNew = (LinearLayout) rootView.findViewById(id);
      if (llImageviewNew == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because the included layout's own binding reads its contents.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check, so CommonToolbarWebBinding.bind never receives null; any
      // exception it throws propagates out of this bind.
      CommonToolbarWebBinding binding_top = CommonToolbarWebBinding.bind(top);

      id = R.id.tv_hl_d;
      TextView tvHlD = (TextView) rootView.findViewById(id);
      if (tvHlD == null) {
        break missingId;
      }

      id = R.id.tv_hl_zi;
      TextView tvHlZi = (TextView) rootView.findViewById(id);
      if (tvHlZi == null) {
        break missingId;
      }

      id = R.id.tv_lx_d;
      TextView tvLxD = (TextView) rootView.findViewById(id);
      if (tvLxD == null) {
        break missingId;
      }

      id = R.id.tv_lx_zi;
      TextView tvLxZi = (TextView) rootView.findViewById(id);
      if (tvLxZi == null) {
        break missingId;
      }

      id = R.id.tv_qc_d;
      TextView tvQcD = (TextView) rootView.findViewById(id);
      if (tvQcD == null) {
        break missingId;
      }

      id = R.id.tv_qc_zi;
      TextView tvQcZi = (TextView) rootView.findViewById(id);
      if (tvQcZi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xh_d;
      TextView tvXhD = (TextView) rootView.findViewById(id);
      if (tvXhD == null) {
        break missingId;
      }

      id = R.id.tv_xh_zi;
      TextView tvXhZi = (TextView) rootView.findViewById(id);
      if (tvXhZi == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters; binding_top fills the top field,
      // and the root cast requires a ConstraintLayout root.
      return new ActivityXczxBinding((ConstraintLayout) rootView, content, cslHlXt, cslLxXt,
          cslQcXt, cslXhXt, ivPblFh, ivPblSearch, llImageviewNew, binding_top, tvHlD, tvHlZi, tvLxD,
          tvLxZi, tvQcD, tvQcZi, tvTitle, tvXhD, tvXhZi);
    }
    // id holds the ID whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
