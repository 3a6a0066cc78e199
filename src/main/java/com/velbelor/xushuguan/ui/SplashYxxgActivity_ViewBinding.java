/*
 * Wires SplashYxxgActivity to its layout. It assigns iv_yx_back and sends clicks on cwc_yx_fh and
 * llt_ok to onViewClicked through debouncing listeners. Both clickable views are kept so that
 * unbind can detach their listeners and clear the field.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class SplashYxxgActivity_ViewBinding implements Unbinder {
  private SplashYxxgActivity target;

  private View viewCwcYxFh;

  private View viewLltOk;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public SplashYxxgActivity_ViewBinding(SplashYxxgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashYxxgActivity_ViewBinding(final SplashYxxgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout, so
    // a missing view fails at bind time rather than later.
    target.iv_yx_back = Utils.findRequiredViewAsType(source, R.id.iv_yx_back, "field 'iv_yx_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cwc_yx_fh, "method 'onViewClicked'");
    viewCwcYxFh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_ok, "method 'onViewClicked'");
    viewLltOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SplashYxxgActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_yx_back = null;

    viewCwcYxFh.setOnClickListener(null);
    viewCwcYxFh = null;
    viewLltOk.setOnClickListener(null);
    viewLltOk = null;
  }
}
