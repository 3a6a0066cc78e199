/*
 * Screen that hosts a PersonFragment. On initialize it makes the status bar translucent and pulls
 * the root layout up beneath it. It then reuses a PersonFragment found by findFragment or creates
 * a new one, and calls refresh() and isOldMan() on it.
 */
package com.velbelor.xushuguan.ui;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.fragment.PersonFragment;

public class PersionActivity extends BaseActivity {

  @BindView(R.id.cl_root)
  ConstraintLayout clRoot;

  private PersonFragment personFragment;

  @Override
  protected void initialize() {
    //初始化伪全屏
    initFakeFullScreen();



    //获取或创建PersonFragment并刷新
    if (findFragment(PersonFragment.class) == null) {
      personFragment = PersonFragment.newInstance();
    } else {
      personFragment = findFragment(PersonFragment.class);
    }
    personFragment.refresh();
    personFragment.isOldMan();
  }

  /**
   * 初始化伪全屏，即内容延伸到透明状态栏之下
   */
  private void initFakeFullScreen() {
    StatusBarUtil.setStatusBarTranslucent(this);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clRoot.getLayoutParams();
    // The negative margin equals the status bar height, so a 24 px bar gives -24 and the content
    // starts at the top edge of the screen. The cast needs clRoot's parent to supply FrameLayout
    // params.
    layoutParams.topMargin = -StatusBarUtil.getStatusBarHeight(this);
    clRoot.setLayoutParams(layoutParams);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_persion;
  }



}
