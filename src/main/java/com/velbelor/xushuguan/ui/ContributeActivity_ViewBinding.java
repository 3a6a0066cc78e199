/*
 * Butter Knife binding for ContributeActivity. The constructor looks up a recycler view and two
 * edit texts in the source view tree and stores them in the activity's fields. It then wires two
 * clickable views to the activity's single onViewClicked handler. unbind reverses this and may run
 * only once.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public class ContributeActivity_ViewBinding implements Unbinder {
  private ContributeActivity target;

  private View cwcYxFhView;

  private View tvOkView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ContributeActivity_ViewBinding(ContributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContributeActivity_ViewBinding(final ContributeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.et_wytg_title = Utils.findRequiredViewAsType(source, R.id.et_wytg_title, "field 'et_wytg_title'", MultiFuncEditText.class);
    target.et_wytg_count = Utils.findRequiredViewAsType(source, R.id.et_wytg_count, "field 'et_wytg_count'", MultiFuncEditText.class);
    view = Utils.findRequiredView(source, R.id.cwc_yx_fh, "method 'onViewClicked'");
    cwcYxFhView = view;
    // Both listeners call the same handler, so onViewClicked must tell the views apart by id. The
    // debouncing listener drops repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContributeActivity target = this.target;
    // target is cleared before any field is touched, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.et_wytg_title = null;
    target.et_wytg_count = null;

    cwcYxFhView.setOnClickListener(null);
    cwcYxFhView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
