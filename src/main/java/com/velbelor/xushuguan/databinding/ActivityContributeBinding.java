/*
 * Inflates or wraps the activity_contribute layout and collects eight child views, each checked by
 * id, into one holder whose root is a ConstraintLayout. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so an instance exists only after every
 * lookup has succeeded. Callers hand getRoot() to the host and then use the public fields
 * directly, without further findViewById calls.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public final class ActivityContributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlUpLoad;

  @NonNull
  public final ConstraintLayout cwcYxFh;

  @NonNull
  public final MultiFuncEditText etWytgCount;

  @NonNull
  public final MultiFuncEditText etWytgTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivYxBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button tvOk;

  /**
   * Only bind calls this, and only after all eight lookups returned views, so each stored field is
   * non-null.
   */
  private ActivityContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlUpLoad, @NonNull ConstraintLayout cwcYxFh,
      @NonNull MultiFuncEditText etWytgCount, @NonNull MultiFuncEditText etWytgTitle,
      @NonNull ImageView ivTop, @NonNull ImageView ivYxBack, @NonNull RecyclerView recycler,
      @NonNull Button tvOk) {
    this.rootView = rootView;
    this.ctlUpLoad = ctlUpLoad;
    this.cwcYxFh = cwcYxFh;
    this.etWytgCount = etWytgCount;
    this.etWytgTitle = etWytgTitle;
    this.ivTop = ivTop;
    this.ivYxBack = ivYxBack;
    this.recycler = recycler;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned tree has no parent, and the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params
   * and does not receive the view. The addView below runs only when attachToParent is true, and
   * then parent must be non-null or that call fails.
   */
  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first null. For example, if
   * ctl_up_load is found but cwc_yx_fh is not, id still holds R.id.cwc_yx_fh and the exception
   * names that entry. The cast in the return means the passed view must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityContributeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctl_up_load;
      ConstraintLayout ctlUpLoad = rootView.findViewById(id);
      if (ctlUpLoad == null) {
        break missingId;
      }

      id = R.id.cwc_yx_fh;
      ConstraintLayout cwcYxFh = rootView.findViewById(id);
      if (cwcYxFh == null) {
        break missingId;
      }

      id = R.id.et_wytg_count;
      MultiFuncEditText etWytgCount = rootView.findViewById(id);
      if (etWytgCount == null) {
        break missingId;
      }

      id = R.id.et_wytg_title;
      MultiFuncEditText etWytgTitle = rootView.findViewById(id);
      if (etWytgTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_yx_back;
      ImageView ivYxBack = rootView.findViewById(id);
      if (ivYxBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityContributeBinding((ConstraintLayout) rootView, ctlUpLoad, cwcYxFh,
          etWytgCount, etWytgTitle, ivTop, ivYxBack, recycler, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
