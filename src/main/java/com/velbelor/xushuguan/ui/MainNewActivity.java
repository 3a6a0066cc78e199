/*
 * Activity that only supplies the activity_main_new layout to the base class and does no setup of
 * its own.
 */
package com.velbelor.xushuguan.ui;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;

public class MainNewActivity extends BaseActivity {

    @Override
    protected void initialize() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_new;
    }
}
