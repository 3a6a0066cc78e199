/*
 * Builds the home screen: a banner of promotional images, a paged icon menu, a scrolling strip of
 * announcement titles, a paged news list, shop and questionnaire entries and an optional popup
 * notice. `initialize` fires several independent GET requests, and each callback fills its own
 * list and rebinds the matching view, so they can finish in any order. A scroll listener fades the
 * in-page search bar into a fixed one, and a 100 ms idle timer slides the `lloGhMs` panel back in
 * after scrolling stops. A location client keeps `gpsStr` current, and that string goes with any
 * scanned code into `ScanSignDialogFragment`.
 */
package com.velbelor.xushuguan.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogShapeLoading;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.HomeBottomAdapter;
import com.velbelor.xushuguan.adapter.HomeTopAdapter;
import com.velbelor.xushuguan.adapter.NavAdapterViewHolder;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.HomeDialogRoot;
import com.velbelor.xushuguan.bean.HomeTopRotationBean;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.JfsxShowBean;
import com.velbelor.xushuguan.bean.MatterBean;
import com.velbelor.xushuguan.bean.NewMenuDataBean;
import com.velbelor.xushuguan.bean.NewMenuRootBean;
import com.velbelor.xushuguan.bean.NewsBean;
import com.velbelor.xushuguan.bean.NewsMultipleBean;
import com.velbelor.xushuguan.bean.RegPerInfoBean;
import com.velbelor.xushuguan.bean.TopNewsDataBean;
import com.velbelor.xushuguan.bean.TopNewsRootBean;
import com.velbelor.xushuguan.navigation.MyScrollView;
import com.velbelor.xushuguan.ui.AgeAppActivity;
import com.velbelor.xushuguan.ui.ScanActivity;
import com.velbelor.xushuguan.ui.SearchActivity;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.view.AdDialogHome;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import okhttp3.Call;

