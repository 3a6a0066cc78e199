/*
 * Binds HotTopicFragment's rvBottom to the R.id.rv_bottom RecyclerView found under the given root
 * view, failing if that view is absent or of another type; unbind sets the field back to null.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class HotTopicFragment_ViewBinding implements Unbinder {
  private HotTopicFragment target;

  public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
    this.target = target;

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotTopicFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottom = null;
  }
}
