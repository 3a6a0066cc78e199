/*
 * Binds HotVideoFragment's rvBottom to the RecyclerView with id rv_bottom inside the source view,
 * failing if that view is missing or of the wrong type; unbind nulls the field again.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class HotVideoFragment_ViewBinding implements Unbinder {
  private HotVideoFragment target;

  public HotVideoFragment_ViewBinding(HotVideoFragment target, View source) {
    this.target = target;

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVideoFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottom = null;
  }
}
