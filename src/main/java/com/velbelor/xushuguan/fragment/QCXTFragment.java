/*
 * Shows a tabbed pager whose tab titles come from a list on the server. initialize hides the tab
 * indicator and starts initData, which requests the type list. Only when the code is 200 and the
 * fourth entry's type matches a fixed string does it copy that entry's sub-type names into names
 * and call initTitle. initTitle then links the adapter, pager and tabs, gives every tab a custom
 * title view, and adds a listener that restyles titles on selection so the selected tab looks as
 * tab 0 did at setup.
 */
package com.velbelor.xushuguan.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.MsgContentFragmentAdapter;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.QCXTTitleBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 青春西塘
 */
public class QCXTFragment extends BaseFragment {

    private static final String TAG = "QCXTFragment";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MsgContentFragmentAdapter adapter;
    private List<String> names;


    /**
     * The arguments bundle is empty; the fragment loads all its data itself in initialize.
     */
    public static QCXTFragment newInstance() {
        Bundle args = new Bundle();
        QCXTFragment fragment = new QCXTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        // Zero height hides the underline indicator, so selection is shown only by the custom
        // title styling below.
        tabLayout.setSelectedTabIndicatorHeight(0);
        initData();

    }

    /**
     * Must run after names is filled, since the tab titles come from it; initData's success
     * callback calls it.
     */
    public void initTitle() {
        adapter = new MsgContentFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.setList(names);

        // The loop walks adapter.getCount() tabs and reads names.get(i) for each, so it expects
        // the adapter's count to match names after setList.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            TextView title = tab.getCustomView().findViewById(R.id.tab_text);
            title.setText(names.get(i));

            // Tab 0 gets the selected style while the tabs are built, because the listener below
            // reacts only to later changes; with three names, tab 0 is 17sp bold and tabs 1 and 2
            // are 14sp regular.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                title.setTextSize(17);
                title.setTextColor(Color.parseColor("#ff6473b3"));
                title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                title.setTextSize(14);
                title.setTextColor(Color.parseColor("#ff333333"));
                title.setTypeface(Typeface.DEFAULT);
            }

        }

        // The selected and unselected styles here mirror the i == 0 and else branches above;
        // change both places together.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                TextView title = tab.getCustomView().findViewById(R.id.tab_text);
                title.setTextSize(17);
                title.setTextColor(Color.parseColor("#ff6473b3"));
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.invalidate();

                // Keeps the pager on the page of the tapped tab.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                TextView title = tab.getCustomView().findViewById(R.id.tab_text);
                title.setTextSize(14);
                title.setTextColor(Color.parseColor("#ff333333"));
                title.setTypeface(Typeface.DEFAULT);
                title.invalidate();
            }

            // Reselecting leaves the style and the page as they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initData() {
        // names is recreated on every call, so titles from an earlier load are not kept.
        names = new ArrayList<>();
        // Sends the stored token as Authorization; on error only the message is logged and no tabs
        // are built.
        EasyHttp.get("rural/type/all-list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i(TAG + "------青春西塘  title--s===" + s);
                        QCXTTitleBean qcxtTitleBean = gson.fromJson(s, QCXTTitleBean.class);
                        if (qcxtTitleBean.getCode() == 200) {
                            // Only data index 3 is examined, and its type must equal this string
                            // exactly; otherwise names stays empty and initTitle is not called.
                            if ("青春.西塘".equals(qcxtTitleBean.getData().get(3).getType())) {
                                // Each sub-type's type string becomes one tab title, in the order
                                // the server returns them.
                                for (int i = 0; i < qcxtTitleBean.getData().get(3).getPubTypes().size(); i++) {
                                    LogUtil.i(TAG + "------青春西塘    type=====" + qcxtTitleBean.getData().get(3).getPubTypes().get(i).getType());

                                    names.add(qcxtTitleBean.getData().get(3).getPubTypes().get(i).getType());
                                }
                                initTitle();
                            }
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // This layout supplies the tab_layout and view_pager views bound above.
        return R.layout.fragment_xt_qc;
    }
}
