/*
 * Binds HotRecommendFragment's single RecyclerView field to rv_bottom under the given root, and
 * clears it once on unbind.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class HotRecommendFragment_ViewBinding implements Unbinder {
  private HotRecommendFragment target;

  public HotRecommendFragment_ViewBinding(HotRecommendFragment target, View source) {
    this.target = target;

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotRecommendFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottom = null;
  }
}
