/*
 * Shows a scrollable screen under a translucent status bar and closes it with a left-exit
 * transition when either cl_gh or iv_back is tapped.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;

public class ChangeActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected int getLayout() {
        return R.layout.activity_change;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);

    }
    /**
     * Every close passes through here, including the default back handling that calls finish, so
     * each one uses the left and left_exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left, R.anim.left_exit);
    }
    @OnClick({R.id.cl_gh, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_gh:
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.left, R.anim.left_exit);
                break;
        }
    }
}
