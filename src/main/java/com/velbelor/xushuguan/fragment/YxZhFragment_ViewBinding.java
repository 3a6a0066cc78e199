/*
 * Butter Knife binding for YxZhFragment: the constructor finds the required R.id.str view and
 * assigns it to the fragment's str field.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class YxZhFragment_ViewBinding implements Unbinder {
  private YxZhFragment target;

  public YxZhFragment_ViewBinding(YxZhFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxZhFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
