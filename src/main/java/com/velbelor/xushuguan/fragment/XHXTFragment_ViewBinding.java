/*
 * Binds XHXTFragment's str field to the R.id.str view under source, failing at once if that view
 * is missing or of another type; unbind clears the field and throws if called twice.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.XCZXStaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class XHXTFragment_ViewBinding implements Unbinder {
  private XHXTFragment target;

  public XHXTFragment_ViewBinding(XHXTFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", XCZXStaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    XHXTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
