/*
 * Binds the ServiceFragment's view fields to the views found by id under source, and routes clicks
 * on the three focus text views to the fragment's onClick through debouncing listeners. The
 * constructor does all lookups at once. unbind is the single teardown step: it nulls every field,
 * detaches the three listeners and releases the fragment. A second unbind throws.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    /**
     * These three fields keep the clickable views only so unbind can detach their listeners; they
     * stay set until unbind runs.
     */
    private View view7f0a03d6;
    private View view7f0a03d7;
    private View view7f0a03d8;

    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, naming the quoted field in its message, if source has no
        // view with that id or the view has another type, so a layout that loses any of these ids
        // fails at bind time rather than on first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
        target.rvZjSy = Utils.findRequiredViewAsType(source, R.id.rv_zj_sy, "field 'rvZjSy'", RecyclerView.class);
        target.rvBmFw = Utils.findRequiredViewAsType(source, R.id.rv_bm_fw, "field 'rvBmFw'", RecyclerView.class);
        target.rvMlJy = Utils.findRequiredViewAsType(source, R.id.rv_ml_jy, "field 'rvMlJy'", RecyclerView.class);
        target.rvZhSh = Utils.findRequiredViewAsType(source, R.id.rv_zh_sh, "field 'rvZhSh'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.tvBmFw = Utils.findRequiredViewAsType(source, R.id.tv_bm_fw, "field 'tvBmFw'", TextView.class);
        target.tvMlJy = Utils.findRequiredViewAsType(source, R.id.tv_ml_jy, "field 'tvMlJy'", TextView.class);
        target.tvZhSh = Utils.findRequiredViewAsType(source, R.id.tv_zh_sh, "field 'tvZhSh'", TextView.class);
        target.viewFocusBm = Utils.findRequiredView(source, R.id.view_focus_bm, "field 'viewFocusBm'");
        target.viewFocusMl = Utils.findRequiredView(source, R.id.view_focus_ml, "field 'viewFocusMl'");
        target.viewFocusZh = Utils.findRequiredView(source, R.id.view_focus_zh, "field 'viewFocusZh'");
        // Each focus text view is bound in two steps: it is found once as a plain View and kept
        // for unbind, then cast to TextView for the fragment's field.
        view = Utils.findRequiredView(source, R.id.tv_focus_bm, "field 'tvFocusBm' and method 'onClick'");
        target.tvFocusBm = Utils.castView(view, R.id.tv_focus_bm, "field 'tvFocusBm'", TextView.class);
        view7f0a03d6 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled. It passes the clicked view on, so target.onClick must tell the three views
        // apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_focus_ml, "field 'tvFocusMl' and method 'onClick'");
        target.tvFocusMl = Utils.castView(view, R.id.tv_focus_ml, "field 'tvFocusMl'", TextView.class);
        view7f0a03d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_focus_zh, "field 'tvFocusZh' and method 'onClick'");
        target.tvFocusZh = Utils.castView(view, R.id.tv_focus_zh, "field 'tvFocusZh'", TextView.class);
        view7f0a03d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.cslTopTop = Utils.findRequiredViewAsType(source, R.id.csl_top_top, "field 'cslTopTop'", ConsecutiveScrollerLayout.class);
        target.colServiceTool = Utils.findRequiredViewAsType(source, R.id.col_service_Tool, "field 'colServiceTool'", ConstraintLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'rvMenuList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes a second unbind hit the null
        // check and throw instead of doing nothing.
        ServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.statusBarBg = null;
        target.rvZjSy = null;
        target.rvBmFw = null;
        target.rvMlJy = null;
        target.rvZhSh = null;
        target.scrollView = null;
        target.tvBmFw = null;
        target.tvMlJy = null;
        target.tvZhSh = null;
        target.viewFocusBm = null;
        target.viewFocusMl = null;
        target.viewFocusZh = null;
        target.tvFocusBm = null;
        target.tvFocusMl = null;
        target.tvFocusZh = null;
        target.cslTopTop = null;
        target.colServiceTool = null;
        target.tabLayout = null;
        target.rvMenuList = null;

        // The listeners are removed because each anonymous listener holds the fragment; left
        // attached, they would keep it reachable through the views.
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
        view7f0a03d7.setOnClickListener(null);
        view7f0a03d7 = null;
        view7f0a03d8.setOnClickListener(null);
        view7f0a03d8 = null;
    }
}
