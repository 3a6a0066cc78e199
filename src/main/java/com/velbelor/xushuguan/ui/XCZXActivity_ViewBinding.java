/*
 * Connects XCZXActivity to its layout. It assigns the container, four tab layouts and eight text
 * views, and sends clicks on the tabs and on the back and search images to onViewClicked through
 * debouncing listeners. The six clickable views are kept in fields so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class XCZXActivity_ViewBinding implements Unbinder {
  private XCZXActivity target;

  private View viewCslXhXt;

  private View viewCslHlXt;

  private View viewCslLxXt;

  private View viewCslQcXt;

  private View viewIvPblFh;

  private View viewIvPblSearch;

  /**
   * Uses the window's decor view as the lookup root, so every id must be present in the activity's
   * content.
   */
  public XCZXActivity_ViewBinding(XCZXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so any id missing from the layout throws here, before any listener
   * is attached.
   */
  public XCZXActivity_ViewBinding(final XCZXActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // One lookup serves both the field and the click: castView checks that the same view is a
    // ConstraintLayout before it is assigned, and the listener goes on that view.
    view = Utils.findRequiredView(source, R.id.csl_xh_xt, "field 'cslXhXt' and method 'onViewClicked'");
    target.cslXhXt = Utils.castView(view, R.id.csl_xh_xt, "field 'cslXhXt'", ConstraintLayout.class);
    viewCslXhXt = view;
    // Rapid repeated taps are dropped by the debouncing listener, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_hl_xt, "field 'cslHlXt' and method 'onViewClicked'");
    target.cslHlXt = Utils.castView(view, R.id.csl_hl_xt, "field 'cslHlXt'", ConstraintLayout.class);
    viewCslHlXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_lx_xt, "field 'cslLxXt' and method 'onViewClicked'");
    target.cslLxXt = Utils.castView(view, R.id.csl_lx_xt, "field 'cslLxXt'", ConstraintLayout.class);
    viewCslLxXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_qc_xt, "field 'cslQcXt' and method 'onViewClicked'");
    target.cslQcXt = Utils.castView(view, R.id.csl_qc_xt, "field 'cslQcXt'", ConstraintLayout.class);
    viewCslQcXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These text views are only assigned to fields and get no listener. setClickOn recolors them
    // when a tab changes.
    target.tvXhD = Utils.findRequiredViewAsType(source, R.id.tv_xh_d, "field 'tvXhD'", TextView.class);
    target.tvHlD = Utils.findRequiredViewAsType(source, R.id.tv_hl_d, "field 'tvHlD'", TextView.class);
    target.tvLxD = Utils.findRequiredViewAsType(source, R.id.tv_lx_d, "field 'tvLxD'", TextView.class);
    target.tvQcD = Utils.findRequiredViewAsType(source, R.id.tv_qc_d, "field 'tvQcD'", TextView.class);
    target.tvXhZi = Utils.findRequiredViewAsType(source, R.id.tv_xh_zi, "field 'tvXhZi'", TextView.class);
    target.tvHlZi = Utils.findRequiredViewAsType(source, R.id.tv_hl_zi, "field 'tvHlZi'", TextView.class);
    target.tvLxZi = Utils.findRequiredViewAsType(source, R.id.tv_lx_zi, "field 'tvLxZi'", TextView.class);
    target.tvQcZi = Utils.findRequiredViewAsType(source, R.id.tv_qc_zi, "field 'tvQcZi'", TextView.class);
    // The back and search images have no matching field in the activity. They are looked up only
    // to attach the click listener and are kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_pbl_fh, "method 'onViewClicked'");
    viewIvPblFh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pbl_search, "method 'onViewClicked'");
    viewIvPblSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters: target is cleared first, so a second call throws before touching any view.
   */
  @Override
  public void unbind() {
    XCZXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, so any onViewClicked tab case that
    // reads them would throw.
    target.content = null;
    target.cslXhXt = null;
    target.cslHlXt = null;
    target.cslLxXt = null;
    target.cslQcXt = null;
    target.tvXhD = null;
    target.tvHlD = null;
    target.tvLxD = null;
    target.tvQcD = null;
    target.tvXhZi = null;
    target.tvHlZi = null;
    target.tvLxZi = null;
    target.tvQcZi = null;

    // Removing each listener stops later clicks from reaching the unbound activity, and nulling
    // the view drops this object's reference to it.
    viewCslXhXt.setOnClickListener(null);
    viewCslXhXt = null;
    viewCslHlXt.setOnClickListener(null);
    viewCslHlXt = null;
    viewCslLxXt.setOnClickListener(null);
    viewCslLxXt = null;
    viewCslQcXt.setOnClickListener(null);
    viewCslQcXt = null;
    viewIvPblFh.setOnClickListener(null);
    viewIvPblFh = null;
    viewIvPblSearch.setOnClickListener(null);
    viewIvPblSearch = null;
  }
}
