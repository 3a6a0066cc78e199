/*
 * Connects YxMineScFragment's str field to the view with id str under the given root and clears it
 * on unbind. Calling unbind a second time throws IllegalStateException because target is already
 * null.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class YxMineScFragment_ViewBinding implements Unbinder {
  private YxMineScFragment target;

  public YxMineScFragment_ViewBinding(YxMineScFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxMineScFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
