/*
 * Hosts two child fragments in one container and switches between them from two tab labels,
 * restyling the labels so the chosen one stands out. initialize runs initFragment, which either
 * creates and loads both children or picks up instances that already exist. onViewClicked then
 * shows one child. Both child references must be set by initialize before any tab click arrives,
 * because the click handler passes them on unchecked.
 */
package com.velbelor.xushuguan.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;

public class HLXTFragment extends BaseFragment {
    private static final String TAG = "HLXTFragment";
    @BindView(R.id.tv_hdyg)
    TextView tvHdyg;
    @BindView(R.id.tv_hdjy)
    TextView tvHdjy;

    private HDYGFragment hdygFragment;
    private HDJYFragment hdjyFragment;

    /**
     * Attaches an empty Bundle so getArguments returns a Bundle rather than null for any code that
     * reads it.
     */
    public static HLXTFragment newInstance() {
        Bundle args = new Bundle();
        HLXTFragment fragment = new HLXTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.tv_hdyg, R.id.tv_hdjy})
    public void onViewClicked(View view) {
        // Each branch gives the clicked label size 17, bold and the accent color, and resets the
        // other label to size 14, regular and gray, so exactly one label looks selected after any
        // click.
        switch (view.getId()) {
            case R.id.tv_hdjy:
                showHideFragment(hdjyFragment);
                tvHdjy.setTextSize(17);
                tvHdjy.setTypeface(Typeface.DEFAULT_BOLD);
                tvHdjy.setTextColor(Color.parseColor("#ff6473b3"));
                tvHdyg.setTextSize(14);
                tvHdyg.setTypeface(Typeface.DEFAULT);
                tvHdyg.setTextColor(Color.parseColor("#ff333333"));
                break;
            case R.id.tv_hdyg:
                showHideFragment(hdygFragment);
                tvHdyg.setTextSize(17);
                tvHdyg.setTypeface(Typeface.DEFAULT_BOLD);
                tvHdyg.setTextColor(Color.parseColor("#ff6473b3"));
                tvHdjy.setTextSize(14);
                tvHdjy.setTypeface(Typeface.DEFAULT);
                tvHdjy.setTextColor(Color.parseColor("#ff333333"));
                break;
        }
    }

    @Override
    protected void initialize() {
        initFragment();
    }

    public void initFragment() {
        // Only the HDYG child is checked; when it is found, the HDJY child is looked up on the
        // assumption that both were added together, so a repeated initialize reuses them instead
        // of adding second copies.
        if (findFragment(HDYGFragment.class) == null) {
            hdygFragment = HDYGFragment.newInstance();
            hdjyFragment = HDJYFragment.newInstance();
            loadMultipleRootFragment(R.id.content, 0, hdygFragment, hdjyFragment);
        } else {
            hdygFragment = findFragment(HDYGFragment.class);
            hdjyFragment = findFragment(HDJYFragment.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xt_hl;
    }
}
