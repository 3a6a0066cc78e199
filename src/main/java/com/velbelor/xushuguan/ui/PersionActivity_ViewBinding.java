/*
 * Butter Knife binding for PersionActivity: it finds cl_root as a ConstraintLayout under the given
 * root, which is the window's decor view by default, and stores it in clRoot. unbind() clears that
 * field and throws if called a second time.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class PersionActivity_ViewBinding implements Unbinder {
  private PersionActivity target;

  public PersionActivity_ViewBinding(PersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersionActivity_ViewBinding(PersionActivity target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
  }
}
