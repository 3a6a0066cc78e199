/*
 * Binds the activity_search_yx layout exactly as ActivitySearchXczxBinding binds its own: the same
 * 19 ids, in the same lookup order, with the same field types. The only difference is the layout
 * resource that inflate loads. Both inflate overloads lead to bind, which either fills every field
 * from the root's subtree or throws at the first id it cannot find. The resulting object never
 * changes, and getRoot returns the root that bind received.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The private constructor makes bind the only way to get an instance, which guarantees that all 19
 * fields were found.
 */
public final class ActivitySearchYxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clAfterSearch;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group gpHistory;

  @NonNull
  public final Group gpHot;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A ConstraintLayout under the id refreshLayout, whereas in ActivitySearchBinding that id is a
   * SmartRefreshLayout; if the layout declares another type here, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final StaggerdRecyclerView str;

  @NonNull
  public final TagFlowLayout tflHistory;

  @NonNull
  public final TagFlowLayout tflHot;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDeleteHistory;

  @NonNull
  public final View vSearch;

  @NonNull
  public final View viewTip1;

  @NonNull
  public final View viewTip2;

  /**
   * Only stores the references; the null checks already happened in bind.
   */
  private ActivitySearchYxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clAfterSearch, @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull Group gpHistory, @NonNull Group gpHot, @NonNull LinearLayout llSearch,
      @NonNull ConstraintLayout refreshLayout, @NonNull View statusBarBg,
      @NonNull StaggerdRecyclerView str, @NonNull TagFlowLayout tflHistory,
      @NonNull TagFlowLayout tflHot, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull View vDelete, @NonNull View vDeleteHistory, @NonNull View vSearch,
      @NonNull View viewTip1, @NonNull View viewTip2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clAfterSearch = clAfterSearch;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.gpHistory = gpHistory;
    this.gpHot = gpHot;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.statusBarBg = statusBarBg;
    this.str = str;
    this.tflHistory = tflHistory;
    this.tflHot = tflHot;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vDelete = vDelete;
    this.vDeleteHistory = vDeleteHistory;
    this.vSearch = vSearch;
    this.viewTip1 = viewTip1;
    this.viewTip2 = viewTip2;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root comes back
   * detached.
   */
  @NonNull
  public static ActivitySearchYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null whenever attachToParent is true, because the addView call has no
   * guard.
   */
  @NonNull
  public static ActivitySearchYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root layout params that suit
    // the parent, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but it searches only under root, so attaching does not change
    // which views it finds.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 19 ids below it; an absent id throws
   * NullPointerException, and a root of another type throws ClassCastException at the cast in the
   * constructor call.
   */
  @NonNull
  public static ActivitySearchYxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the id of the current lookup, which is what lets the code after the block
    // name the one that failed; the label missingId and the later String missingId can coexist
    // because Java keeps label names separate.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_after_search;
      ConstraintLayout clAfterSearch = rootView.findViewById(id);
      if (clAfterSearch == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gp_history;
      Group gpHistory = rootView.findViewById(id);
      if (gpHistory == null) {
        break missingId;
      }

      id = R.id.gp_hot;
      Group gpHot = rootView.findViewById(id);
      if (gpHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ConstraintLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = rootView.findViewById(id);
      if (statusBarBg == null) {
        break missingId;
      }

      // If the layout declares a different view type under this id, the generic findViewById
      // assignment fails with ClassCastException instead of producing null.
      id = R.id.str;
      StaggerdRecyclerView str = rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      id = R.id.tfl_history;
      TagFlowLayout tflHistory = rootView.findViewById(id);
      if (tflHistory == null) {
        break missingId;
      }

      id = R.id.tfl_hot;
      TagFlowLayout tflHot = rootView.findViewById(id);
      if (tflHot == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = rootView.findViewById(id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_delete_history;
      View vDeleteHistory = rootView.findViewById(id);
      if (vDeleteHistory == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.view_tip1;
      View viewTip1 = rootView.findViewById(id);
      if (viewTip1 == null) {
        break missingId;
      }

      id = R.id.view_tip2;
      View viewTip2 = rootView.findViewById(id);
      if (viewTip2 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view.
      return new ActivitySearchYxBinding((ConstraintLayout) rootView, btnCancel, clAfterSearch,
          cvSearch, etSearch, gpHistory, gpHot, llSearch, refreshLayout, statusBarBg, str,
          tflHistory, tflHot, tvTip1, tvTip2, vDelete, vDeleteHistory, vSearch, viewTip1, viewTip2);
    }
    // Reports only the first missing view, by full resource name such as
    // "com.velbelor.xushuguan:id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception makes a layout mismatch fail as soon as bind runs, before
    // any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
