/*
 * Binds the fragment's staggered recycler view from the inflated layout and releases it again: the
 * constructor looks up R.id.str and fails if it is missing or of another type, and unbind clears
 * both references.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.atech.staggedrv.XCZXStaggerdRecyclerView;
import com.velbelor.xushuguan.R;

public class MsgContentFragment_ViewBinding implements Unbinder {
  private MsgContentFragment target;

  public MsgContentFragment_ViewBinding(MsgContentFragment target, View source) {
    this.target = target;

    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", XCZXStaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgContentFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.str = null;
  }
}
