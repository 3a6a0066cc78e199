/*
 * Wires a HomeNewFragment to its inflated layout. The constructor finds each required view by id
 * under the given root, casts it to the declared type and stores it in the fragment's
 * package-visible fields. For eleven views it also installs a debounced click listener that passes
 * the clicked view to the fragment's single onClick. Those clickable views are kept in this
 * object's own fields, because several of them are never assigned to the fragment. unbind reverses
 * the work once: it clears the fragment's fields, detaches every listener and rejects a second
 * call.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set in the constructor, and unbind clears it and uses null as its
   * already-unbound marker.
   */
  private HomeNewFragment target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * remove the listener even from views the fragment has no field for.
   */
  private View cardViewSearchView;

  private View ivJfscNewView;

  private View clGhView;

  private View ivWdhdNewView;

  private View ivWdsqNewView;

  private View llSearchFixedView;

  private View etSearchFixedView;

  private View tvAnnouAllView;

  private View ivAnnouAllView;

  private View tvZxMoreView;

  private View ivZxMoreView;

  /**
   * The lookups throw if an id is missing under source or has the wrong type, and the quoted field
   * or method name appears in the message, so a layout change that drops or retypes one of these
   * views fails at bind time.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.cardViewSearchFixed = Utils.findRequiredViewAsType(source, R.id.cardView_search_fixed, "field 'cardViewSearchFixed'", CardView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvBottom0 = Utils.findRequiredViewAsType(source, R.id.rv_bottom0, "field 'rvBottom0'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // Found first as a plain View so the same instance can be cast into the fragment field, kept
    // for unbind and given a listener; the cast requires a LinearLayout under this id.
    view = Utils.findRequiredView(source, R.id.cardView_search, "field 'cardViewSearch' and method 'onClick'");
    target.cardViewSearch = Utils.castView(view, R.id.cardView_search, "field 'cardViewSearch'", LinearLayout.class);
    cardViewSearchView = view;
    // Every listener calls the one target.onClick with the clicked view, so the fragment tells
    // them apart by id; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.lloGhMs = Utils.findRequiredViewAsType(source, R.id.llo_gh_ms, "field 'lloGhMs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jfsc_new, "field 'ivJfscNew' and method 'onClick'");
    target.ivJfscNew = Utils.castView(view, R.id.iv_jfsc_new, "field 'ivJfscNew'", ImageView.class);
    ivJfscNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lloJfscNew = Utils.findRequiredViewAsType(source, R.id.llo_jfsc_new, "field 'lloJfscNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_gh, "field 'clGh' and method 'onClick'");
    target.clGh = Utils.castView(view, R.id.cl_gh, "field 'clGh'", ConstraintLayout.class);
    clGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdhd_new, "field 'ivWdhdNew' and method 'onClick'");
    target.ivWdhdNew = Utils.castView(view, R.id.iv_wdhd_new, "field 'ivWdhdNew'", ImageView.class);
    ivWdhdNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdsq_new, "field 'ivWdsqNew' and method 'onClick'");
    target.ivWdsqNew = Utils.castView(view, R.id.iv_wdsq_new, "field 'ivWdsqNew'", ImageView.class);
    ivWdsqNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views only get a click handler and are not assigned to any fragment field, so
    // the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.ll_search_fixed, "method 'onClick'");
    llSearchFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_fixed, "method 'onClick'");
    etSearchFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_annou_all, "method 'onClick'");
    tvAnnouAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_annou_all, "method 'onClick'");
    ivAnnouAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx_more, "method 'onClick'");
    tvZxMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zx_more, "method 'onClick'");
    ivZxMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs at most once per binding; a second call finds a null target and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied into a local so that this.target can be cleared before the fragment's fields are
    // reset.
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // lives on; fragment code that touches them after this point sees null.
    target.rvTop = null;
    target.banner = null;
    target.magicIndicator = null;
    target.viewTop = null;
    target.cardViewSearchFixed = null;
    target.refreshLayout = null;
    target.rvBottom0 = null;
    target.scrollView = null;
    target.cardViewSearch = null;
    target.tvBanner = null;
    target.lloGhMs = null;
    target.ivJfscNew = null;
    target.lloJfscNew = null;
    target.clGh = null;
    target.ivWdhdNew = null;
    target.ivWdsqNew = null;

    // Each listener is an anonymous class that holds the final target, so it is removed before the
    // saved view is dropped; otherwise the view would keep calling into the fragment and keep it
    // alive.
    cardViewSearchView.setOnClickListener(null);
    cardViewSearchView = null;
    ivJfscNewView.setOnClickListener(null);
    ivJfscNewView = null;
    clGhView.setOnClickListener(null);
    clGhView = null;
    ivWdhdNewView.setOnClickListener(null);
    ivWdhdNewView = null;
    ivWdsqNewView.setOnClickListener(null);
    ivWdsqNewView = null;
    llSearchFixedView.setOnClickListener(null);
    llSearchFixedView = null;
    etSearchFixedView.setOnClickListener(null);
    etSearchFixedView = null;
    tvAnnouAllView.setOnClickListener(null);
    tvAnnouAllView = null;
    ivAnnouAllView.setOnClickListener(null);
    ivAnnouAllView = null;
    tvZxMoreView.setOnClickListener(null);
    tvZxMoreView = null;
    ivZxMoreView.setOnClickListener(null);
    ivZxMoreView = null;
  }
}
