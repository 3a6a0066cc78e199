/*
 * Screen that installs its Toolbar as the support action bar with an up arrow, sizes a status-bar
 * placeholder view to the status bar height, sets the title text, and closes when the navigation
 * icon is tapped.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;

public class HsjcActivity extends BaseActivity {




    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ActionBar actionBar;

    @Override
    protected int getLayout() {
        return R.layout.activity_hsjc;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);


        initToolbar();
    }


    private void initToolbar() {
        // mContext is cast to AppCompatActivity, so it must be one. setSupportActionBar comes
        // first so that getSupportActionBar returns this toolbar's bar.
        if (mContext != null) {
            ((AppCompatActivity) mContext).setSupportActionBar(toolbar);
            actionBar = ((AppCompatActivity) mContext).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            ViewGroup.LayoutParams layoutParams = statusBarBg.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).height = StatusBarUtil.getStatusBarHeight(mContext);
        }

        tvTitle.setText("全民核酸检测登记");
        // The navigation icon finishes the screen directly rather than through an up-navigation
        // handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }





}
