/*
 * Binds HsjcActivity's title, status-bar placeholder and toolbar fields from the source view tree.
 * It sets no listeners, so unbind only clears these fields and may run only once.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class HsjcActivity_ViewBinding implements Unbinder {
  private HsjcActivity target;

  public HsjcActivity_ViewBinding(HsjcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HsjcActivity_ViewBinding(HsjcActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The placeholder is bound as a plain View, so no type cast is checked and any view with this
    // id passes.
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HsjcActivity target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusBarBg = null;
    target.toolbar = null;
  }
}
