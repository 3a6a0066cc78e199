/*
 * Binds and releases YxMineDzFragment's grid field: the constructor sets str from the view with id
 * R.id.str, and unbind clears it.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class YxMineDzFragment_ViewBinding implements Unbinder {
  private YxMineDzFragment target;

  public YxMineDzFragment_ViewBinding(YxMineDzFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxMineDzFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
