/*
 * Looks up the views of the activity_search layout once and holds them as typed, non-null fields,
 * so callers can reach each view without calling findViewById again. Both inflate overloads lead
 * into bind. The short overload passes no parent and does not attach. The long one inflates
 * R.layout.activity_search and can add the result to a parent. bind checks every required id in a
 * fixed order and either builds the binding from all of them or throws at the first one it cannot
 * find. Once built, the object never changes, and getRoot returns the same root layout that bind
 * received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbelor.xushuguan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field points
 * at a view found under the same root.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable only through getRoot; bind casts the passed root
   * to ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clAfterSearch;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together rather
   * than holding them as children.
   */
  @NonNull
  public final Group gpHistory;

  @NonNull
  public final Group gpHot;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as SmartRefreshLayout here, while the same id is a ConstraintLayout in the other two
   * bindings, so code shared across these screens cannot assume one type for refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final TagFlowLayout tflHistory;

  @NonNull
  public final TagFlowLayout tflHot;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvService;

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
  public final View viewNews;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewTip1;

  @NonNull
  public final View viewTip2;

  /**
   * Stores views that bind has already checked for null; it does no checks of its own.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clAfterSearch, @NonNull ConstraintLayout clNews,
      @NonNull ConstraintLayout clService, @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull Group gpHistory, @NonNull Group gpHot, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvService, @NonNull NestedScrollView scrollView,
      @NonNull View statusBarBg, @NonNull TagFlowLayout tflHistory, @NonNull TagFlowLayout tflHot,
      @NonNull TextView tvNews, @NonNull TextView tvService, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull View vDelete, @NonNull View vDeleteHistory,
      @NonNull View vSearch, @NonNull View viewNews, @NonNull View viewService,
      @NonNull View viewTip1, @NonNull View viewTip2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clAfterSearch = clAfterSearch;
    this.clNews = clNews;
    this.clService = clService;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.gpHistory = gpHistory;
    this.gpHot = gpHot;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.rvService = rvService;
    this.scrollView = scrollView;
    this.statusBarBg = statusBarBg;
    this.tflHistory = tflHistory;
    this.tflHot = tflHot;
    this.tvNews = tvNews;
    this.tvService = tvService;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vDelete = vDelete;
    this.vDeleteHistory = vDeleteHistory;
    this.vSearch = vSearch;
    this.viewNews = viewNews;
    this.viewService = viewService;
    this.viewTip1 = viewTip1;
    this.viewTip2 = viewTip2;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * get no params from a container, and the root is returned detached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching happens before bind, but bind searches only the root's own subtree, so attaching
    // does not change which views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the subtree under rootView must hold all 27 ids checked below; the first one
   * missing ends in NullPointerException, and a root that is not a ConstraintLayout fails with
   * ClassCastException at the cast in the constructor call.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed; the
    // label and the later String share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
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

      id = R.id.cl_news;
      ConstraintLayout clNews = rootView.findViewById(id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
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
      // findViewById is generic, so if the layout has some other view type under refreshLayout,
      // this assignment throws ClassCastException instead of yielding null.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if btn_cancel and rv_news are both absent,
      // the message names btn_cancel, because its check runs first.
      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = rootView.findViewById(id);
      if (statusBarBg == null) {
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

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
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

      id = R.id.view_news;
      View viewNews = rootView.findViewById(id);
      if (viewNews == null) {
        break missingId;
      }

      id = R.id.view_service;
      View viewService = rootView.findViewById(id);
      if (viewService == null) {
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

      // Reached only when all 27 lookups found a view; the cast to ConstraintLayout is checked
      // only at run time.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnCancel, clAfterSearch,
          clNews, clService, cvSearch, etSearch, gpHistory, gpHot, llSearch, refreshLayout,
          rvNews, rvService, scrollView, statusBarBg, tflHistory, tflHot, tvNews, tvService,
          tvTip1, tvTip2, vDelete, vDeleteHistory, vSearch, viewNews, viewService, viewTip1,
          viewTip2);
    }
    // The message carries the full resource name, for example "com.velbelor.xushuguan:id/btn_cancel"
    // when the first lookup fails. Only the first missing view is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch clause, and a missing view shows
    // up when bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
