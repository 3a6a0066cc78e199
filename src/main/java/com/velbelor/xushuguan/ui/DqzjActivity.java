/*
 * Screen with only a back control: it supplies its layout, asks StatusBarUtil to make the status
 * bar translucent, and closes itself when the back view is tapped.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;

import butterknife.OnClick;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;

public class DqzjActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_dqzj;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
