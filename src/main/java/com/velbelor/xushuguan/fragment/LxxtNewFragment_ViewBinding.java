/*
 * Assigns LxxtNewFragment's mBackgroundBanner from the inflated layout and throws if
 * banner_guide_content is missing or is not a BGABanner. unbind drops both the field and the held
 * fragment, and a second call throws because target is already null.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.velbelor.xushuguan.R;

public class LxxtNewFragment_ViewBinding implements Unbinder {
  private LxxtNewFragment target;

  public LxxtNewFragment_ViewBinding(LxxtNewFragment target, View source) {
    this.target = target;

    target.mBackgroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBackgroundBanner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    LxxtNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundBanner = null;
  }
}
