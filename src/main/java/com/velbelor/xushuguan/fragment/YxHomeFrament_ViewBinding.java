/*
 * Wires `YxHomeFrament` to its layout by assigning the two tab fields and attaching click
 * listeners to four views. The four views are the two tabs plus the back and search icons, and
 * every click goes to `onViewClicked`. The icons get listeners but no field, so the binding holds
 * the only references to them. `unbind` clears the fields and all four listeners and throws if
 * called a second time.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class YxHomeFrament_ViewBinding implements Unbinder {
  private YxHomeFrament target;

  private View tvZhClickable;
  private View tvZrClickable;
  /**
   * The back and search icons have no field in the fragment, so these references are what lets
   * `unbind` detach their listeners.
   */
  private View ivPblFhClickable;
  private View ivPblSearchClickable;

  public YxHomeFrament_ViewBinding(final YxHomeFrament target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onViewClicked'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    tvZhClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zr, "field 'tvZr' and method 'onViewClicked'");
    target.tvZr = Utils.castView(view, R.id.tv_zr, "field 'tvZr'", TextView.class);
    tvZrClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because no field is bound here; it is used in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_pbl_fh, "method 'onViewClicked'");
    ivPblFhClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pbl_search, "method 'onViewClicked'");
    ivPblSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YxHomeFrament target = this.target;
    // `target` is nulled just after this check, so a repeated `unbind` is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZh = null;
    target.tvZr = null;

    // Every listener is removed and its reference dropped so the views no longer keep the fragment
    // reachable.
    tvZhClickable.setOnClickListener(null);
    tvZhClickable = null;
    tvZrClickable.setOnClickListener(null);
    tvZrClickable = null;
    ivPblFhClickable.setOnClickListener(null);
    ivPblFhClickable = null;
    ivPblSearchClickable.setOnClickListener(null);
    ivPblSearchClickable = null;
  }
}
