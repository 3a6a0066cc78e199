/*
 * Builds the service screen: initialize sets the title and status-bar strip, then starts two
 * independent GET requests that send the stored token as the Authorization header. The recent-menu
 * response fills listZjsy and is shown as a one-row paged icon grid in rvZjSy. The full-menu
 * response adds one tab per top-level menu and one MenuListMatterBean group per tab to menuList,
 * shown in rvMenuList, with tab selection and list scrolling kept in step. A tap on a grid icon
 * goes to clickTopList with an area number that picks which header's data list to read, and only
 * items whose isNeedLogin is false reach openByType. The three focus labels restyle themselves and
 * scroll the outer layouts to a section.
 */
package com.velbelor.xushuguan.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.NavAdapterViewHolder;
import com.velbelor.xushuguan.adapter.ServiceAdapter;
import com.velbelor.xushuguan.adapter.ServiceMenuListAdapter;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.Child;
import com.velbelor.xushuguan.bean.MatterBean;
import com.velbelor.xushuguan.bean.MenuListMatterBean;
import com.velbelor.xushuguan.bean.MenuRootBean;
import com.velbelor.xushuguan.bean.NewMenuDataBean;
import com.velbelor.xushuguan.bean.NewMenuRootBean;
import com.velbelor.xushuguan.bean.TopMenuList;
import com.velbelor.xushuguan.navigation.MyScrollView;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.view_focus_bm)
    View viewFocusBm;
    @BindView(R.id.view_focus_ml)
    View viewFocusMl;
    @BindView(R.id.view_focus_zh)
    View viewFocusZh;
    @BindView(R.id.rv_zj_sy)
    RecyclerView rvZjSy;
    @BindView(R.id.tv_bm_fw)
    TextView tvBmFw;
    @BindView(R.id.rv_bm_fw)
    RecyclerView rvBmFw;
    @BindView(R.id.rv_ml_jy)
    RecyclerView rvMlJy;
    @BindView(R.id.tv_ml_jy)
    TextView tvMlJy;
    @BindView(R.id.rv_zh_sh)
    RecyclerView rvZhSh;
    @BindView(R.id.tv_zh_sh)
    TextView tvZhSh;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    int[] fixed = new int[2];
    int[] fixedMljy = new int[2];
    int []top = new int[2];

    /**
     * Each adapter is rebuilt by its bind or load method with null as its second argument; what
     * the user sees inside it is the TransformersLayout added as its header.
     */
    private ServiceAdapter serviceAdapter;
    private ServiceAdapter serviceAdapterBmfw;
    private ServiceAdapter serviceAdapterMljy;
    private ServiceAdapter serviceAdapterZhsh;
    private ServiceMenuListAdapter serviceMenuListAdapter;

    /**
     * listZjsy is rebuilt on every successful recent-menu response, and each list is the data
     * handed to its grid's load call.
     */
    private List<MatterBean> listZjsy = new ArrayList<>();
    private List<MatterBean> listBmfw = new ArrayList<>();
    private List<MatterBean> listMljy = new ArrayList<>();
    private List<MatterBean> listZhsh = new ArrayList<>();
    private List<MenuListMatterBean> menuList = new ArrayList<>();
    @BindView(R.id.tv_focus_bm)
    TextView tvFocusBm;
    @BindView(R.id.tv_focus_ml)
    TextView tvFocusMl;
    @BindView(R.id.tv_focus_zh)
    TextView tvFocusZh;
    @BindView(R.id.col_service_Tool)
    ConstraintLayout colServiceTool;
    @BindView(R.id.csl_top_top)
    ConsecutiveScrollerLayout cslTopTop;
    @BindView(R.id.rv_menu_list)
    RecyclerView rvMenuList;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * clickTopList reads items back through these headers' getDataList, so the header for an area
     * must exist before one of its icons can be tapped; each bind or load call replaces the
     * previous instance.
     */
    TransformersLayout<MatterBean> headerZjSy;
    TransformersLayout<MatterBean> headerBmfw;
    TransformersLayout<MatterBean> headerMljy;
    TransformersLayout<MatterBean> headerZhsh;
    TransformersLayout<MenuListMatterBean> headerMenuList;

    /**
     * Arguments are an empty Bundle.
     */
    public static ServiceFragment newInstance() {
        Bundle bundle = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initialize() {
        tvTitle.setText("服务");
        // The cast needs the strip's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The params object belongs to the view, so changing its height takes
        // effect at the next layout pass.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) statusBarBg.getLayoutParams();
        param.height = StatusBarUtil.getStatusBarHeight(getActivity());

        statusBarBg.setBackground(getResources().getDrawable(R.drawable.toolbar_while));

        // The two requests are not chained, so either response may arrive first; each one only
        // touches its own views and lists.
        loadZjSy();
        loadAllMenu();
    }
    /**
     * Assigned in loadMenuList and used as rvMenuList's layout manager.
     */
    private LinearLayoutManager manager;
    /**
     * Errors are logged and shown as a toast with the exception message. A parsed response whose
     * code is not 200 is dropped without any message, unlike loadAllMenu.
     */
    public void loadZjSy() {
        Map<String, String> params = new HashMap<>(5);

        EasyHttp.get("app/menu/my-last")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        NewMenuRootBean bean = gson.fromJson(s, NewMenuRootBean.class);

                        if (bean.getCode() == 200) {
                            // Cleared first, so a repeated call replaces the list instead of
                            // appending to it.
                            listZjsy.clear();
                            for (NewMenuDataBean data : bean.getData()) {
                                // The icon path is appended to a fixed host prefix. The isDel flag
                                // is passed twice, as isDel != 0 and as its negation, so isDel 0
                                // gives false then true, and isDel 1 gives true then false.
                                listZjsy.add(new MatterBean(data.getMenuName(), "", "https://app.example" + data.getHalfIconUrl(),
                                        data.getHalfUrl(), true, data.getIsDel() != 0, data.getIsDel() == 0, data.getType(), data.getAppId(), data.getAppPath(),data.getCheckUserCommunity()));
                            }

                            // Runs only after the list is filled, because the header is loaded
                            // from listZjsy as it stands at that moment.
                            bindZhsyMenuData();
                        }
                    }
                });
    }

    /**
     * Creates a fresh adapter and grid header each time, so a second successful response leaves
     * rvZjSy showing a new header rather than updating the old one.
     */
    private void bindZhsyMenuData() {
        serviceAdapter = new ServiceAdapter(R.layout.item_icon_top, null);
        rvZjSy.setLayoutManager(new LinearLayoutManager(mContext));
        rvZjSy.setAdapter(serviceAdapter);

        headerZjSy = new TransformersLayout<>(mContext);

        //滚动指示器
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(1)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2F)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();

        headerZjSy.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Area 1 makes clickTopList index into headerZjSy's list, so position must
                        // be a valid index there.
                        clickTopList(position, 1);
                    }
                }).load(listZjsy, new TransformersHolderCreator<MatterBean>() {
            @Override
            public Holder<MatterBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list_service;
            }
        });

        serviceAdapter.addHeaderView(headerZjSy);
    }


    /**
     * Only code 200 builds tabs and groups; any other code shows the server's msg as an error
     * toast, and a network failure shows the exception message.
     */
    private void loadAllMenu() {
        EasyHttp.get("app/menu/list")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("获取菜单:"+s);
                        MenuRootBean bean = gson.fromJson(s, MenuRootBean.class);

                        if (bean.getCode() == 200) {

                                // menuList is cleared before tabs and groups are appended, so tab
                                // i and menuList item i line up each time this list is built.
                                menuList.clear();
                                // Tabs are added in the server's order, and a group is appended
                                // right after its tab, which keeps tab position i and group i
                                // paired.
                                for(TopMenuList list : bean.getData().getTopMenuList()){
                                    TabLayout.Tab tab = tabLayout.newTab();
                                    tab.setText(list.getMenuName());
                                    tabLayout.addTab(tab);

                                    List<MatterBean> l = new ArrayList<>();
                                    for(Child child : list.getChild()){
                                        // Only children with isShow equal to 0 are kept, in order:
                                        // children with isShow 0, 1, 0 give a group of two. A
                                        // group can end up empty and still get its tab.
                                        if(child.getIsShow()==0) {
                                            MatterBean bean1;
                                            // Same mapping as in loadZjSy: host-prefixed icon
                                            // path, with isDel passed both as isDel != 0 and as
                                            // its negation.
                                            bean1 = new MatterBean(child.getMenuName(), "", "https://app.example" + child.getHalfIconUrl(),
                                                    child.getHalfUrl(), true, (child.getIsDel() == 0 ? false : true), (child.getIsDel() == 0 ? true : false), child.getType(), child.getAppId(), child.getAppPath(),child.getCheckUserCommunity());
                                            l.add(bean1);
                                        }
                                    }

                                    menuList.add(new MenuListMatterBean(list.getMenuName(),l));
                                }
                            // Called after every tab and group exists, so the adapter is built
                            // over the complete menuList.
                            loadMenuList();
                        }else{
                            RxToast.error(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * The adapter is given menuList itself, so each item is one group matching the tab at the same
     * index.
     */
    public void loadMenuList() {
        manager = new LinearLayoutManager(mContext);
        manager.setAutoMeasureEnabled(true);
        serviceMenuListAdapter = new ServiceMenuListAdapter(R.layout.item_icon_server_menu, menuList);

        rvMenuList.setLayoutManager(manager);
        rvMenuList.setAdapter(serviceMenuListAdapter);

        // Selecting or reselecting tab i scrolls the list so that group i sits at the top;
        // reselection is handled so tapping the current tab still jumps back to its group.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentPosition = tab.getPosition();
                scrollToPosition(currentPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToPosition(tab.getPosition());
            }
        });

        rvMenuList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible group decides which tab is highlighted. setScrollPosition only
                // moves the indicator and text state without selecting the tab, so onTabSelected
                // does not fire and the list is not scrolled back again.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // NO_POSITION is returned while the list shows no items, for example when menuList
                // is empty.
                if(position != RecyclerView.NO_POSITION){
                    tabLayout.setScrollPosition(position, 0f, true);
                }
            }
        });
        // Scrollable mode lets the tab row scroll sideways when there are more tabs than fit the
        // width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    /**
     * Offset 0 places the item's top edge at the top of the list. The null check covers calls made
     * before loadMenuList has set a layout manager.
     */
    private void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvMenuList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }




    /**
     * Same construction as bindZhsyMenuData, except lines(5) gives pages of 5 × 4 = 20 icons, the
     * data comes from listBmfw, and taps use area 2.
     */
    public void loadBmfw() {
        serviceAdapterBmfw = new ServiceAdapter(R.layout.item_icon_top, null);
        rvBmFw.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmFw.setAdapter(serviceAdapterBmfw);

        headerBmfw = new TransformersLayout<>(mContext);

        //滚动指示器
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(5)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2F)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();

        headerBmfw.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickTopList(position, 2);
                    }
                }).load(listBmfw, new TransformersHolderCreator<MatterBean>() {
            @Override
            public Holder<MatterBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list_service;
            }
        });

        serviceAdapterBmfw.addHeaderView(headerBmfw);
    }

    /**
     * Same as loadBmfw but over listMljy, with taps routed as area 3.
     */
    public void loadMljy() {
        serviceAdapterMljy = new ServiceAdapter(R.layout.item_icon_top, null);
        rvMlJy.setLayoutManager(new LinearLayoutManager(mContext));
        rvMlJy.setAdapter(serviceAdapterMljy);

        headerMljy = new TransformersLayout<>(mContext);

        //滚动指示器
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(5)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2F)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();

        headerMljy.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickTopList(position, 3);
                    }
                }).load(listMljy, new TransformersHolderCreator<MatterBean>() {
            @Override
            public Holder<MatterBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list_service;
            }
        });

        serviceAdapterMljy.addHeaderView(headerMljy);
    }


    /**
     * Same as loadBmfw but over listZhsh, with taps routed as area 4.
     */
    public void loadZhsh() {
        serviceAdapterZhsh = new ServiceAdapter(R.layout.item_icon_top, null);
        rvZhSh.setLayoutManager(new LinearLayoutManager(mContext));
        rvZhSh.setAdapter(serviceAdapterZhsh);

        headerZhsh = new TransformersLayout<>(mContext);

        //滚动指示器
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(5)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2F)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();

        headerZhsh.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickTopList(position, 4);
                    }
                }).load(listZhsh, new TransformersHolderCreator<MatterBean>() {
            @Override
            public Holder<MatterBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list_service;
            }
        });

        serviceAdapterZhsh.addHeaderView(headerZhsh);
    }

    /**
     * Layout resource the base class uses for this fragment's view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }


    /**
     * Logs scrollY, t = 0 − tvBmFw.getTop() and 1 / t. With a top of 120 px, t is −120 and 1 / t
     * is about −0.0083; with a top of 0 the float division gives Infinity rather than throwing.
     * View.setOnScrollChangeListener needs API 23 or later.
     */
    private void scrollListen() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                L.e("scrollY:" + scrollY);

                float a = 0;

                float t = a - tvBmFw.getTop();

                L.e("当前e:" + t);

                L.e("当前t:" + (1 / t));
            }
        });
    }

    /**
     * position indexes the data list of the header chosen by area. An area outside 1 to 4 leaves
     * the defaults (empty strings, zeros, true), so only the toast is shown.
     */
    private void clickTopList(int position, int area) {
        L.e("当前点击的位置:" + position);

        // Defaults for the case where no area branch matches; since isNeedLogin starts true, that
        // case only shows the toast.
        boolean isNeedLogin = true;
        String title = "";
        String url = "";
        int checkUserCommunity = 0;
        int type = 0;
        String appId = "";
        String appPath = "";

        if (area == 1) {
            // Every field is read from the same index of one header's list; a position outside
            // that list throws IndexOutOfBoundsException.
            isNeedLogin = headerZjSy.getDataList().get(position).isNeedLogin();
            title = headerZjSy.getDataList().get(position).getTitle();
            url = headerZjSy.getDataList().get(position).getUrl();
            checkUserCommunity= headerZjSy.getDataList().get(position).getCheckUserCommunity();
            type = headerZjSy.getDataList().get(position).getType();
            appId = headerZjSy.getDataList().get(position).getAppId();
            appPath = headerZjSy.getDataList().get(position).getAppPath();
        } else if (area == 2) {
            isNeedLogin = headerBmfw.getDataList().get(position).isNeedLogin();
            title = headerBmfw.getDataList().get(position).getTitle();
            url = headerBmfw.getDataList().get(position).getUrl();
            checkUserCommunity= headerBmfw.getDataList().get(position).getCheckUserCommunity();
            type = headerBmfw.getDataList().get(position).getType();
            appId = headerBmfw.getDataList().get(position).getAppId();
            appPath = headerBmfw.getDataList().get(position).getAppPath();
        } else if (area == 3) {
            isNeedLogin = headerMljy.getDataList().get(position).isNeedLogin();
            title = headerMljy.getDataList().get(position).getTitle();
            url = headerMljy.getDataList().get(position).getUrl();
            checkUserCommunity= headerMljy.getDataList().get(position).getCheckUserCommunity();
            type = headerMljy.getDataList().get(position).getType();
            appId = headerMljy.getDataList().get(position).getAppId();
            appPath = headerMljy.getDataList().get(position).getAppPath();
        } else if (area == 4) {
            isNeedLogin = headerZhsh.getDataList().get(position).isNeedLogin();
            title = headerZhsh.getDataList().get(position).getTitle();
            url = headerZhsh.getDataList().get(position).getUrl();
            checkUserCommunity= headerZhsh.getDataList().get(position).getCheckUserCommunity();
            type = headerZhsh.getDataList().get(position).getType();
            appId = headerZhsh.getDataList().get(position).getAppId();
            appPath = headerZhsh.getDataList().get(position).getAppPath();
        }

        // When the item is flagged isNeedLogin, an info toast is shown and openByType is not
        // called.
        if (isNeedLogin) {
            RxToast.info("敬请期待");
            return;
        }
        // Arguments are passed in this order: checkUserCommunity, type, url, title, appId,
        // appPath.
        openByType(checkUserCommunity,type, url, title,appId,appPath);
    }

    @OnClick({R.id.tv_focus_bm, R.id.tv_focus_ml, R.id.tv_focus_zh})
    public void onClick(View view) {
        // Posted so getTop is read after any pending layout. Without the post it could still be 0.
        // scrollTo is absolute, so the layout lands at the tool bar's offset inside its parent
        // however far it has already scrolled.
        colServiceTool.post(new Runnable() {
            @Override
            public void run() {
                cslTopTop.scrollTo(0, colServiceTool.getTop());
            }
        });
        // The outer layout scroll above is posted for every label; the switch then restyles the
        // labels and scrolls the inner scroll view.
        switch (view.getId()) {
            case R.id.tv_focus_bm:
                // The chosen label turns opaque orange and the other two turn #333333. Only the
                // chosen label's underline view stays visible; the other two are GONE, so they
                // take no space.
                tvFocusBm.setTextColor(Color.parseColor("#ffff9000"));
                tvFocusMl.setTextColor(Color.parseColor("#333333"));
                tvFocusZh.setTextColor(Color.parseColor("#333333"));

                viewFocusBm.setVisibility(View.VISIBLE);
                viewFocusMl.setVisibility(View.GONE);
                viewFocusZh.setVisibility(View.GONE);
                //滚动到顶部
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tv_focus_ml:
                tvFocusBm.setTextColor(Color.parseColor("#333333"));
                tvFocusMl.setTextColor(Color.parseColor("#ffff9000"));
                tvFocusZh.setTextColor(Color.parseColor("#333333"));

                viewFocusBm.setVisibility(View.GONE);
                viewFocusMl.setVisibility(View.VISIBLE);
                viewFocusZh.setVisibility(View.GONE);
                //滚动到tvMlJy的顶部
                tvMlJy.post(new Runnable() {
                    @Override
                    public void run() {
                        L.e("tvMlJy:" + tvMlJy.getTop());
                        // getTop is measured from tvMlJy's own parent, so it matches a scroll
                        // offset only when that parent is the scroll view's content child.
                        scrollView.scrollTo(0, tvMlJy.getTop());
                    }
                });
                break;
            case R.id.tv_focus_zh:
                tvFocusBm.setTextColor(Color.parseColor("#333333"));
                tvFocusMl.setTextColor(Color.parseColor("#333333"));
                tvFocusZh.setTextColor(Color.parseColor("#ffff9000"));
                viewFocusBm.setVisibility(View.GONE);
                viewFocusMl.setVisibility(View.GONE);
                viewFocusZh.setVisibility(View.VISIBLE);

                //滚动到tvZhSh的顶部
                tvZhSh.post(new Runnable() {
                    @Override
                    public void run() {
                        L.e("tvZhSh:" + tvZhSh.getTop());
                        // Same approach as the tvMlJy case: posted so the value is read after
                        // layout, and correct only when tvZhSh sits directly in the scroll view's
                        // content child.
                        scrollView.scrollTo(0, tvZhSh.getTop());
                    }
                });
                break;
        }
    }

}
