/*
 * Hosts a profile header and three tabbed child fragments in a ViewPager2. initialize first builds
 * the pager and tabs through loadThreePart, then fills name, phone and avatar from the user JSON
 * kept by Global. Tab titles are taken from titles by position, so titles and fragments have to
 * stay in the same order. Selecting a tab calls onResume on that tab's fragment and onPause on the
 * other two directly.
 */
package com.velbelor.xushuguan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velbelor.commonlib.adapter.MyFragmentAdapter;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.util.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class YxMineFrament extends BaseFragment {

    @BindView(R.id.iv_mine_logo)
    MyImageView ivMineLogo;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.tab_mine_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_mine_root)
    ViewPager2 vpRoot;


    /**
     * Indexed by tab position in onConfigureTab, so it needs one entry per fragment.
     */
    private String[] titles = {"发布", "收藏","点赞"};
    public List<Fragment> fragments = new ArrayList<>();

    private int defaultPosition = 0;
    private int vpPosition =0;

    /**
     * Starts empty and is only read and written through getMainLifecycle and setMainLifecycle.
     */
    private  String MainLifecycle = "";

    /**
     * Typed handles on the three pages, set in loadThreePart and used by the tab listener.
     */
    private YxMineFaFragment yxMineFaFragment;
    private YxMineScFragment yxMineScFragment;
    private YxMineDzFragment yxMineDzFragment;



    public static YxMineFrament newInstance() {
        Bundle args = new Bundle();

        YxMineFrament fragment = new YxMineFrament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {

        loadThreePart();

        // With no stored user JSON the header keeps its layout defaults.
        if (Global.getUserJsonStr()!= null) {

            InfoBean userInfo = gson.fromJson(Global.getUserJsonStr(),InfoBean.class);

            if (userInfo!= null&&userInfo.getUser()!=null){
                try{
                    // The name falls back from nickname to userName, and the phone line shows
                    // userName.
                    if (userInfo.getUser().getNickName() != null) {
                        tv_mine_name.setText(userInfo.getUser().getNickName());
                    } else if (userInfo.getUser().getUserName() != null) {
                        tv_mine_name.setText(userInfo.getUser().getUserName());
                    }
                    tv_mine_phone.setText(userInfo.getUser().getUserName());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            if (userInfo!= null&&userInfo.getUser()!=null){
                // A relative avatar path gets the server host prefixed; a null avatar passes null
                // to Glide, which leaves the ic_head placeholder.
                Glide.with(getContext()).load(userInfo.getUser().getAvatar() == null ? null : userInfo.getUser().getAvatar().indexOf("http")>-1? userInfo.getUser().getAvatar() : "https://portal.example"+userInfo.getUser().getAvatar()).apply(new RequestOptions().placeholder(R.drawable.ic_head)).into(ivMineLogo);
            }
        }

    }

    public void loadThreePart() {


        fragments.add(new YxMineFaFragment());
        fragments.add(new YxMineScFragment());
        fragments.add(new YxMineDzFragment());

        if (fragments.get(0) instanceof YxMineFaFragment){
            yxMineFaFragment = (YxMineFaFragment) fragments.get(0);
        }
        if (fragments.get(1) instanceof YxMineScFragment){
            yxMineScFragment = (YxMineScFragment) fragments.get(1);
        }
        if (fragments.get(2) instanceof YxMineDzFragment){
            yxMineDzFragment = (YxMineDzFragment) fragments.get(2);
        }


        MyFragmentAdapter sampleAdapter = new MyFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        vpRoot.setAdapter(sampleAdapter);

        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // recreate them.
        vpRoot.setOffscreenPageLimit(fragments.size());

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vpRoot, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpPosition = tab.getPosition();

                // This check only covers an empty list; positions 0 to 2 rely on the three typed
                // references set earlier in this method.
                if (fragments.size()>0) {
                    if (tab.getPosition() == 0) {
                        yxMineFaFragment.onResume();
                        yxMineScFragment.onPause();
                        yxMineDzFragment.onPause();
                    } else if (tab.getPosition() == 1) {
                        yxMineFaFragment.onPause();
                        yxMineScFragment.onResume();
                        yxMineDzFragment.onPause();
                    } else if (tab.getPosition() == 2) {
                        yxMineFaFragment.onPause();
                        yxMineScFragment.onPause();
                        yxMineDzFragment.onResume();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        vpRoot.setUserInputEnabled(true);
        // attach needs vpRoot to have its adapter already, which is why setAdapter comes first.
        tabLayoutMediator.attach();
        // Opens on the first tab without a scroll animation.
        vpRoot.setCurrentItem(defaultPosition, false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_mine;
    }


    @OnClick(R.id.iv_pbl_fh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pbl_fh:
                // The back button closes the hosting activity.
                getActivity().finish();
                break;
        }
    }

    public String getMainLifecycle() {
        return MainLifecycle;
    }

    public void setMainLifecycle(String mainLifecycle) {
        MainLifecycle = mainLifecycle;
    }
}
