/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * doing their own lookups. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * not found, and throws a NullPointerException that names that id. Only when every lookup succeeds
 * does bind call the private constructor, which stores all the references. getRoot returns the
 * root, which bind also casts to ConstraintLayout and passes as clRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;
import com.velbelor.xushuguan.widget.MaterialHeader;

public final class ActivityAgeAppBinding implements ViewBinding {
  /**
   * Same object as clRoot, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clGh;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout cloMainFull;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivGhHead;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lloGhMs;

  @NonNull
  public final LinearLayout lloJjYl;

  @NonNull
  public final LinearLayout lloZiXx;

  @NonNull
  public final LinearLayout qqqqqq;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAgeAnnoun;

  @NonNull
  public final RecyclerView rvBottom0;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvGhMs;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBaseBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenterOne;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAgeAppBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGh,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout cloMainFull,
      @NonNull ClassicsFooter footer, @NonNull MaterialHeader header, @NonNull ImageView ivGhHead,
      @NonNull ImageView ivTop, @NonNull LinearLayout lloGhMs, @NonNull LinearLayout lloJjYl,
      @NonNull LinearLayout lloZiXx, @NonNull LinearLayout qqqqqq,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAgeAnnoun,
      @NonNull RecyclerView rvBottom0, @NonNull RecyclerView rvTop,
      @NonNull MyScrollView scrollView, @NonNull TextView tvGhMs, @NonNull View view,
      @NonNull View viewBaseBottom, @NonNull View viewCenter, @NonNull View viewCenterOne) {
    this.rootView = rootView;
    this.clGh = clGh;
    this.clRoot = clRoot;
    this.cloMainFull = cloMainFull;
    this.footer = footer;
    this.header = header;
    this.ivGhHead = ivGhHead;
    this.ivTop = ivTop;
    this.lloGhMs = lloGhMs;
    this.lloJjYl = lloJjYl;
    this.lloZiXx = lloZiXx;
    this.qqqqqq = qqqqqq;
    this.refreshLayout = refreshLayout;
    this.rvAgeAnnoun = rvAgeAnnoun;
    this.rvBottom0 = rvBottom0;
    this.rvTop = rvTop;
    this.scrollView = scrollView;
    this.tvGhMs = tvGhMs;
    this.view = view;
    this.viewBaseBottom = viewBaseBottom;
    this.viewCenter = viewCenter;
    this.viewCenterOne = viewCenterOne;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type that bind
   * cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must place the returned root in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityAgeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params to the root without adding it; the
    // root is added in the next step, and only when that is asked for.
    View root = inflater.inflate(R.layout.activity_age_app, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but that root must be a ConstraintLayout or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityAgeAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves it.
    missingId: {
      id = R.id.cl_gh;
      ConstraintLayout clGh = rootView.findViewById(R.id.cl_gh);
      if (clGh == null) {
        break missingId;
      }

      // clRoot is the root itself, cast rather than found by id, so it is never reported missing;
      // a root of another class throws here, and only after the cl_gh check has passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clo_main_full;
      ConstraintLayout cloMainFull = rootView.findViewById(R.id.clo_main_full);
      if (cloMainFull == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_gh_head;
      ImageView ivGhHead = rootView.findViewById(R.id.iv_gh_head);
      if (ivGhHead == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llo_gh_ms;
      LinearLayout lloGhMs = rootView.findViewById(R.id.llo_gh_ms);
      if (lloGhMs == null) {
        break missingId;
      }

      id = R.id.llo_jj_yl;
      LinearLayout lloJjYl = rootView.findViewById(R.id.llo_jj_yl);
      if (lloJjYl == null) {
        break missingId;
      }

      id = R.id.llo_zi_xx;
      LinearLayout lloZiXx = rootView.findViewById(R.id.llo_zi_xx);
      if (lloZiXx == null) {
        break missingId;
      }

      id = R.id.qqqqqq;
      LinearLayout qqqqqq = rootView.findViewById(R.id.qqqqqq);
      if (qqqqqq == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_age_announ;
      RecyclerView rvAgeAnnoun = rootView.findViewById(R.id.rv_age_announ);
      if (rvAgeAnnoun == null) {
        break missingId;
      }

      id = R.id.rv_bottom0;
      RecyclerView rvBottom0 = rootView.findViewById(R.id.rv_bottom0);
      if (rvBottom0 == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(R.id.rv_top);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_gh_ms;
      TextView tvGhMs = rootView.findViewById(R.id.tv_gh_ms);
      if (tvGhMs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_base_bottom;
      View viewBaseBottom = rootView.findViewById(R.id.view_base_bottom);
      if (viewBaseBottom == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_center_one;
      View viewCenterOne = rootView.findViewById(R.id.view_center_one);
      if (viewCenterOne == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as clRoot.
      return new ActivityAgeAppBinding((ConstraintLayout) rootView, clGh, clRoot, cloMainFull,
          footer, header, ivGhHead, ivTop, lloGhMs, lloJjYl, lloZiXx, qqqqqq, refreshLayout,
          rvAgeAnnoun, rvBottom0, rvTop, scrollView, tvGhMs, view, viewBaseBottom, viewCenter,
          viewCenterOne);
    }
    // id still holds the failed lookup's id, so its name has the form package:id/entry, e.g.
    // com.velbelor.xushuguan:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views later in the order are never checked. For example, if every view before header exists
    // but header is absent, the message ends with the resource name of header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
