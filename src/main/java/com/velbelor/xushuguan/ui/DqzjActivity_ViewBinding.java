/*
 * Binds DqzjActivity's back view to its onViewClicked handler and keeps that view so unbind can
 * detach the listener.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class DqzjActivity_ViewBinding implements Unbinder {
  private DqzjActivity target;

  private View ivBackView;

  public DqzjActivity_ViewBinding(DqzjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DqzjActivity_ViewBinding(final DqzjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the activity's layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DqzjActivity target = this.target;
    // Clearing target first makes any later unbind call fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
