/*
 * Binds MessageFragment's three view fields from the inflated layout and sets them back to null on
 * unbind.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // statusBarBg is declared as a plain View, so it is looked up without a type check, while the
    // title and the image are checked against TextView and ImageView.
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusBarBg = null;
    target.iv = null;
  }
}
