/*
 * Builds the home screen: a looping three-image banner with a dot indicator, three tabbed icon
 * grids filled from a menu request, a pinned-news flipper, and a paged news list with
 * pull-to-refresh and load-more. initialize() wires these pieces together. It starts the banner,
 * pushes the fixed search card and the top strip down by the status bar height, requests the menu
 * and the first news page, and posts layout callbacks that record view positions into fixed and
 * top. Scrolling the NestedScrollView cross-fades the search card inside the banner with the fixed
 * one, and the news list's scroll state collapses or expands the contentPanel. Menu taps are
 * routed by topPosition, which selects one of listTop0..2 and header0..2, to native activities,
 * mini-program launches or WebActivity pages, and some of them are gated by infoIsComplete or
 * isNeedLogin.
 */
package com.velbelor.xushuguan.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fivehundredpx.android.blur.BlurringView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.HomeBottomAdapter;
import com.velbelor.xushuguan.adapter.HomeTopAdapter;
import com.velbelor.xushuguan.adapter.NavAdapterViewHolder;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.Child;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.MatterBean;
import com.velbelor.xushuguan.bean.MenuRootBean;
import com.velbelor.xushuguan.bean.NewsBean;
import com.velbelor.xushuguan.bean.NewsMultipleBean;
import com.velbelor.xushuguan.bean.TopMenuList;
import com.velbelor.xushuguan.ui.DqzjActivity;
import com.velbelor.xushuguan.ui.SearchActivity;
import com.velbelor.xushuguan.ui.SplashYxxgActivity;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.view.NewGuidinceHome;
import com.velbelor.xushuguan.web.WebActivity;
import com.velbelor.xushuguan.widget.ScaleCircleNavigator;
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
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.cardView_search)
    CardView cardViewSearch;
    @BindView(R.id.cardView_search_fixed)
    CardView cardViewSearchFixed;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top0)
    ImageView ivTop0;
    @BindView(R.id.tv_top0)
    TextView tvTop0;
    @BindView(R.id.iv_top1)
    ImageView ivTop1;
    @BindView(R.id.tv_top1)
    TextView tvTop1;
    @BindView(R.id.iv_top2)
    ImageView ivTop2;
    @BindView(R.id.tv_top2)
    TextView tvTop2;
    @BindView(R.id.view_base_bottom)
    View viewBaseBottom;
    @BindView(R.id.view_base_bottom_fixed)
    View viewBaseBottomFixed;
    @BindView(R.id.cl_gh)
    ConstraintLayout clGh;


    /**
     * Stays null until the first successful menu response reaches bindTopMenuData, so the tab
     * click cases return early before then.
     */
    private HomeTopAdapter homeTopAdapter;

    /**
     * Set to 1 while an expand animation runs and reset to 0 when it ends, so the idle-scroll
     * handler does not start a second expand on top of the first one.
     */
    private int openStar = 0;
    /**
     * Set to 1 while a contraction animation runs and reset when it ends, so repeated drag events
     * start only one collapse at a time.
     */
    private int closeStar = 0;
    /**
     * Natural pixel height of contentPanel, measured once in initialize; expand and contraction
     * both animate between 0 and this value.
     */
    private int height;

    @BindView(R.id.llo_gh_ms)
    LinearLayout contentPanel;
    @BindView(R.id.rv_bottom0)
    RecyclerView rvBottom0;
    /**
     * Each header holds one tab's icon grid. They are created in bindTopMenuData, and only the
     * selected one is attached to homeTopAdapter as its header at any time.
     */
    TransformersLayout<MatterBean> header0;
    TransformersLayout<MatterBean> header1;
    TransformersLayout<MatterBean> header2;
    /**
     * Index 0 to 2 of the selected tab. It decides which list and header clickTopList and the
     * adapter listener read, so it must be updated before the header is swapped.
     */
    private int topPosition = 0;

    /**
     * Filled from the menu response for the first group. Items are appended and the list is never
     * cleared first, so each successful loadMenu call adds another copy of the entries.
     */
    private List<MatterBean> listTop0 = new ArrayList<>();
    private List<MatterBean> listTop1 = new ArrayList<>();
    private List<MatterBean> listTop2 = new ArrayList<>();

    private HomeBottomAdapter homeBottomAdapter0;
    /**
     * Backing list shared with homeBottomAdapter0. getNews clears or appends to it and then calls
     * notifyDataSetChanged, so the two stay in step.
     */
    private List<NewsMultipleBean> newsMultipleBeans0 = new ArrayList<>();

    /**
     * Drawable resource ids shown by the banner. initBanner appends three of them, and the same
     * count sets the number of indicator dots.
     */
    private List<Integer> images = new ArrayList<>();
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    /**
     * Next page to request when loading more. It starts at 1, goes up by one after each successful
     * load-more that reports further pages, and is set to 2 after a successful refresh because
     * page 1 has just been loaded.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean hasMore = false;
    /**
     * True means append the next page and false means reload from page 1. The refresh listener
     * sets it before calling getNews, and its initial value of true makes the first request ask
     * for pageNum 1.
     */
    private boolean isLoad = true;
    @BindView(R.id.tv_gh_ms)
    TextView tv_ghMs;
    @BindView(R.id.blurringView)
    BlurringView blurringView;
    @BindView(R.id.blurringView1)
    BlurringView blurringView1;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.cardView_search1)
    CardView cardView_search1;

    @BindView(R.id.llo_jfsc_new)
    LinearLayout lloJfscNew;
    @BindView(R.id.iv_jfsc_new)
    ImageView ivJfscNew;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_search1)
    ImageView iv_search1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.clo_main_full)
    ConstraintLayout clo_main_full;

    /**
     * Attaches an empty argument bundle, so the fragment carries no arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initialize() {
        // Reset on every initialize so that refreshBlurring pads the banner images once for each
        // new set of views rather than once for the fragment object's lifetime.
        blurringApplied = false;
        initBanner();
        // Adds the status bar height to the fixed search card's top margin so it sits below the
        // status bar. The value is added to the current margin, not assigned.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardViewSearchFixed.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(getActivity()), layoutParams.rightMargin, layoutParams.bottomMargin);
        cardViewSearchFixed.setLayoutParams(layoutParams);
        // The top strip grows by the same status bar height so that its background covers the area
        // behind the status bar as well as the fixed card.
        ViewGroup.LayoutParams layoutParams1 = viewTop.getLayoutParams();
        layoutParams1.height = layoutParams1.height + StatusBarUtil.getStatusBarHeight(getActivity());
        viewTop.setLayoutParams(layoutParams1);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Both callbacks request news type "1". isLoad is set first because getNews reads it to
        // choose the page number and to decide whether to clear the list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                L.e("加载更多");
                isLoad = true;
                getNews(0, "1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                L.e("刷新");
                isLoad = false;
                getNews(0, "1");
            }
        });
        // The menu and the first news page are requested without waiting on each other. The news
        // callback notifies homeBottomAdapter0, which is created just below.
        loadMenu();
        getNews(0, "1");

        homeBottomAdapter0 = new HomeBottomAdapter(R.layout.item_bottom_news, newsMultipleBeans0);
        rvBottom0.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBottom0.setAdapter(homeBottomAdapter0);

        // Opens the detail page for the tapped row using its guid and title, then posts 1010104 on
        // the "integral" event channel.
        homeBottomAdapter0.setOnItemClickListener((adapter, view, position) -> {

            // Returns early on an empty list so that get(position) is never called with nothing to
            // read.
            if (newsMultipleBeans0.size() <= 0) return;

            WebActivity.open(new WebActivity.Builder()
                    .setTitle(newsMultipleBeans0.get(position).getDataBean().getTitle())
                    .setUrl("https://portal.example/webapp/#/journalism-detail?type=1&guid=" + newsMultipleBeans0.get(position).getDataBean().getGuid())
                    .setContext(mContext).setAutoTitle(true)
            );

            LiveEventBus.get("integral").post(1010104);
        });

        // getTop is only valid after layout, so the reads are posted. The gap between the two card
        // tops, fixed[1] - fixed[0], is the scroll distance over which the cards cross-fade.
        cardViewSearchFixed.post(new Runnable() {
            @Override
            public void run() {
                fixed[0] = cardViewSearchFixed.getTop();
            }
        });

        // top[0] is half the in-banner card's height. The blur padding needs both top values, so
        // every posted callback checks that both are non-zero before calling refreshBlurring.
        cardViewSearch.post(new Runnable() {
            @Override
            public void run() {
                fixed[1] = cardViewSearch.getTop();
                top[0] = (cardViewSearch.getBottom() - cardViewSearch.getTop()) / 2;
                if (top[0] != 0 && top[1] != 0) {
                    refreshBlurring();
                }
            }
        });
        // Also computes top[1] from the banner. The first post to see both halves set triggers
        // refreshBlurring, which applies its padding only once.
        ivTop.post(new Runnable() {
            @Override
            public void run() {
                top[1] = (banner.getBottom() - banner.getTop()) / 2;
                if (top[0] != 0 && top[1] != 0) {
                    refreshBlurring();
                }
            }
        });
        // Recomputes half the banner height once the banner has its own layout. Whichever of the
        // posted callbacks first finds both halves non-zero triggers refreshBlurring.
        banner.post(new Runnable() {
            @Override
            public void run() {
                top[1] = (banner.getBottom() - banner.getTop()) / 2;
                L.e("banner.getBottom():" + banner.getBottom());
                if (top[0] != 0 && top[1] != 0) {
                    refreshBlurring();
                }
            }
        });

        // measure(0, 0) passes UNSPECIFIED on both axes, so the measured height is the panel's
        // natural content height. It is taken before any collapse can shrink the panel.
        contentPanel.measure(0, 0);
        height = contentPanel.getMeasuredHeight();

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                L.e("scrollY:" + scrollY);
                L.e("oldScrollY:" + oldScrollY);
                // The fade fraction is scrollY divided by the card gap. For example, with fixed[0]
                // = 60, fixed[1] = 260 and scrollY = 100, f = 100 / 200 = 0.5, so both cards are
                // half transparent; at scrollY 200 or more the fixed card and top strip are fully
                // opaque.
                float f = scrollY * (1f / (fixed[1] - fixed[0]));
                float f_low = 1 - f;
                // Values outside 0..1 are clamped by branch, so overscroll or scrolling past the
                // gap never produces an alpha out of range.
                if (f <= 0) {
                    cardViewSearchFixed.setAlpha(0);
                    viewTop.setAlpha(0);
                    cardViewSearch.setAlpha(1);
                } else if (f >= 1) {
                    cardViewSearchFixed.setAlpha(1);
                    viewTop.setAlpha(1);
                    cardViewSearch.setAlpha(0);
                } else {
                    cardViewSearchFixed.setAlpha(f);
                    viewTop.setAlpha(f);
                    cardViewSearch.setAlpha(f_low);
                }
            }
        });

        // Dragging the news list collapses contentPanel and stopping expands it again. Each flag
        // only blocks a second animation in the same direction, so a collapse can start while an
        // expand is still running.
        rvBottom0.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && openStar == 0) {//停止滚动时展开
                    expand();
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && closeStar == 0) {//屏幕处于视野拖拽状态
                    contraction();
                }
            }
        });

    }

    /**
     * Both search cards overlap on screen, so the search cases compare alphas to ignore taps on
     * whichever card is currently faded out.
     */
    @OnClick({R.id.cl_gh, R.id.ll_search, R.id.ll_search1, R.id.ll_search_fixed, R.id.tv_top0, R.id.tv_top1, R.id.tv_top2, R.id.iv_wdsq_new, R.id.iv_wdhd_new, R.id.iv_jfsc_new, R.id.et_search, R.id.et_search_fixed, R.id.et_search1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_gh:
                WebActivity.open(new WebActivity.Builder()
                        .setUrl("https://portal.example/webapp/#/old-index")
                        .setContext(mContext)
                        .setHideTitle(true)
                );
                // Applied right after WebActivity.open so the new screen slides in with these two
                // animations instead of the default transition.
                getActivity().overridePendingTransition(R.anim.right, R.anim.left);
                break;
            case R.id.iv_wdhd_new:
                // "My activities" opens only when infoIsComplete() returns true; otherwise the
                // click does nothing here.
                if (!infoIsComplete()) return;
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("我的活动")
                        .setUrl("https://portal.example/webapp/#/activity-my")
                        .setContext(mContext).setAutoTitle(true)
                );
                break;
            case R.id.iv_wdsq_new:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("我的申请")
                        .setUrl("https://portal.example/webapp/#/my-apply")
                        .setContext(mContext).setAutoTitle(true)
                );
                break;
            case R.id.iv_jfsc_new:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("积分商城")
                        .setUrl("https://portal.example/webapp/#/integral-mall")
                        .setContext(mContext).setAutoTitle(true)
                );
                break;
            case R.id.ll_search:
            case R.id.et_search:
            case R.id.ll_search1:
            case R.id.et_search1:
                // An alpha of exactly 0 means the card is fully faded under the other one, so only
                // the visible card starts SearchActivity.
                if (cardViewSearch.getAlpha() == 0) return;
                startActivity(new Intent(mContext, SearchActivity.class));

                break;
            case R.id.ll_search_fixed:
            case R.id.et_search_fixed:
                if (cardViewSearchFixed.getAlpha() == 0) return;
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            // Each tab case sets topPosition first, restyles the tab labels, then swaps in that
            // tab's grid as the only header and refreshes the adapter.
            case R.id.tv_top0:
                if (homeTopAdapter == null) return;
                topPosition = 0;
                clickTop(0);
                homeTopAdapter.removeAllHeaderView();
                homeTopAdapter.addHeaderView(header0);
                homeTopAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_top1:
                if (homeTopAdapter == null) return;
                topPosition = 1;
                clickTop(1);
                homeTopAdapter.removeAllHeaderView();
                homeTopAdapter.addHeaderView(header1);
                homeTopAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_top2:
                if (homeTopAdapter == null) return;
                topPosition = 2;
                clickTop(2);
                homeTopAdapter.removeAllHeaderView();
                homeTopAdapter.addHeaderView(header2);
                homeTopAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Resets all three tabs to 16sp normal text with hidden indicators, then marks only the chosen
     * one 19sp bold with its indicator shown. A position outside 0 to 2 leaves all three plain.
     */
    private void clickTop(int position) {
        ivTop0.setVisibility(View.GONE);
        ivTop1.setVisibility(View.GONE);
        ivTop2.setVisibility(View.GONE);

        tvTop0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tvTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tvTop2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);

        tvTop0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (position == 0) {
            ivTop0.setVisibility(View.VISIBLE);
            tvTop0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
            tvTop0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else if (position == 1) {
            ivTop1.setVisibility(View.VISIBLE);
            tvTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
            tvTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 2) {
            ivTop2.setVisibility(View.VISIBLE);
            tvTop2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
            tvTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }


    /**
     * fixed holds the fixed card's top and the in-banner card's top in pixels. top holds half the
     * in-banner card height and half the banner height. Every entry is 0 until its posted callback
     * runs after layout.
     */
    int[] fixed = new int[2];
    int[] top = new int[2];
    /**
     * Guards refreshBlurring so its padding, which is added to the current value, is applied once
     * per initialize.
     */
    private boolean blurringApplied = false;

    /**
     * The image list is appended to, so each call adds three more pages to the banner and the
     * indicator.
     */
    public void initBanner() {
        images.add(R.mipmap.top1);
        images.add(R.mipmap.img_home_top2_red);
        images.add(R.mipmap.top2);

        banner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.imageView);
            }
        });
        // Auto-advances every 5000 ms while the banner lifecycle observer keeps it running.
        banner.setLoopTime(5000);


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // Only pages 1 and 2 open a web page; a tap on page 0 does nothing.
                if (position == 1) {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("楼道长招募")
                            .setUrl("https://portal.example/webapp/#/activity")
                            .setContext(mContext).setAutoTitle(true)
                    );
                }
                if (position == 2) {

                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("核酸检测信息采集")
                            .setUrl("https://portal.example/webapp/#/nucleic-acid")
                            .setContext(mContext).setAutoTitle(true)
                    );
                }
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page events are forwarded so the dot indicator follows the banner's scroll and
                // selection.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Page 0 shows the first search card over the first image and page 1 shows the
                // second card. Page 2 changes neither, so whichever card was set last stays
                // visible.
                if (position == 0) {
                    ivSearch.setImageResource(R.mipmap.top1);
                    cardViewSearch.setVisibility(View.VISIBLE);
                    cardView_search1.setVisibility(View.GONE);

                } else if (position == 1) {
                    ivSearch.setImageResource(R.mipmap.top2);
                    cardViewSearch.setVisibility(View.GONE);
                    cardView_search1.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getContext());
        // The dot count equals the number of banner images, three here, so each dot maps to one
        // page.
        scaleCircleNavigator.setCircleCount(images.size());
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(getResources().getColor(R.color.ctid_bg_blue));
        magicIndicator.setNavigator(scaleCircleNavigator);
        banner.start();

        // Ties banner start and stop to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
    }

    public void loadMenu() {
        // Sends the stored token in the Authorization header. On error the message is both logged
        // and shown as a toast.
        EasyHttp.get("app/menu/list").headers("Authorization", Global.getToken()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                L.e("获取菜单:" + response);
                MenuRootBean rootBean = gson.fromJson(response, MenuRootBean.class);
                // Only code 200 is processed. Any other code shows the server message and leaves
                // the lists and views unchanged.
                if (rootBean.getCode() == 200) {
                    // Each top-level group is matched by its exact menu name against three fixed
                    // names; groups with any other name are skipped. Within a group only children
                    // whose isShow is 0 become grid items.
                    for (TopMenuList topMenuList : rootBean.getData().getTopMenuList()) {
                        if (topMenuList.getMenuName().equals("便民服务")) {
                            for (Child child : topMenuList.getChild()) {
                                if (child.getIsShow() == 0) {
                                    // The two trailing flags are derived from isDel as opposites:
                                    // the first is true when isDel is non-zero, and the second is
                                    // true when it is zero.
                                    listTop0.add(new MatterBean(child.getMenuName(), "", child.getMenuIco(), child.getMenuUrl(), true, child.getIsDel() != 0, child.getIsDel() == 0));
                                }
                            }
                        }
                        if (topMenuList.getMenuName().equals("睦邻家园")) {
                            for (Child child : topMenuList.getChild()) {
                                if (child.getIsShow() == 0) {
                                    listTop1.add(new MatterBean(child.getMenuName(), "", child.getMenuIco(), child.getMenuUrl(), true, child.getIsDel() != 0, child.getIsDel() == 0));
                                }
                            }

                        }
                        if (topMenuList.getMenuName().equals("智惠生活")) {
                            List<Child> list = topMenuList.getChild().stream().filter(child -> child.getIsShow() == 0)
                                    .collect(Collectors.toList());
                            int size = list.size();
                            for (Child child : topMenuList.getChild()) {
                                if (child.getIsShow() == 0) {
                                    listTop2.add(new MatterBean(child.getMenuName(), "", child.getMenuIco(), child.getMenuUrl(), true, child.getIsDel() != 0, child.getIsDel() == 0));
                                }
                            }
                        }
                    }
                    // Called after all three lists are filled, because the grids load the lists as
                    // they stand at that moment.
                    bindTopMenuData();

                    // When the shop menu's isShow is 1, the mall entries and the cl_gh card are
                    // hidden and "1" is stored through SharePrefManager.setIsSh; any other value
                    // shows them and stores "0".
                    if (rootBean.getData().getShopMenu().getIsShow() == 1) {
                        ivJfscNew.setVisibility(View.GONE);
                        lloJfscNew.setVisibility(View.GONE);
                        clGh.setVisibility(View.GONE);
                        SharePrefManager.setIsSh("1");
                    } else {
                        ivJfscNew.setVisibility(View.VISIBLE);
                        lloJfscNew.setVisibility(View.VISIBLE);
                        clGh.setVisibility(View.VISIBLE);
                        SharePrefManager.setIsSh("0");
                    }

                } else {
                    ToastUtils.showToast(rootBean.getMsg());
                }
            }
        });
    }

    public void bindTopMenuData() {
        // Each call builds a new adapter with no item data, so the grids appear only as its header
        // views.
        homeTopAdapter = new HomeTopAdapter(R.layout.item_icon_top, null);
        rvTop.setLayoutManager(new LinearLayoutManager(mContext));
        rvTop.setAdapter(homeTopAdapter);

        header0 = new TransformersLayout<>(mContext);
        header1 = new TransformersLayout<>(mContext);
        header2 = new TransformersLayout<>(mContext);

        // All three grids share these options: 2 lines by 5 columns in paging mode gives 10 icons
        // per page, with a fixed-width thumb on a narrow scrollbar below.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(2)
                .spanCount(5)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2f)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();

        header0.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The grid reports a position within its own data list. clickTopList reads
                        // it from the header chosen by topPosition, which matches this grid while
                        // it is the attached header.
                        clickTopList(position);
                    }
                })
                .load(listTop0, new TransformersHolderCreator<MatterBean>() {
                    @Override
                    public Holder<MatterBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list;
                    }
                });
        header1.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickTopList(position);
                    }
                })
                .load(listTop1, new TransformersHolderCreator<MatterBean>() {
                    @Override
                    public Holder<MatterBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list;
                    }
                });
        header2.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickTopList(position);
                    }
                })
                .load(listTop2, new TransformersHolderCreator<MatterBean>() {
                    @Override
                    public Holder<MatterBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list;
                    }
                });


        // Only the first tab's grid is attached at first, which matches the initial topPosition of
        // 0.
        homeTopAdapter.addHeaderView(header0);
        homeTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                boolean isNeedLogin = true;
                String title = "";
                String url = "";
                // Reads the item from the list for the current tab. Titles then pick the target:
                // two open activities, two launch mini programs, and any other title shows a tip
                // when isNeedLogin is true or else opens its url.
                if (topPosition == 0) {
                    isNeedLogin = listTop0.get(position).isNeedLogin();
                    title = listTop0.get(position).getTitle();
                    url = listTop0.get(position).getUrl();
                } else if (topPosition == 1) {
                    isNeedLogin = listTop1.get(position).isNeedLogin();
                    title = listTop1.get(position).getTitle();
                    url = listTop1.get(position).getUrl();
                } else if (topPosition == 2) {
                    isNeedLogin = listTop2.get(position).isNeedLogin();
                    title = listTop2.get(position).getTitle();
                    url = listTop2.get(position).getUrl();
                }

                L.e("当前点击的标题:" + title);

                if (title.equals("党群之家")) {
                    startActivity(new Intent(mContext, DqzjActivity.class));
                } else if (title.equals("印象浒关")) {
                    startActivity(new Intent(mContext, SplashYxxgActivity.class));
                } else if (title.equals("社区超市")) {
                    // Creates the API object with the app id and sends a launch request for the
                    // release build of the mini program. The empty path opens its default page.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 小程序的原始ID
                    req.path = "";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else if (title.equals("文明实践")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_2"; // 小程序的原始ID
                    req.path = "";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    if (isNeedLogin) {
                        ToastUtils.showToast(R.string.test_tip);
                    } else {
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle(title)
                                .setUrl(url)
                                .setContext(mContext)
                                .setAutoTitle(true)
                        );
                    }
                }
            }
        });

    }


    /**
     * Blurring views render a blurred copy of their source view, so each one is pointed at its
     * banner image after the padding change and then invalidated to redraw.
     */
    private void refreshBlurring() {
        // Extra bottom padding is half the banner height minus half the search card height.
        // Example: banner 400 px gives top[1] = 200, card 100 px gives top[0] = 50, so each image
        // gains 150 px padding. The padding is added to the current value rather than set, so
        // every call grows it again; it is therefore applied only once per view.
        if (blurringApplied) return;
        blurringApplied = true;
        float height = top[1] - top[0];

        ivSearch.setPadding(ivSearch.getPaddingLeft(), ivSearch.getPaddingTop(), ivSearch.getPaddingRight(), ivSearch.getPaddingBottom() + Math.round(height));
        blurringView.setBlurredView(ivSearch);
        blurringView.invalidate();

        iv_search1.setPadding(iv_search1.getPaddingLeft(), iv_search1.getPaddingTop(), iv_search1.getPaddingRight(), iv_search1.getPaddingBottom() + Math.round(height));
        blurringView1.setBlurredView(iv_search1);
        blurringView1.invalidate();

    }

    /**
     * Saturation 0 turns the color matrix into a grayscale filter.
     */
    private ColorMatrixColorFilter getFilter() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        return new ColorMatrixColorFilter(cm);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描返回
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            ToastUtils.showToast("扫描结果是:" + data.getStringExtra("result"));
        }
    }

    /**
     * Rebuilds the flipper from scratch with one inflated item per row. Each item opens that row's
     * detail page by guid, and flipping starts only when there are at least two rows.
     */
    private void setViewFlipper(List<NewsBean.RowsBean> rows) {

        L.e("1qqq:" + rows.size());

        viewFlipper.removeAllViews();
        for (int i = 0; i < rows.size(); i++) {
            View inflateView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_news, null);

            TextView tvNewsTitle = inflateView.findViewById(R.id.tv_news_title);
            tvNewsTitle.setText(rows.get(i).getTitle());
            L.e("qqq:" + rows.get(i).getTitle());
            tvNewsTitle.setTextColor(Color.parseColor("#666666"));

            viewFlipper.addView(inflateView);

            // A copy of the loop index is captured for the click listener, since the listener runs
            // later and needs a fixed index.
            int finalI = i;
            inflateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle(rows.get(finalI).getTitle())
                            .setUrl("https://portal.example/webapp/#/journalismDetail?type=1&guid=" + rows.get(finalI).getGuid())
                            .setAutoTitle(true)
                            .setContext(mContext)
                    );
                }
            });
        }
        if (rows.size() > 1) {
            viewFlipper.startFlipping();
        }

    }

    private void getTopNews(int type) {
        Map<String, String> map = new HashMap<>(5);
        // Requests the first page of up to 10 pinned news items (isTop = 1). The type argument and
        // map are not used in the request.
        EasyHttp.get("real/news/appPage").headers("Authorization", Global.getToken()).params("isTop", "1").params("pageSize", "10").params("pageNum", "1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                L.e("获取置顶新闻:" + response);
                NewsBean topNewsBean = gson.fromJson(response, NewsBean.class);
                if (topNewsBean.getCode() == 200) {

                    // An empty result leaves the flipper's current items in place instead of
                    // clearing it.
                    if (topNewsBean.getRows().size() > 0) {
                        setViewFlipper(topNewsBean.getRows());
                    }

                } else {
                    ToastUtils.showToast(topNewsBean.getMsg());
                }
            }
        });
    }

    private void getNews(int type, String typeNews) {
        Map<String, String> map = new HashMap<>(5);
        // The page sent is pageNum for load-more and always "1" for refresh. Trace: the first call
        // sends 1; if the reply's pageIndex is below pages, pageNum becomes 2. A later refresh
        // sends 1 and sets pageNum to 2, and the next load-more sends 2.
        EasyHttp.get("real/news/appPage").headers("Authorization", Global.getToken())
                .params("type", typeNews)
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isLoad ? String.valueOf(pageNum) : "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        ToastUtils.showToast(e.getMessage());
                        // Both indicators are stopped on failure, because the request may have
                        // come from either gesture.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String response) {

                        L.e("当前type:" + typeNews);
                        L.e("获取普通新闻:" + response);

                        NewsBean newsBean = gson.fromJson(response, NewsBean.class);
                        if (newsBean.getCode() == 200) {

                            //下拉刷新时从第一页重新开始
                            if (!isLoad) {
                                // After a refresh, page 1 is what the list will hold, so the next
                                // load-more must ask for page 2.
                                pageNum = 2;
                                if (typeNews.equals("1")) {
                                    newsMultipleBeans0.clear();
                                }
                            }

                            for (int i = 0; i < newsBean.getRows().size(); i++) {

                                // Only news type "1" feeds the list; rows of any other type are
                                // parsed but not stored.
                                if (typeNews.equals("1")) {
                                    newsMultipleBeans0.add(new NewsMultipleBean(NewsMultipleBean.NORMAL, newsBean.getRows().get(i)));
                                }
                            }

                            // When pageIndex reaches pages (for example 3 of 3), load-more is
                            // marked as having no more data. Otherwise only a load-more advances
                            // pageNum, since a refresh already set it to 2.
                            if (newsBean.getPageIndex() < newsBean.getPages()) {
                                refreshLayout.finishLoadMore();
                                if (isLoad) {
                                    pageNum++;
                                }
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            if (typeNews.equals("1")) {
                                homeBottomAdapter0.notifyDataSetChanged();
                            }

                            // finishRefresh is called only when a refresh indicator is actually
                            // showing.
                            if (!isLoad && refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh();
                            }

                        } else {
                            ToastUtils.showToast(newsBean.getMsg());
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Looks up the tapped item in the data list of the header chosen by topPosition, then routes
     * it by title: five titles first require infoIsComplete, and an empty title stops here.
     */
    private void clickTopList(int position) {
        L.e("当前点击的位置:" + position);

        boolean isNeedLogin = true;
        String title = "";
        String url = "";
        if (topPosition == 0) {
            isNeedLogin = header0.getDataList().get(position).isNeedLogin();
            title = header0.getDataList().get(position).getTitle();
            url = header0.getDataList().get(position).getUrl();
        } else if (topPosition == 1) {
            isNeedLogin = header1.getDataList().get(position).isNeedLogin();
            title = header1.getDataList().get(position).getTitle();
            url = header1.getDataList().get(position).getUrl();
        } else if (topPosition == 2) {
            isNeedLogin = header2.getDataList().get(position).isNeedLogin();
            title = header2.getDataList().get(position).getTitle();
            url = header2.getDataList().get(position).getUrl();
        }

        if (title.equals("网格服务") || title.equals("随手拍") || title.equals("美邻里") || title.equals("志愿服务") || title.equals("党群之家")) {
            if (!infoIsComplete()) return;
        }



        if (TextUtils.isEmpty(title)) return;
        else if (title.equals("社区超市")) {
            // Records the click through getFrequency before sending the mini-program launch
            // request.
            getFrequency("社区超市");
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 小程序的原始ID
            req.path = "";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);

        } else if (title.equals("文明实践")) {
            getFrequency("文明实践");
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_2"; // 小程序的原始ID
            req.path = "";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            // isNeedLogin items only show the tip string. Items without that flag open an activity
            // or a web page depending on their title.
            if (isNeedLogin) {
                ToastUtils.showToast(R.string.test_tip);
            } else if (title.equals("印象浒关")) {
                // Records the click before opening the activity.
                getFrequency("印象浒关");
                startActivity(new Intent(mContext, SplashYxxgActivity.class));
            } else if (title.equals("文明实践")) {
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID_2");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_3"; // 小程序的原始ID
                req.path = "pages/index/index?utm_source=10001";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(title).setUrl(url)
                        .setContext(mContext).setAutoTitle(true)
                );
            } else {
                // The default route opens the item's own url with its title.
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(title).setUrl(url)
                        .setContext(mContext).setAutoTitle(true)
                );
            }

        }

    }

    /**
     * Returns true only when both the package's context and a launcher intent for it are found,
     * and starts the activity through the package's context. In every other case it returns false
     * and starts nothing.
     */
    public static boolean openPackage(Context context, String packageName) {
        Context pkgContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }

    public static Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        // The caller's own package reuses the given context. Any other package gets a context from
        // createPackageContext, and it stays null when the package is not found.
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            // 创建第三方应用的上下文环境
            try {
                pkgContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    /**
     * Searches every launcher activity on the device and takes the first one whose package
     * matches. It returns null when none matches, otherwise an explicit intent for that component.
     */
    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {
        //Activity完整名
        String mainAct = null;
        //根据包名寻找
        PackageManager pkgMag = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK allows starting from a context that is not an Activity, and
        // RESET_TASK_IF_NEEDED resets an existing task for the app when bringing it to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        List<ResolveInfo> list = pkgMag.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }

        intent.setComponent(new ComponentName(packageName, mainAct));

        return intent;
    }

    /**
     * Reads the user id from the stored user JSON and posts the name with type 1; without a user
     * nothing is posted. Failures are only logged, and callers carry on regardless.
     */
    @Override
    public void getFrequency(String name) {
        // 点击量接口
        InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        // The stored user JSON is parsed on every call. A missing user object ends the call before
        // any request is made.
        if (infoBean == null || infoBean.getUser() == null) {
            return;
        }
        String id = infoBean.getUser().getUserId();
        Map<String, Object> map = new HashMap<>(5);

        // The body carries the user id, the clicked item's name and type 1, serialized to JSON
        // with gson.
        map.put("userGuid", id);
        map.put("objectName", name);
        map.put("type", 1);

        // Posted as JSON with the token. The response is only logged and parsed, and nothing is
        // shown to the user either way.
        EasyHttp.post("frequency").upJson(gson.toJson(map)).headers("Authorization", Global.getToken()).headers("Content-Type", "application/json").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i("点击量返回:" + response+"---name=="+name);
                BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                int code = baseBean.getCode();
            }
        });
    }

    /**
     * 判断是否安装某个包
     */
    private boolean checkPackInfo(String pkgName) {
        PackageInfo packageInfo = null;
        // getPackageInfo throws NameNotFoundException for an absent package, which leaves
        // packageInfo null and makes the method return false.
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public void legalAnswer() {
        // setCancelable(false) keeps the guidance from being dismissed by back or outside taps.
        NewGuidinceHome xwdt = new NewGuidinceHome(mContext);
        xwdt.setCancelable(false);
        xwdt.show();
    }

    /**
     * 收缩动画，隐藏面板
     */
    private void contraction() {
        // Animates height from the measured value down to 0 over 400 ms with acceleration, with
        // alpha 1 to 0 alongside; at the end the panel is set GONE and the flag cleared.
        closeStar = 1;
        AnimatorSet mAnimatorSet = new AnimatorSet();//组合动画
        ValueAnimator vaHeight = ValueAnimator.ofInt(height, 0);//高度变化
        vaHeight.setDuration(400);//动画时长
        vaHeight.setInterpolator(new AccelerateInterpolator());//加速
        vaHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                Log.e("height", "" + h);
                // Fresh LinearLayout params are built on each frame, which requires a LinearLayout
                // parent and replaces any margins or weight the panel had before.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, h);
                contentPanel.setLayoutParams(params);
            }
        });
        vaHeight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束 view隐藏
                contentPanel.setVisibility(View.GONE);
                closeStar = 0;
            }
        });

        ObjectAnimator oa = ObjectAnimator.ofFloat(contentPanel, "alpha", 1, 0);//透明度动画
        oa.setDuration(400);
        mAnimatorSet.play(vaHeight).with(oa);
        mAnimatorSet.start();
    }

    /**
     * 展开动画
     */
    private void expand() {
        // The panel is made visible before the animation starts so that the growing height frames
        // are drawn; it then runs 0 to the measured height over 500 ms with alpha 0 to 1.
        openStar = 1;
        contentPanel.setVisibility(View.VISIBLE);

        AnimatorSet mAnimatorSet = new AnimatorSet();//组合动画

        ValueAnimator vaHeight = ValueAnimator.ofInt(0, height);//高度变化
        vaHeight.setDuration(500);//动画时长
        vaHeight.setInterpolator(new AccelerateInterpolator());
        vaHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //高度随之变化，view跟着变化
                int h = (int) animation.getAnimatedValue();
                Log.e("height", "" + h);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, h);
                // The final frame leaves a fixed pixel height equal to the value measured in
                // initialize, not a wrap-content size.
                contentPanel.setLayoutParams(params);
            }
        });
        vaHeight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentPanel.setVisibility(View.VISIBLE);

                // Clearing the flag lets the next idle scroll state start another expand.
                openStar = 0;
            }
        });

        ObjectAnimator oa = ObjectAnimator.ofFloat(contentPanel, "alpha", 0, 1);//透明度动画
        oa.setDuration(500);
        mAnimatorSet.play(vaHeight).with(oa);
        mAnimatorSet.start();
    }

}
