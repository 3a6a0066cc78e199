/*
 * Finds the search screen's views in the source view, stores them in fields of the activity, and
 * sends taps on five of them to the activity's onClick. Every lookup is required: a missing id or
 * a wrong view class throws while the screen is being set up. unbind undoes this exactly once by
 * clearing the activity's fields and removing the listeners; a second call throws.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds YxSearchActivity's views and routes five clicks to onClick.
 */
public class YxSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what makes a repeated unbind throw.
   */
  private YxSearchActivity target;

  /**
   * This field and the four after it are kept only so unbind can remove the click listeners it
   * set. Every other view is released simply by nulling the activity's field.
   */
  private View viewBtnCancel;

  private View viewVDelete;

  private View viewVSearch;

  private View viewVDeleteHistory;

  private View viewTvTip1;

  public YxSearchActivity_ViewBinding(final YxSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and checks its class, throwing with the quoted
    // description on either failure.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'tvCancel' and method 'onClick'");
    // The cast is checked against the view that was just found, and that same untyped view then
    // receives the click listener.
    target.tvCancel = Utils.castView(view, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    viewBtnCancel = view;
    // A debounced listener ignores a repeat tap that arrives before the main thread's next pass.
    // It passes on the tapped view so that onClick can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_delete, "field 'vDelete' and method 'onClick'");
    target.vDelete = view;
    viewVDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gpHot = Utils.findRequiredViewAsType(source, R.id.gp_hot, "field 'gpHot'", Group.class);
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.gpHistory = Utils.findRequiredViewAsType(source, R.id.gp_history, "field 'gpHistory'", Group.class);
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.v_delete_history, "field 'vDeleteHistory' and method 'onClick'");
    target.vDeleteHistory = view;
    viewVDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_search, "field 'vSearch' and method 'onClick'");
    target.vSearch = view;
    viewVSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    target.clAfterSearch = Utils.findRequiredViewAsType(source, R.id.cl_after_search, "field 'clAfterSearch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1' and method 'onClick'");
    target.tvTip1 = Utils.castView(view, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    viewTvTip1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxSearchActivity target = this.target;
    // Fails fast if the bindings were already cleared, instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the views of a torn-down
    // layout.
    target.etSearch = null;
    target.tvCancel = null;
    target.vDelete = null;
    target.gpHot = null;
    target.tflHot = null;
    target.gpHistory = null;
    target.tflHistory = null;
    target.vDeleteHistory = null;
    target.vSearch = null;
    target.statusBarBg = null;
    target.clAfterSearch = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.str = null;

    // The listeners close over target, so they are detached as well; otherwise a view that lives
    // on would keep the activity reachable.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewVDelete.setOnClickListener(null);
    viewVDelete = null;
    viewVSearch.setOnClickListener(null);
    viewVSearch = null;
    viewVDeleteHistory.setOnClickListener(null);
    viewVDeleteHistory = null;
    viewTvTip1.setOnClickListener(null);
    viewTvTip1 = null;
  }
}
