/*
 * Sets HDJYFragment.str to the R.id.str view of the given root, failing when it is missing or of
 * another type. unbind nulls the field and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.XCZXStaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class HDJYFragment_ViewBinding implements Unbinder {
  private HDJYFragment target;

  public HDJYFragment_ViewBinding(HDJYFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", XCZXStaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    HDJYFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
