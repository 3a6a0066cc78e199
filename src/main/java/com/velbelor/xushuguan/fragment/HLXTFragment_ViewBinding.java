/*
 * Connects HLXTFragment to its layout: the constructor finds both tab labels, stores them in the
 * fragment's fields and sends their clicks to onViewClicked, and unbind undoes all of it. Each
 * label's View is also kept here only so unbind can detach its listener.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class HLXTFragment_ViewBinding implements Unbinder {
  private HLXTFragment target;

  private View tvHdygView;

  private View tvHdjyView;

  public HLXTFragment_ViewBinding(final HLXTFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_hdyg, "field 'tvHdyg' and method 'onViewClicked'");
    target.tvHdyg = Utils.castView(view, R.id.tv_hdyg, "field 'tvHdyg'", TextView.class);
    tvHdygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdjy, "field 'tvHdjy' and method 'onViewClicked'");
    target.tvHdjy = Utils.castView(view, R.id.tv_hdjy, "field 'tvHdjy'", TextView.class);
    tvHdjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HLXTFragment target = this.target;
    // Nulling target before anything else makes a second unbind fail fast instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHdyg = null;
    target.tvHdjy = null;

    tvHdygView.setOnClickListener(null);
    tvHdygView = null;
    tvHdjyView.setOnClickListener(null);
    tvHdjyView = null;
  }
}
