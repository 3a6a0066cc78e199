/*
 * Connects LXXTFragment's str field to the StaggerdRecyclerView in the inflated layout and clears
 * it again on unbind. The lookup throws when the view is missing or of another type, and a second
 * unbind throws because target is already null.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class LXXTFragment_ViewBinding implements Unbinder {
  private LXXTFragment target;

  public LXXTFragment_ViewBinding(LXXTFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    LXXTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
