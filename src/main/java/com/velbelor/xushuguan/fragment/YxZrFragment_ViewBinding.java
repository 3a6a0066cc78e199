/*
 * Binds YxZrFragment's recyclerView field: the constructor looks up the required view with id str
 * in the source view, and unbind sets the field back to null, throwing if the bindings were
 * already cleared.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class YxZrFragment_ViewBinding implements Unbinder {
  private YxZrFragment target;

  public YxZrFragment_ViewBinding(YxZrFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxZrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