public class HomeNewFragment extends BaseFragment implements ScanSignDialogFragment.VerificationResult {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.iv_wdhd_new)
    ImageView ivWdhdNew;

    @BindView(R.id.iv_wdsq_new)
    ImageView ivWdsqNew;

    @BindView(R.id.iv_jfsc_new)
    ImageView ivJfscNew;

    @BindView(R.id.llo_jfsc_new)
    LinearLayout lloJfscNew;

    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    @BindView(R.id.cardView_search)
    LinearLayout cardViewSearch;

    @BindView(R.id.cardView_search_fixed)
    CardView cardViewSearchFixed;

    @BindView(R.id.rv_top)
    RecyclerView rvTop;

    @BindView(R.id.rv_bottom0)
    RecyclerView rvBottom0;

    @BindView(R.id.view_top)
    View viewTop;

    @BindView(R.id.llo_gh_ms)
    LinearLayout lloGhMs;
    @BindView(R.id.cl_gh)
    ConstraintLayout clGh;


    /**
     * Banner entries, cleared and refilled on each successful `getTopNews` response; both the
     * banner adapter and the click listener index this same list by position.
     */
    private List<HomeTopRotationBean> images = new ArrayList<>();

    /**
     * Next news page to request. A refresh resets it to 1 and a successful refresh sets it to 2;
     * each successful load-more adds one, so after the first load more it reaches 3.
     */
    private int pageNum = 1;

    private int pageSize = 5;

    private boolean hasMore = false;

    /**
     * True means append the next page, false means a refresh that replaces the list. It starts
     * true, so the first `getNews` in `initialize` appends to the empty list and moves `pageNum`
     * from 1 to 2.
     */
    private boolean isLoad = true;

    /**
     * Backing list shared with `homeBottomAdapter0`; rows are added only when `getNews` is called
     * with tag "1".
     */
    private List<NewsMultipleBean> newsMultipleBeans0 = new ArrayList<>();

    /**
     * Request code for the scan screen, matched in `onActivityResult` together with `RESULT_OK`.
     */
    private static int REQUEST_SCAN = 1003;

    /**
     * Titles shown by `tvBanner`, kept index-aligned with `listAnnouForClick` so a clicked banner
     * position finds its bean.
     */
    List<String> annouList = new ArrayList<>();
    private List<NewsBean.RowsBean> listAnnouForClick = new ArrayList<>();

    /**
     * Menu entries for the icon grid; `loadMenu` appends to this list and never clears it.
     */
    private List<MatterBean> listTop0 = new ArrayList<>();
    private int topPosition = 0;

    private HomeTopAdapter homeTopAdapter;
    private HomeBottomAdapter homeBottomAdapter0;

    /**
     * Paged icon grid used as the only header of `rvTop`; `clickTopList` reads entries from its
     * data list by position.
     */
    TransformersLayout<MatterBean> header0;

    /**
     * `fixed[0]` is the top of the fixed search card and `fixed[1]` the top of the in-page card,
     * both measured after layout; their difference is the scroll distance over which the two bars
     * cross-fade.
     */
    int[] fixed=new int[2];

    int[] top=new int[2];

    /**
     * Toggled by `onSlideViewButtonClick` to choose between sliding `lloGhMs` down and sliding it
     * up.
     */
    boolean isUp;

    private LocationClient locationClient;

    /**
     * "longitude,latitude" from the latest location fix; it stays null until the first fix arrives
     * and is passed to the scan-sign dialog.
     */
    private String gpsStr;
    /**
     * JSON text holding longitude, latitude and the joined address of the latest fix.
     */
    private String address;

    private int height;

    /**
     * Returns a fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static HomeNewFragment newInstance() {
        Bundle args = new Bundle();
        HomeNewFragment fragment = new HomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Loading dialog shown by `getNews` and cancelled in both of its callbacks, so it must exist
     * before the first `getNews` call.
     */
    RxDialogShapeLoading rxDialogShapeLoading=null;

    @Override
    protected void initialize() {
        // Created first because `getNews`, called further down and from the refresh listener,
        // shows this dialog unconditionally.
        rxDialogShapeLoading = new RxDialogShapeLoading(mContext);
        //设置顶部图片
        getTopNews();
        //动态margins
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardViewSearchFixed.getLayoutParams();
        // The status bar height is added to the fixed search card's top margin, so the card sits
        // below the status bar. `viewTop` grows by the same amount and covers that area, for
        // example a 20 px margin with a 72 px bar becomes 92 px.
        int cusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        params.setMargins(params.leftMargin, params.topMargin+cusBarHeight, params.rightMargin, params.bottomMargin);
        cardViewSearchFixed.setLayoutParams(params);
        //动态view_top
       ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        layoutParams.height += cusBarHeight;

        viewTop.setLayoutParams(layoutParams);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load more keeps `pageNum` and appends the next page. Refresh resets `pageNum` to 1,
        // reloads the announcements and replaces the news list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                L.e("加载更多");
                // Set before `getNews` because its callback reads this flag to choose between
                // appending and replacing.
                isLoad = true;
                getNews(0, "1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                L.e("刷新");
                // Clearing `isLoad` makes the callback clear `newsMultipleBeans0` and set
                // `pageNum` to 2 once page 1 arrives.
                isLoad = false;
                pageNum = 1;
                loadAnnou();
                getNews(0, "1");
            }
        });

        loadMenu();
        //加载积分商城提示
        LoadJfsc();

        // The disk cache is skipped, so the image is not written to disk and is fetched again on
        // later loads that miss the memory cache.
        Glide.with(getContext())
                .load("https://portal.example/asset/sy-smqd.png")
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(ivWdhdNew);

        Glide.with(getContext())
                .load("https://portal.example/asset/sy-grxxdj.png")
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(ivWdsqNew);

        loadAnnou();

        // `getNews` only notifies `homeBottomAdapter0` from its callback, so the adapter created
        // below must exist before the response arrives.
        getNews(0, "1");
        homeBottomAdapter0 = new HomeBottomAdapter(R.layout.item_bottom_news, newsMultipleBeans0);
        rvBottom0.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBottom0.setAdapter(homeBottomAdapter0);
        // A news row whose `temp1` is "1" opens the URL in `temp2` directly; any other row opens
        // the detail page built from its guid. After opening, the value 1010104 is posted on the
        // "integral" channel.
        homeBottomAdapter0.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Guards against a click arriving while the list is empty, for example between a
                // refresh clearing it and the new rows arriving.
                if (newsMultipleBeans0.size() <= 0) {
                    return;
                }
                String url = "https://portal.example/xgapp/#/journalism-detail?type=1&guid=" + newsMultipleBeans0.get(position).getDataBean().getGuid();
                if ("1".equals(newsMultipleBeans0.get(position).getDataBean().getTemp1())) {
                    url = newsMultipleBeans0.get(position).getDataBean().getTemp2();
                }
                String title = newsMultipleBeans0.get(position).getDataBean().getTitle();
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(title)
                        .setUrl(url)
                        .setContext(mContext)
                        .setAutoTitle(true));
                LiveEventBus
                        .get("integral")
                        .post(1010104);
            }
        });

        // `post` runs after layout, so `getTop` returns a measured position; if reading it throws,
        // 10 is used instead.
        cardViewSearchFixed.post(new Runnable() {
            @Override
            public void run() {
                try{
                    fixed[0] = cardViewSearchFixed.getTop();
                }catch (Exception e){
                    fixed[0] = 10;
                }

                L.e("cardViewSearchFixed:"+fixed[0]);
            }
        });
        // Also records half the card's height in `top[0]`.
        cardViewSearch.post(new Runnable() {
            @Override
            public void run() {
                fixed[1] = cardViewSearch.getTop();
                L.e("cardViewSearch:"+fixed[1]);
                top[0]= (cardViewSearch.getBottom()-cardViewSearch.getTop())/2;

            }
        });



        // Cross-fade: alpha `a` = scrollY / (fixed[1] − fixed[0]). With fixed tops 100 and 300, e
        // = 200, so scrollY 50 gives the fixed bar 0.25 and the in-page bar 0.75; from scrollY 200
        // on, only the fixed bar shows.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {//每次scroll  距离顶部的距离都会不同
                // Any scroll movement hides the panel; the idle timer set up in `initScrollView`
                // brings it back.
                if(lloGhMs.getVisibility() == View.VISIBLE){
                    executeAnimation(false,lloGhMs);
                }
                L.e("scrollY:"+scrollY);
                L.e("oldScrollY:"+oldScrollY);
                float e = (fixed[1]-fixed[0]);
                L.e("当前e:"+e);
                // Replaces a zero distance with 10 so `1/e` never divides by zero when both bars
                // report the same top.
                if(e==0){
                    e=10;
                }
                float t=1/e;
                L.e("当前t:"+t);
                float a = scrollY*t;
                float ra =1-scrollY*t;
                L.e("当前a:"+a);
                // `a` is clamped to 0..1 so that alpha values stay in range when overscrolling or
                // scrolling past the fade distance.
                if(a<=0){
                    cardViewSearchFixed.setAlpha(0);
                    viewTop.setAlpha(0);
                    cardViewSearch.setAlpha(1);
                }else if(a>=1){
                    cardViewSearchFixed.setAlpha(1);
                    viewTop.setAlpha(1);
                    cardViewSearch.setAlpha(0);
                }else{
                    cardViewSearchFixed.setAlpha(a);
                    viewTop.setAlpha(a);
                    cardViewSearch.setAlpha(ra);
                }

            }
        });

        // Installs the drag and scroll callbacks that drive the idle timer for `lloGhMs`.
        initScrollView();

        //刷新公告
        LiveEventBus
                .get("refreshAnnou", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        loadAnnou();
                    }
                });
        //地址
        initLocationOption();
        //加载弹窗问题
        loadHomeDialog();
    }

    /**
     * Fetches the popup settings. When `openStatus` is true, the image path is appended to the
     * host and downloaded as a bitmap with 20-second timeouts, and then `AdDialogHome` shows the
     * bitmap with the settings. Download errors are ignored, so no dialog appears.
     */
    public void loadHomeDialog(){
        GetRequest getRequest = EasyHttp.get("appPopupNotice/app");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onSuccess(String pageBeanBase) {
                HomeDialogRoot bean = gson.fromJson(pageBeanBase, HomeDialogRoot.class);
                // A non-200 code shows nothing and gives no message.
                if (bean.getCode() == 200) {
                    if(bean.getData().getOpenStatus()){
                        String ADV_URL="https://portal.example" + bean.getData().getImageUrl();
                        OkHttpUtils.get()
                                .url(ADV_URL)
                                .tag(this)
                                .build()
                                .connTimeOut(20000L)
                                .readTimeOut(20000L)
                                .writeTimeOut(20000L)
                                .execute(new BitmapCallback(){
                                    @Override
                                    public void onError(Call call, Exception e, int i) {}
                                    @Override
                                    public void onResponse(Bitmap bitmap, int i) {
                                        Log.e("guh0506",String.valueOf(bitmap.getHeight()));
                                        Log.e("guh0506",String.valueOf(bitmap.getWidth()));
                                        AdDialogHome ad = new AdDialogHome(bitmap, bean.getData());
                                        ad.show(getParentFragmentManager(),"AdDialogHome");
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Fetches whether the shop entry is shown. Data 1 hides the shop icon, its row and `clGh`; any
     * other value shows all three and loads the animated shop image. A callback is skipped when
     * `ivJfscNew` is null.
     */
    private void LoadJfsc() {
        new HashMap<>(5);
        GetRequest getRequest = EasyHttp.get("app/menu/check-shop");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                JfsxShowBean bean = gson.fromJson(s, JfsxShowBean.class);
                if (bean.getCode() == 200 && ivJfscNew != null){
                    if(bean.getData() == 1){
                        ivJfscNew.setVisibility(View.GONE);
                        lloJfscNew.setVisibility(View.GONE);
                        clGh.setVisibility(View.GONE);
                    }else{
                        ivJfscNew.setVisibility(View.VISIBLE);
                        lloJfscNew.setVisibility(View.VISIBLE);
                        clGh.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load("https://portal.example/asset/img_sy_jfsc.gif")
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(ivJfscNew);
                    }
                }
            }
        });
    }

    /*
    获取公告
     */
    private void loadAnnou() {
        // Announcements are requested as type 11, page 1, with at most 3 rows. On 200 with rows,
        // both parallel lists are rebuilt in the same order; with no rows they hold one
        // placeholder title and an empty bean.
        GetRequest getRequest = EasyHttp.get("real/news/appPage");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.params("type", "11");
        getRequest.params("pageNum", "1");
        getRequest.params("pageSize", "3");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                NewsBean bean = gson.fromJson(s, NewsBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getRows().size() > 0) {
                        annouList.clear();
                        listAnnouForClick.clear();
                        for (NewsBean.RowsBean rowsBean : bean.getRows()) {
                            annouList.add(rowsBean.getTitle());
                            listAnnouForClick.add(rowsBean);
                        }
                    } else {
                        annouList.clear();
                        listAnnouForClick.clear();
                        annouList.add("暂无数据");
                        listAnnouForClick.add(new NewsBean.RowsBean());
                    }
                }
                // Runs on every successful response, including non-200 codes, in which case the
                // banner is reset with the lists as they were.
                tvBanner.setDatas(annouList);
                tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                    @Override
                    public void onItemClick(String data, int position) {
                        if (listAnnouForClick.size() <= 0) {
                            return;
                        }
                        // An empty `temp1` ends the click, which includes the empty placeholder
                        // bean added when there are no rows.
                        if (TextUtils.isEmpty(listAnnouForClick.get(position).getTemp1())) {
                            return;
                        }
                        String url = "https://portal.example/xgapp/#/journalism-detail?type=1&guid=" + listAnnouForClick.get(position).getGuid();
                        // `temp1` "1" opens the URL stored in `temp2`; otherwise the detail page
                        // for the row's guid opens.
                        if (listAnnouForClick.get(position).getTemp1().equals("1")) {
                            url = listAnnouForClick.get(position).getTemp2();
                        }
                        String title = listAnnouForClick.get(position).getTitle();
                        WebActivity.open(new WebActivity.Builder()
                                .setTitle(title)
                                .setUrl(url)
                                .setContext(mContext)
                                .setAutoTitle(true));
                        LiveEventBus
                                .get("integral")
                                .post(1010104);
                    }
                });
            }
        });
    }

    /**
     * Fetches banner entries. On 200, `images` is rebuilt from the response and `initBanner` binds
     * it.
     */
    private void getTopNews() {
        new HashMap<>(5);
        GetRequest getRequest = EasyHttp.get("app-photos/select-list");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                TopNewsRootBean bean = gson.fromJson(s, TopNewsRootBean.class);
                if (bean.getCode() == 200) {
                    images.clear();
                    for (TopNewsDataBean topNewsDataBean : bean.getData()) {
                        images.add(new HomeTopRotationBean(topNewsDataBean.getImageUrl(), topNewsDataBean.getJumpUrl(), topNewsDataBean.getTitle(), topNewsDataBean.getType(), topNewsDataBean.getAppId(), topNewsDataBean.getAppPath(), topNewsDataBean.getCheckUserCommunity()));
                    }
                    initBanner();
                }
            }
        });
    }

    /**
     * Each call installs a new adapter and a new dot navigator sized to `images.size()`, so the
     * dot count matches the current entries. Banner page events are forwarded to `magicIndicator`
     * so the selected dot follows the page, and pages auto-advance every 5000 ms.
     */
    public void initBanner() {
        //设置适配器
        banner.setAdapter(new BannerImageAdapter<HomeTopRotationBean>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeTopRotationBean data, int position, int size) {
                String imgUrl = data.getImg();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Paths without an http or https scheme get the host prepared in front, so
                    // "/img/a.png" becomes host + "/img/a.png"; full URLs are used as given.
                    if (imgUrl.indexOf("http://") < 0 && imgUrl.indexOf("https://") < 0) {
                        imgUrl = "https://portal.example" + data.getImg();
                    }
                    Glide.with(holder.itemView)
                            .load(imgUrl)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(holder.imageView);
                }
            }
        });
        banner.setLoopTime(5000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes `images`, the same list handed to the adapter, so the
                // clicked entry's type, URL and app fields go to `openByType`.
                HomeTopRotationBean topNewsDataBean = images.get(position);
                openByType(topNewsDataBean.getCheckUserCommunity(), topNewsDataBean.getType(), topNewsDataBean.getUrl(), topNewsDataBean.getTitle(), topNewsDataBean.getAppId(), topNewsDataBean.getAppPath());
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }
        });
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getContext());
        scaleCircleNavigator.setCircleCount(images.size());
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(getResources().getColor(R.color.ctid_bg_blue));
        magicIndicator.setNavigator(scaleCircleNavigator);
        banner.start();
        // Registers the fragment as lifecycle owner for the banner's auto-play.
        banner.addBannerLifecycleObserver(this);
    }

    /**
     * Fetches the home menu. On 200, each item becomes a `MatterBean` with its icon path prefixed
     * by the host and is appended to `listTop0`, and then the grid is rebuilt.
     */
    public void loadMenu() {
        new HashMap<>(5);
        GetRequest getRequest = EasyHttp.get("app/menu/home-list");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                NewMenuRootBean bean = gson.fromJson(s, NewMenuRootBean.class);
                if (bean.getCode() == 200) {
                    for (NewMenuDataBean newMenuDataBean : bean.getData()) {
                        listTop0.add(new MatterBean(newMenuDataBean.getMenuName(), "", "https://portal.example" + newMenuDataBean.getHalfIconUrl(), newMenuDataBean.getHalfUrl(), true, newMenuDataBean.getType(), newMenuDataBean.getAppId(), newMenuDataBean.getAppPath(), newMenuDataBean.getCheckUserCommunity()));
                    }
                    bindTopMenuData();
                }
            }
        });
    }

    //菜单列表数据
    public void bindTopMenuData() {
        // `rvTop` gets an adapter with no rows; its only content is the header grid added at the
        // end of this method.
        homeTopAdapter = new HomeTopAdapter(R.layout.item_icon_top, null);
        rvTop.setLayoutManager(new LinearLayoutManager(mContext));
        rvTop.setAdapter(homeTopAdapter);
        header0 = new TransformersLayout<>(mContext);
        // Two rows of five icons per page with paging on, so the grid shows 10 entries per page,
        // and a fixed-width scrollbar thumb marks the current page.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(2)
                .spanCount(5)
                .pagingMode(true)
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30))
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3))
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3) / 2.0f)
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6.0f))
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6.0f))
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))
                .scrollBarThumbColor(Color.parseColor("#3874F6"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10))
                .build();
        header0.apply(options).addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickTopList(position);
            }
        }).load(listTop0, new TransformersHolderCreator<MatterBean>() {
            @Override
            public Holder<MatterBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            //这里可以设置布局layoutId
            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list;
            }
        });
        homeTopAdapter.addHeaderView(header0);
    }


    /**
     * Shows the loading dialog and requests page `pageNum` of the news. Rows are added only when
     * `tagUrl` is "1", and `isLoad` decides between replacing and appending.
     */
    private void getNews(int type, String tagUrl) {
        rxDialogShapeLoading.show();
        new HashMap<>(5);
        GetRequest getRequest = EasyHttp.get("real/news/appPage");
        getRequest.headers("Authorization", Global.getToken());
        // The query asks for page pageNum with 10 rows of type 1, whatever type or pageSize
        // hold.
        getRequest.params("type", "1");
        getRequest.params("pageNum", String.valueOf(pageNum));
        getRequest.params("pageSize", "10");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                rxDialogShapeLoading.cancel();
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(String s) {
                rxDialogShapeLoading.cancel();
                L.e("当前type:" + tagUrl);
                L.e("获取普通新闻:" + s);
                NewsBean bean = gson.fromJson(s, NewsBean.class);
                if (bean.getCode() == 200) {
                    // After a refresh the list is replaced and the next page is 2, since page 1
                    // was just received. After a load more the counter steps on, so requesting
                    // page 2 leaves `pageNum` at 3.
                    if (!isLoad) {
                        pageNum = 2;
                        if (tagUrl.equals("1")) {
                            newsMultipleBeans0.clear();
                        }
                    } else {
                        pageNum++;
                    }
                    // The first row of every received page is added as TOP and the rest as NORMAL,
                    // so each appended page also starts with a TOP row.
                    for (int i = 0; i < bean.getRows().size(); i++) {
                        if (tagUrl.equals("1")) {
                            if (i == 0) {
                                newsMultipleBeans0.add(new NewsMultipleBean(NewsMultipleBean.TOP, bean.getRows().get(i)));
                            } else {
                                newsMultipleBeans0.add(new NewsMultipleBean(NewsMultipleBean.NORMAL, bean.getRows().get(i)));
                            }
                        }
                    }
                    // Called after every successful response, whether it came from a refresh or a
                    // load more.
                    refreshLayout.finishLoadMoreWithNoMoreData();

                    if (tagUrl.equals("1")) {
                        homeBottomAdapter0.notifyDataSetChanged();
                    }
                    // Only a refresh in progress is finished here; a load more was already ended
                    // by the call above.
                    if (!isLoad && refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    RxToast.error(bean.getMsg());
                    refreshLayout.finishLoadMore();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    /**
     * All fields are read from `header0`'s own data list at the clicked position, the same list
     * passed to it from `listTop0`.
     */
    private void clickTopList(int position) {
        L.e("当前点击的位置:" + position);
        boolean needLogin = header0.getDataList().get(position).isNeedLogin();
        String title = header0.getDataList().get(position).getTitle();
        String url = header0.getDataList().get(position).getUrl();
        int checkUserCommunity = header0.getDataList().get(position).getCheckUserCommunity();
        int type = header0.getDataList().get(position).getType();
        String appId = header0.getDataList().get(position).getAppId();
        String appPath = header0.getDataList().get(position).getAppPath();
        // needLogin shows a notice and does not open the entry.
        if (needLogin) {
            RxToast.info("敬请期待");
            return;
        }
        openByType(checkUserCommunity, type, url, title, appId, appPath);
    }

    /**
     * The two search bars overlap and cross-fade, and a bar at alpha 0 still gets clicks, so a tap
     * only opens search when the tapped bar is visible.
     */
    @OnClick({R.id.cl_gh,R.id.iv_jfsc_new, R.id.iv_wdsq_new, R.id.iv_wdhd_new, R.id.iv_zx_more, R.id.tv_zx_more, R.id.tv_annou_all, R.id.iv_annou_all, R.id.cardView_search, R.id.et_search_fixed, R.id.ll_search_fixed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_fixed:
            case R.id.et_search_fixed:
                if (cardViewSearchFixed.getAlpha() == 0){
                    return;
                }
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.cardView_search:
                if (cardViewSearch.getAlpha() == 0){
                    return;
                }
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.cl_gh:
                Intent intent1 = new Intent(mContext, AgeAppActivity.class);
                // `FLAG_ACTIVITY_NEW_TASK` is added only when `mContext` is not an Activity, since
                // starting an activity from a non-Activity context needs it.
                if (mContext instanceof Activity) {
                    mContext.startActivity(intent1);
                } else {
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                }
                getActivity().overridePendingTransition(R.anim.right, R.anim.left);
                break;

            case R.id.iv_zx_more:
            case R.id.tv_zx_more:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("资讯")
                        .setUrl("https://portal.example/xgapp/#/announcement?type=1&typename=资讯")
                        .setContext(mContext)
                        .setAutoTitle(true));
                break;
            case R.id.iv_wdsq_new:
                goToHsdj();
                break;
            // Scanning starts only when `infoIsComplete()` returns true; the scan result comes
            // back in `onActivityResult`.
            case R.id.iv_wdhd_new:
                if (!infoIsComplete()) {
                    return;
                }
                startActivityForResult(new Intent(mContext, ScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.iv_jfsc_new:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("积分商城")
                        .setUrl("https://portal.example/xgapp/#/integral-mall")
                        .setContext(mContext)
                        .setAutoTitle(true));
                break;
            case R.id.tv_annou_all:
            case R.id.iv_annou_all:
                WebActivity.open(new WebActivity.Builder()
                        .setTitle("公告")
                        .setUrl("https://portal.example/xgapp/#/announcement?type=11&typename=公告")
                        .setContext(mContext)
                        .setAutoTitle(true));
                break;
        }
    }

    /**
     * Opens the sign dialog with the scanned text and the latest `gpsStr`, which is null if no
     * location fix has arrived yet, and registers this fragment for its verification callbacks.
     */
    private void codeSign(String result) {
        ScanSignDialogFragment scanSignDialogFragment = new ScanSignDialogFragment(result, gpsStr);
        scanSignDialogFragment.show(getParentFragmentManager(), "scanSignDialogFragment");
        scanSignDialogFragment.setVerificationResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("onActivityResult ");
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // The scanned text is read from the "result" extra of the returned intent.
            String result = data.getStringExtra("result");
            L.e("扫描结果是:" + result);
            codeSign(result);
        }
    }

    /**
     * Requests a questionnaire URL. Non-empty data opens it in a web page, empty data shows a
     * parameter error and a non-200 code shows the server message.
     */
    private void goToHsdj() {
        new HashMap<>(5);
        GetRequest getRequest = EasyHttp.get("nucleic/questionnaire/getUrl");
        getRequest.headers("Authorization", Global.getToken());
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
                RxToast.error(e.getMessage());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                RegPerInfoBean bean = gson.fromJson(s, RegPerInfoBean.class);
                if (bean.getCode() == 200) {
                    if (!TextUtils.isEmpty(bean.getData())) {
                        WebActivity.open(new WebActivity.Builder()
                                .setUrl(bean.getData())
                                .setContext(mContext)
                                .setAutoTitle(true));
                    } else {
                        RxToast.error("参数出错");
                    }

                } else {
                    RxToast.error(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSeccess() {

    }

    @Override
    public void getFrequency(String objectName) {
        // The user id comes from the user JSON stored in Global; without a user nothing is sent.
        // The click-count request is sent as a JSON body with type 1.
        InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
        if (infoBean == null || infoBean.getUser() == null) {
            return;
        }
        String userId = infoBean.getUser().getUserId();
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("userGuid", userId);
        params.put("objectName", objectName);
        params.put("type", 1);
        PostRequest postRequest = EasyHttp.post("frequency");
        postRequest.upJson(gson.toJson(params));
        postRequest.headers("Authorization", Global.getToken());
        postRequest.headers("Content-Type", "application/json");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.i("点击量返回:" + s + "---name==" + objectName);
                gson.fromJson(s, BaseBean.class).getCode();
            }
        });
    }

    /**
     * Shows the guidance dialog with back and outside-tap dismissal turned off.
     */
    public void legalAnswer() {
        NewGuidinceHome newGuidinceHome = new NewGuidinceHome(mContext);
        newGuidinceHome.setCancelable(false);
        newGuidinceHome.show();
    }

    /**
     * Restarts the announcement animation and, if `initLocationOption` has run, resumes location
     * updates that a previous `onStop` halted.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvBanner.startViewAnimator();
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates stop whenever the fragment stops. onResume restarts them.
        locationClient.stop();
        tvBanner.stopViewAnimator();
    }

    /**
     * True while a finger is on the scroll view; scroll events are ignored meanwhile, and
     * releasing the finger starts the idle timer instead.
     */
    boolean isDragState = false;
    int currentState = SCROLL_STATE_IDLE;
    /**
     * Scroll-state codes passed to `setScrollState`; only IDLE causes any action there.
     */
    private static final int SCROLL_STATE_IDLE = 1;
    private static final int SCROLL_STATE_SCROLL = 2;

    /**
     * Debounce: every scroll event cancels and restarts a 100 ms timer, so the panel returns only
     * 100 ms after the last event. With events arriving every 16 ms the timer never finishes until
     * they stop.
     */
    private void initScrollView() {
        scrollView.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (isDragState) {
                    return;
                }
                scrollCountTimer.cancel();
                if (currentState != SCROLL_STATE_SCROLL) {
                    setScrollState(SCROLL_STATE_SCROLL);
                }
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean state) {
                // Touch down cancels any pending timer and release starts it, so the panel stays
                // hidden while dragging even if no scroll event arrives.
                isDragState = state;
                if (state) {
                    scrollCountTimer.cancel();
                    setScrollState(SCROLL_STATE_SCROLL);
                } else {
                    scrollCountTimer.start();
                }
            }
        });
    }

    /**
     * Opens the panel only when it is INVISIBLE, the state left by the close animation in
     * `executeAnimation`, so repeated idle signals do not replay the slide.
     */
    private void setScrollState(int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if(lloGhMs.getVisibility() == View.INVISIBLE){
                executeAnimation(true,lloGhMs);
            }
        }
    }

    /**
     * Ticks every 1 ms without acting; only its finish matters, when it reports the idle state.
     */
    private CountDownTimer scrollCountTimer = new CountDownTimer(100, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            setScrollState(HomeNewFragment.SCROLL_STATE_IDLE);
        }
    };
    private CountDownTimer scrollCountTimerForClose = new CountDownTimer(2000, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            executeAnimation(true,lloGhMs);
        }
    };

    /**
     * Moves the view up by its own height over one second; fill-after keeps it there and the view
     * is marked INVISIBLE at once.
     */
    public void slideUp(View view) {
        TranslateAnimation animate = new TranslateAnimation(TranslateAnimation.ABSOLUTE,0,TranslateAnimation.ABSOLUTE,0,TranslateAnimation.ABSOLUTE,0,TranslateAnimation.RELATIVE_TO_SELF,-1);
        animate.setDuration(1000);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves the view from an offset equal to its height back to its place over 500 ms; visibility
     * is not changed.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(0,0,view.getHeight(),0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Alternates each call: the first call slides up, the next one slides down.
     */
    public void onSlideViewButtonClick() {
        if (isUp) {
            slideDown(lloGhMs);
        } else {
            slideUp(lloGhMs);
        }
        isUp = !isUp;
    }

    public void animateViewFromBottomToTop(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
// 首先移除视图树观察者，防止多次调用
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
// 获取控件的实际高度
                int height = view.getHeight();
// 设置初始位置为屏幕底部
                view.setTranslationY(height);
                // Hidden until the animation starts after the 200 ms delay; the start listener
                // then makes it visible while it rises by its height.
                view.setVisibility(View.GONE);
// 创建动画
                view.animate()
                        .translationYBy(-height)
                        .setDuration(500)
                        .setStartDelay(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                view.setVisibility(View.VISIBLE);
                            }
                        })
                        .start();
            }
        });
    }

    /**
     * Open slides the view from one height above its place down to it over one second and marks it
     * VISIBLE. Close slides it up by its height and marks it INVISIBLE; these two states are what
     * the scroll listener and `setScrollState` test.
     */
    public void executeAnimation(boolean open,View view) {
        if (open) {
            TranslateAnimation animate = new TranslateAnimation(TranslateAnimation.ABSOLUTE,0,TranslateAnimation.ABSOLUTE,0,TranslateAnimation.RELATIVE_TO_SELF,-1,TranslateAnimation.ABSOLUTE,0);
            animate.setDuration(1000);
            animate.setFillAfter(true);
            view.startAnimation(animate);
            view.setVisibility(View.VISIBLE);
        } else {
            TranslateAnimation animate = new TranslateAnimation(TranslateAnimation.ABSOLUTE,0,TranslateAnimation.ABSOLUTE,0,TranslateAnimation.ABSOLUTE,0,TranslateAnimation.RELATIVE_TO_SELF,-1);
            animate.setDuration(1000);
            animate.setFillAfter(false);
            view.startAnimation(animate);
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each fix overwrites `address` and `gpsStr`, so longitude 116.4 and latitude 39.9 give
     * "116.4,39.9". Address parts are joined by string concatenation, so a null part appears as
     * the text "null".
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            HashMap<String, Object> params = new HashMap<>(5);
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("address", location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet());
            address = gson.toJson(params);
            gpsStr = longitude + "," + latitude;
        }
    }

    /**
     * Creates the client, registers the listener and applies options for 3000 ms updates in bd09ll
     * coordinates with address details, then starts it. `onResume`, `onStop` and `onDestroy` rely
     * on the client created here.
     */
    private void initLocationOption() {
        //声明LocationClient类
        locationClient = new LocationClient(mContext);
        //注册监听函数
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系

        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述

        option.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果

        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(true);//可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”

        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集

        option.setOpenGps(true);//可选，默认false，设置是否开启Gps定位

        option.setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用

        option.setOpenAutoNotifyMode();//可选，默认false，设置打开自动回调定位模式

        option.setOpenAutoNotifyMode(3000, 1, 1);//可选，设置打开自动回调定位模式，并同时设置自动回调频率以及灵敏度

        // The options take effect only if set before the `start` call below.
        locationClient.setLocOption(option);

//开始定位
        locationClient.start();
    }

    /**
     * Stops the location client when the fragment is destroyed, if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();//退出，关闭定位SDK
        }
    }
}
