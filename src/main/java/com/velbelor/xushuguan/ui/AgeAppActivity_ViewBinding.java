/*
 * Connects AgeAppActivity's annotated view fields to views found under a source view, and sends
 * taps on cl_gh to the activity's onClick. The constructor looks up each view and fails if one is
 * missing or has another type. unbind later clears those fields and the click listener, and it may
 * be called only once.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;

public class AgeAppActivity_ViewBinding implements Unbinder {
  private AgeAppActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0a00c8;

  public AgeAppActivity_ViewBinding(AgeAppActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AgeAppActivity_ViewBinding(final AgeAppActivity target, View source) {
    this.target = target;

    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.lloGhMs = Utils.findRequiredViewAsType(source, R.id.llo_gh_ms, "field 'lloGhMs'", LinearLayout.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvBottom0 = Utils.findRequiredViewAsType(source, R.id.rv_bottom0, "field 'rvBottom0'", RecyclerView.class);
    target.rvAgeAnnoun = Utils.findRequiredViewAsType(source, R.id.rv_age_announ, "field 'rvAgeAnnoun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_gh, "method 'onClick'");
    view7f0a00c8 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgeAppActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.scrollView = null;
    target.lloGhMs = null;
    target.rvTop = null;
    target.refreshLayout = null;
    target.rvBottom0 = null;
    target.rvAgeAnnoun = null;

    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
  }
}
