/*
 * Binds the fragment's tabLayout and viewPager fields to views found by id in the source view, and
 * unbind clears them again. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velbelor.xushuguan.R;

public class QCXTFragment_ViewBinding implements Unbinder {
  private QCXTFragment target;

  public QCXTFragment_ViewBinding(QCXTFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QCXTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
