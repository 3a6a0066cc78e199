/*
 * Binds the StaggerdRecyclerView with id str into the fragment's str field and clears it on
 * unbind; because the target is nulled the first time, a second unbind throws
 * IllegalStateException.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.StaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class YxMineFaFragment_ViewBinding implements Unbinder {
  private YxMineFaFragment target;

  public YxMineFaFragment_ViewBinding(YxMineFaFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    YxMineFaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
