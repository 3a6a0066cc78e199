/*
 * Wraps the views of the fragment_server_child layout in one object, with a typed, non-null field
 * for each view. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up each view under that
 * root in a fixed order and stops at the first one that is missing, then throws with that view's
 * resource name. When every view is found, it passes them all to the private constructor, which
 * stores them in final fields.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;

/**
 * Instances come only from bind, because the constructor is private. So each public field refers
 * to a view that bind has already found under the root.
 */
public final class FragmentServerChildBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed through getRoot. getRoot's return
   * type narrows View from ViewBinding to ConsecutiveScrollerLayout.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final ConstraintLayout colService;

  @NonNull
  public final ConstraintLayout colServiceTool;

  @NonNull
  public final ConstraintLayout colZjSy;

  /**
   * cslTopTop is not looked up by id: bind assigns it the root itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConsecutiveScrollerLayout cslTopTop;

  @NonNull
  public final RecyclerView rvBmFw;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final RecyclerView rvMlJy;

  @NonNull
  public final RecyclerView rvZhSh;

  @NonNull
  public final RecyclerView rvZjSy;

  /**
   * The field is typed as the app's MyScrollView, so the view with id scrollView must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBmFw;

  @NonNull
  public final TextView tvFocusBm;

  @NonNull
  public final TextView tvFocusMl;

  @NonNull
  public final TextView tvFocusZh;

  @NonNull
  public final TextView tvMlJy;

  @NonNull
  public final TextView tvZhSh;

  @NonNull
  public final TextView tvZjSy;

  @NonNull
  public final View viewBMZTop;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewFocusBm;

  @NonNull
  public final View viewFocusMl;

  @NonNull
  public final View viewFocusZh;

  @NonNull
  public final View viewTop;

  /**
   * The constructor only stores its arguments. bind passes the same root object as both rootView
   * and cslTopTop.
   */
  private FragmentServerChildBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ConstraintLayout colService, @NonNull ConstraintLayout colServiceTool,
      @NonNull ConstraintLayout colZjSy, @NonNull ConsecutiveScrollerLayout cslTopTop,
      @NonNull RecyclerView rvBmFw, @NonNull RecyclerView rvMenuList, @NonNull RecyclerView rvMlJy,
      @NonNull RecyclerView rvZhSh, @NonNull RecyclerView rvZjSy, @NonNull MyScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBmFw, @NonNull TextView tvFocusBm,
      @NonNull TextView tvFocusMl, @NonNull TextView tvFocusZh, @NonNull TextView tvMlJy,
      @NonNull TextView tvZhSh, @NonNull TextView tvZjSy, @NonNull View viewBMZTop,
      @NonNull View viewCenter, @NonNull View viewFocusBm, @NonNull View viewFocusMl,
      @NonNull View viewFocusZh, @NonNull View viewTop) {
    this.rootView = rootView;
    this.colService = colService;
    this.colServiceTool = colServiceTool;
    this.colZjSy = colZjSy;
    this.cslTopTop = cslTopTop;
    this.rvBmFw = rvBmFw;
    this.rvMenuList = rvMenuList;
    this.rvMlJy = rvMlJy;
    this.rvZhSh = rvZhSh;
    this.rvZjSy = rvZjSy;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBmFw = tvBmFw;
    this.tvFocusBm = tvFocusBm;
    this.tvFocusMl = tvFocusMl;
    this.tvFocusZh = tvFocusZh;
    this.tvMlJy = tvMlJy;
    this.tvZhSh = tvZhSh;
    this.tvZjSy = tvZjSy;
    this.viewBMZTop = viewBMZTop;
    this.viewCenter = viewCenter;
    this.viewFocusBm = viewFocusBm;
    this.viewFocusMl = viewFocusMl;
    this.viewFocusZh = viewFocusZh;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent by hand below.
    // This way bind always receives the layout root rather than the parent, which is what inflate
    // returns when it attaches. Passing parent still lets the inflater build LayoutParams that
    // match it.
    View root = inflater.inflate(R.layout.fragment_server_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and the code after the
    // block reports the id recorded last. For example, if col_service and col_service_Tool exist
    // but col_zj_sy does not, id holds R.id.col_zj_sy at the break, and rv_bm_fw and every later
    // view are never searched.
    missingId: {
      id = R.id.col_service;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with that id. The assignment casts the result to ConstraintLayout.
      ConstraintLayout colService = rootView.findViewById(id);
      if (colService == null) {
        break missingId;
      }

      id = R.id.col_service_Tool;
      ConstraintLayout colServiceTool = rootView.findViewById(id);
      if (colServiceTool == null) {
        break missingId;
      }

      id = R.id.col_zj_sy;
      ConstraintLayout colZjSy = rootView.findViewById(id);
      if (colZjSy == null) {
        break missingId;
      }

      // This cast runs after the three ConstraintLayout lookups. So a root that is not a
      // ConsecutiveScrollerLayout fails here with ClassCastException, not with the missing-view
      // message.
      ConsecutiveScrollerLayout cslTopTop = (ConsecutiveScrollerLayout) rootView;

      id = R.id.rv_bm_fw;
      RecyclerView rvBmFw = rootView.findViewById(id);
      if (rvBmFw == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.rv_ml_jy;
      RecyclerView rvMlJy = rootView.findViewById(id);
      if (rvMlJy == null) {
        break missingId;
      }

      id = R.id.rv_zh_sh;
      RecyclerView rvZhSh = rootView.findViewById(id);
      if (rvZhSh == null) {
        break missingId;
      }

      id = R.id.rv_zj_sy;
      RecyclerView rvZjSy = rootView.findViewById(id);
      if (rvZjSy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bm_fw;
      TextView tvBmFw = rootView.findViewById(id);
      if (tvBmFw == null) {
        break missingId;
      }

      id = R.id.tv_focus_bm;
      TextView tvFocusBm = rootView.findViewById(id);
      if (tvFocusBm == null) {
        break missingId;
      }

      id = R.id.tv_focus_ml;
      TextView tvFocusMl = rootView.findViewById(id);
      if (tvFocusMl == null) {
        break missingId;
      }

      id = R.id.tv_focus_zh;
      TextView tvFocusZh = rootView.findViewById(id);
      if (tvFocusZh == null) {
        break missingId;
      }

      id = R.id.tv_ml_jy;
      TextView tvMlJy = rootView.findViewById(id);
      if (tvMlJy == null) {
        break missingId;
      }

      id = R.id.tv_zh_sh;
      TextView tvZhSh = rootView.findViewById(id);
      if (tvZhSh == null) {
        break missingId;
      }

      id = R.id.tv_zj_sy;
      TextView tvZjSy = rootView.findViewById(id);
      if (tvZjSy == null) {
        break missingId;
      }

      id = R.id.view_b_m_z_top;
      View viewBMZTop = rootView.findViewById(id);
      if (viewBMZTop == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_focus_bm;
      View viewFocusBm = rootView.findViewById(id);
      if (viewFocusBm == null) {
        break missingId;
      }

      id = R.id.view_focus_ml;
      View viewFocusMl = rootView.findViewById(id);
      if (viewFocusMl == null) {
        break missingId;
      }

      id = R.id.view_focus_zh;
      View viewFocusZh = rootView.findViewById(id);
      if (viewFocusZh == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This line is reached only after all 23 id lookups succeed. rootView is cast once more to
      // fill the private root field.
      return new FragmentServerChildBinding((ConsecutiveScrollerLayout) rootView, colService,
          colServiceTool, colZjSy, cslTopTop, rvBmFw, rvMenuList, rvMlJy, rvZhSh, rvZjSy,
          scrollView, tabLayout, tvBmFw, tvFocusBm, tvFocusMl, tvFocusZh, tvMlJy, tvZhSh, tvZjSy,
          viewBMZTop, viewCenter, viewFocusBm, viewFocusMl, viewFocusZh, viewTop);
    }
    // getResourceName gives the full name. For example, with col_service absent the message ends
    // in com.velbelor.xushuguan:id/col_service.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries this message; a binding is
    // never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
