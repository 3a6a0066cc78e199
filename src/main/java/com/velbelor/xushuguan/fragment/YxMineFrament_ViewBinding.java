/*
 * Connects YxMineFrament's header views, tabs, pager and back button to the inflated layout, and
 * releases them on unbind. The constructor looks up each required view by id and assigns the
 * matching field. It sends iv_pbl_fh clicks to onViewClicked through a debouncing listener. unbind
 * nulls the fields and removes that listener.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.util.MyImageView;

public class YxMineFrament_ViewBinding implements Unbinder {
  private YxMineFrament target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a01ce;

  public YxMineFrament_ViewBinding(final YxMineFrament target, View source) {
    this.target = target;

    View view;
    target.ivMineLogo = Utils.findRequiredViewAsType(source, R.id.iv_mine_logo, "field 'ivMineLogo'", MyImageView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_mine_layout, "field 'tabLayout'", TabLayout.class);
    target.vpRoot = Utils.findRequiredViewAsType(source, R.id.vp_mine_root, "field 'vpRoot'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_pbl_fh, "method 'onViewClicked'");
    view7f0a01ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YxMineFrament target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineLogo = null;
    target.tv_mine_name = null;
    target.tv_mine_phone = null;
    target.tabLayout = null;
    target.vpRoot = null;

    view7f0a01ce.setOnClickListener(null);
    view7f0a01ce = null;
  }
}
