/*
 * Binds fourteen WebFragment view fields from a root view and attaches debounced click listeners
 * to six of them (tvAdd, llRight, tvError, iv_yx_fx, ivSearch, ivSxMore), all routed to
 * target.onViewClicked. The binding keeps its own reference to each of those six views. unbind can
 * therefore null every target field first and still detach the listeners afterwards. Calling
 * unbind a second time throws.
 */
package com.velbelor.xushuguan.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.velbelor.xushuguan.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * These six references belong to the binding and not the fragment, so they remain usable after
   * unbind clears the fragment's fields.
   */
  private View tvAddView;

  private View llRightView;

  private View tvErrorView;

  private View ivYxFxView;

  private View ivSearchView;

  private View ivSxMoreView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent, and the description
   * string goes into that error message.
   */
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The View is fetched once and then cast, so one object serves as both the typed field and the
    // listener target.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six views share onViewClicked, which has to tell them apart by the clicked view.
        target.onViewClicked(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // statusBarBg is kept as a plain View, so no type check or cast is done.
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    // The layout must declare com.tencent.smtt.sdk.WebView at this id; a platform WebView fails
    // the type check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yx_fx, "field 'iv_yx_fx' and method 'onViewClicked'");
    target.iv_yx_fx = Utils.castView(view, R.id.iv_yx_fx, "field 'iv_yx_fx'", ImageView.class);
    ivYxFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sx_more, "field 'ivSxMore' and method 'onViewClicked'");
    target.ivSxMore = Utils.castView(view, R.id.iv_sx_more, "field 'ivSxMore'", ImageView.class);
    ivSxMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAdd = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.ll_toolbar = null;
    target.toolbar = null;
    target.statusBarBg = null;
    target.webView = null;
    target.bar = null;
    target.tvError = null;
    target.iv_yx_fx = null;
    target.ivSearch = null;
    target.ivSxMore = null;

    // The listeners are removed through the binding's own references, because the fragment fields
    // were nulled above.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    ivYxFxView.setOnClickListener(null);
    ivYxFxView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivSxMoreView.setOnClickListener(null);
    ivSxMoreView = null;
  }
}
