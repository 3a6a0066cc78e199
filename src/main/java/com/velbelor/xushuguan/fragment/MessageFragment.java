/*
 * Shows a fixed message-centre screen. It sets the title, sizes the status-bar spacer to the real
 * status bar height and gives the spacer a shadow background, then plays a bundled GIF in the
 * image view.
 */
package com.velbelor.xushuguan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.iv)
    ImageView iv;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        tvTitle.setText("消息中心");
        // The cast requires the spacer's parent to be a LinearLayout; the new height is written
        // into the params object the view already holds.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarBg.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        statusBarBg.setBackground(getResources().getDrawable(R.drawable.toolbar_shadow));

        // asGif decodes the resource as an animated GIF, and NONE keeps this bundled resource out
        // of the disk cache.
        Glide.with(getContext())
                .asGif()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(R.drawable.ic_develop)
                .into(iv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

}
