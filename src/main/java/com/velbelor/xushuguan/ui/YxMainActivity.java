/*
 * Hosts the gallery's two tab fragments and its bottom bar. initialize inflates the view binding,
 * makes the status bar translucent, loads or recovers the fragments and then wires the bar.
 * currentTab is the single piece of state followed by the tab bar, by the publish popup's copy of
 * that bar and by the visible fragment. The activity's resume and pause steps are passed on to
 * both fragments.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.databinding.ActivityYxMainBinding;
import com.velbelor.xushuguan.databinding.LayoutOpenViewBinding;
import com.velbelor.xushuguan.fragment.YxHomeFrament;
import com.velbelor.xushuguan.fragment.YxMineFrament;
import com.velbelor.xushuguan.navigation.NavItemView;

/**
 * Gallery (印象浒关) shell: home and mine tabs in R.id.content, and the publish button that opens
 * the photo/video choice.
 */
public class YxMainActivity extends BaseActivity {
    private ActivityYxMainBinding binding;
    private YxHomeFrament yxHomeFrament;
    private YxMineFrament yxMineFrament;
    private PopupWindow openWindow;
    /**
     * 0 means home and 1 means mine. initTab reads this value, so it has to be updated before
     * initTab runs.
     */
    private int currentTab = 0;

    @Override
    protected int getLayout() {
        // The content is set from the view binding in initialize.
        return 0;
    }

    @Override
    protected void initialize() {
        binding = ActivityYxMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarTranslucent(this);
        initFragment();
        initTab(binding.one, binding.two);
        binding.one.setOnClickListener(v -> selectTab(0));
        binding.two.setOnClickListener(v -> selectTab(1));
        binding.ivOpen.setOnClickListener(v -> showOpenView());
    }

    public void initFragment() {
        // On a fresh start no home fragment exists yet, so both fragments are created and added to
        // the container in a single call, with 0 choosing the home fragment to match currentTab's
        // starting value. After the activity is recreated the fragments already exist, and looking
        // them up avoids adding a second pair on top.
        if (findFragment(YxHomeFrament.class) == null) {
            yxHomeFrament = YxHomeFrament.newInstance();
            yxMineFrament = YxMineFrament.newInstance();
            loadMultipleRootFragment(R.id.content, 0, yxHomeFrament, yxMineFrament);
        } else {
            yxHomeFrament = findFragment(YxHomeFrament.class);
            yxMineFrament = findFragment(YxMineFrament.class);
        }
    }

    private void initTab(NavItemView one, NavItemView two) {
        one.setTitle("首页");
        two.setTitle("我的");
        // The checked state follows currentTab. The popup passes in its own copy of the two items,
        // so its bar matches the real one.
        one.setChecked(currentTab == 0);
        two.setChecked(currentTab == 1);
    }

    private void selectTab(int position) {
        currentTab = position;
        initTab(binding.one, binding.two);
        // Example: selectTab(1) sets currentTab to 1, checks two, unchecks one, and shows
        // yxMineFrament in place of the home fragment.
        showHideFragment(position == 0 ? yxHomeFrament : yxMineFrament);
    }

    /**
     * Full-screen panel over the bottom bar: 图片 / 视频 open ContributeActivity with openType "0" / "1".
     */
    private void showOpenView() {
        LayoutOpenViewBinding openBinding = LayoutOpenViewBinding.inflate(getLayoutInflater());
        initTab(openBinding.one, openBinding.two);
        // A new focusable window is built on every tap, so back presses and outside touches go to
        // it. Filling the screen lets it lie over the bottom bar with its own copy of that bar.
        openWindow = new PopupWindow(openBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        openBinding.openPic.setOnClickListener(v -> openContribute("0"));
        openBinding.openVideo.setOnClickListener(v -> openContribute("1"));
        openBinding.ivOpen.setOnClickListener(v -> openWindow.dismiss());
        openWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void openContribute(String openType) {
        // Dismissed before the next screen starts, so the panel is already gone when the user
        // returns.
        openWindow.dismiss();
        Intent intent = new Intent(mContext, ContributeActivity.class);
        intent.putExtra("openType", openType);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setMainLifecycle("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        setMainLifecycle("onPause");
    }

    /** Tells both tabs the shell's lifecycle step. */
    private void setMainLifecycle(String step) {
        // Each fragment field is checked on its own, so a step that arrives while a field is still
        // unassigned is skipped only for that fragment.
        if (yxHomeFrament != null) {
            yxHomeFrament.setMainLifecycle(step);
        }
        if (yxMineFrament != null) {
            yxMineFrament.setMainLifecycle(step);
        }
    }
}
