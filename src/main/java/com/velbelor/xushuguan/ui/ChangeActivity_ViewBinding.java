/*
 * Sets ChangeActivity's scrollView field and sends taps on both cl_gh and iv_back to
 * onViewClicked. Lookups fail at construction when a view is missing or has the wrong type. unbind
 * clears the field, removes both listeners and throws if it is called again.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View view7f0a00c8;

  private View view7f0a01a9;

  /**
   * Looks views up under the activity's decor view.
   */
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cl_gh, "method 'onViewClicked'");
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both buttons share onViewClicked, which decides what to do by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
  }
}
