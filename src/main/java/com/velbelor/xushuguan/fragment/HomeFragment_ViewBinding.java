/*
 * Wires HomeFragment's fields and click handling to the views in its layout. The constructor looks
 * up each required id under source and assigns most of them to the fragment's fields. It also
 * hooks a debouncing click listener onto thirteen views, all calling the single onClick method,
 * which must tell them apart by the clicked view's id. Views with a listener are also held in
 * private fields so unbind can detach exactly those listeners. unbind clears every field the
 * constructor assigned and may be called only once.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fivehundredpx.android.blur.BlurringView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.velbelor.xushuguan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the search row's View only so unbind can remove its listener; every private View field
   * below follows the same pattern.
   */
  private View llSearchView;

  private View tvTop0View;

  private View tvTop1View;

  private View tvTop2View;

  private View ivJfscNewView;

  private View clGhView;

  private View llSearchFixedView;

  private View etSearchFixedView;

  private View etSearchView;

  private View ivWdhdNewView;

  private View ivWdsqNewView;

  private View llSearch1View;

  private View etSearch1View;

  /**
   * Lookups run in order, so a missing or mistyped id throws partway through, leaving the fields
   * bound before it assigned on the fragment while no binding object is returned to unbind them.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call and is used for views
    // that need only a field and no listener; the description string appears only in the error it
    // raises.
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvBottom0 = Utils.findRequiredViewAsType(source, R.id.rv_bottom0, "field 'rvBottom0'", RecyclerView.class);
    // Views that need both a field and a listener are found once with findRequiredView and then
    // cast, so the same View instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick once; the clicked view is passed through so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tv_top0, "field 'tvTop0' and method 'onClick'");
    target.tvTop0 = Utils.castView(view, R.id.tv_top0, "field 'tvTop0'", TextView.class);
    tvTop0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top1, "field 'tvTop1' and method 'onClick'");
    target.tvTop1 = Utils.castView(view, R.id.tv_top1, "field 'tvTop1'", TextView.class);
    tvTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top2, "field 'tvTop2' and method 'onClick'");
    target.tvTop2 = Utils.castView(view, R.id.tv_top2, "field 'tvTop2'", TextView.class);
    tvTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The top image views get fields only; no clicks on them are wired here.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivTop0 = Utils.findRequiredViewAsType(source, R.id.iv_top0, "field 'ivTop0'", ImageView.class);
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jfsc_new, "field 'ivJfscNew' and method 'onClick'");
    target.ivJfscNew = Utils.castView(view, R.id.iv_jfsc_new, "field 'ivJfscNew'", ImageView.class);
    ivJfscNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lloJfscNew = Utils.findRequiredViewAsType(source, R.id.llo_jfsc_new, "field 'lloJfscNew'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurringView = Utils.findRequiredViewAsType(source, R.id.blurringView, "field 'blurringView'", BlurringView.class);
    target.blurringView1 = Utils.findRequiredViewAsType(source, R.id.blurringView1, "field 'blurringView1'", BlurringView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.cardViewSearch = Utils.findRequiredViewAsType(source, R.id.cardView_search, "field 'cardViewSearch'", CardView.class);
    // Field names here mix styles, as in cardViewSearch beside cardView_search1; binding is by the
    // id passed, not by the field's name.
    target.cardView_search1 = Utils.findRequiredViewAsType(source, R.id.cardView_search1, "field 'cardView_search1'", CardView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.iv_search1 = Utils.findRequiredViewAsType(source, R.id.iv_search1, "field 'iv_search1'", ImageView.class);
    target.cardViewSearchFixed = Utils.findRequiredViewAsType(source, R.id.cardView_search_fixed, "field 'cardViewSearchFixed'", CardView.class);
    // viewTop and the two bottom views are bound as plain View with no cast, so any view type in
    // the layout satisfies them.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.viewBaseBottom = Utils.findRequiredView(source, R.id.view_base_bottom, "field 'viewBaseBottom'");
    target.viewBaseBottomFixed = Utils.findRequiredView(source, R.id.view_base_bottom_fixed, "field 'viewBaseBottomFixed'");
    view = Utils.findRequiredView(source, R.id.cl_gh, "field 'clGh' and method 'onClick'");
    target.clGh = Utils.castView(view, R.id.cl_gh, "field 'clGh'", ConstraintLayout.class);
    clGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_ghMs = Utils.findRequiredViewAsType(source, R.id.tv_gh_ms, "field 'tv_ghMs'", TextView.class);
    // contentPanel is bound to the llo_gh_ms id, so its field name and its id differ; search by
    // the id when changing the layout.
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.llo_gh_ms, "field 'contentPanel'", LinearLayout.class);
    target.clo_main_full = Utils.findRequiredViewAsType(source, R.id.clo_main_full, "field 'clo_main_full'", ConstraintLayout.class);
    // From here on, views get a listener but no fragment field, so the description names only the
    // method. The local View reference is the only handle unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.ll_search_fixed, "method 'onClick'");
    llSearchFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The search input views only get a click listener here; nothing else about them, such as
    // focus or text handling, is set up in this class.
    view = Utils.findRequiredView(source, R.id.et_search_fixed, "method 'onClick'");
    etSearchFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdhd_new, "method 'onClick'");
    ivWdhdNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdsq_new, "method 'onClick'");
    ivWdsqNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search1, "method 'onClick'");
    llSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search1, "method 'onClick'");
    etSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that calling unbind a second time throws before any view is
    // touched.
    this.target = null;

    // Every fragment field the constructor assigned is set back to null, so the fragment keeps no
    // references to this layout's views.
    target.rvTop = null;
    target.rvBottom0 = null;
    target.llSearch = null;
    target.viewFlipper = null;
    target.tvTop0 = null;
    target.tvTop1 = null;
    target.tvTop2 = null;
    target.ivTop = null;
    target.ivTop0 = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivJfscNew = null;
    target.lloJfscNew = null;
    target.refreshLayout = null;
    target.blurringView = null;
    target.blurringView1 = null;
    target.clRoot = null;
    target.cardViewSearch = null;
    target.cardView_search1 = null;
    target.ivSearch = null;
    target.iv_search1 = null;
    target.cardViewSearchFixed = null;
    target.viewTop = null;
    target.scrollView = null;
    target.viewBaseBottom = null;
    target.viewBaseBottomFixed = null;
    target.clGh = null;
    target.magicIndicator = null;
    target.banner = null;
    target.tv_ghMs = null;
    target.contentPanel = null;
    target.clo_main_full = null;

    // Listeners are removed before the held references are dropped, because otherwise a click
    // would still reach the fragment through the target captured by each listener, after its
    // fields were nulled above.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvTop0View.setOnClickListener(null);
    tvTop0View = null;
    tvTop1View.setOnClickListener(null);
    tvTop1View = null;
    tvTop2View.setOnClickListener(null);
    tvTop2View = null;
    ivJfscNewView.setOnClickListener(null);
    ivJfscNewView = null;
    clGhView.setOnClickListener(null);
    clGhView = null;
    llSearchFixedView.setOnClickListener(null);
    llSearchFixedView = null;
    etSearchFixedView.setOnClickListener(null);
    etSearchFixedView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivWdhdNewView.setOnClickListener(null);
    ivWdhdNewView = null;
    ivWdsqNewView.setOnClickListener(null);
    ivWdsqNewView = null;
    llSearch1View.setOnClickListener(null);
    llSearch1View = null;
    etSearch1View.setOnClickListener(null);
    etSearch1View = null;
  }
}
