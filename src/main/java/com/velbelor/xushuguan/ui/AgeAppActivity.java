/*
 * Shows a screen with a paging grid of menu shortcuts, a paged news list and a short announcement
 * list, each filled by a server request started from initialize. Menu results become MatterBean
 * entries in a grid that sits as the header of rvTop, and taps on the grid go through
 * clickTopList. News pages go into newsMultipleBeans0, where pageNum and isLoad decide whether a
 * response appends a page or replaces the list; pull-to-refresh and load-more both reuse getNews.
 * Tapping a news or announcement row opens it in WebActivity. A bar (lloGhMs) slides out when the
 * content scrolls and slides back once a 100 ms timer runs out with no further scrolling.
 */
package com.velbelor.xushuguan.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogShapeLoading;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.DisplayUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.AgeAppTopAdapter;
import com.velbelor.xushuguan.adapter.HomeBottomAdapter;
import com.velbelor.xushuguan.adapter.NavAdapterViewHolder;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.MatterBean;
import com.velbelor.xushuguan.bean.NewMenuDataBean;
import com.velbelor.xushuguan.bean.NewMenuRootBean;
import com.velbelor.xushuguan.bean.NewsBean;
import com.velbelor.xushuguan.bean.NewsMultipleBean;
import com.velbelor.xushuguan.navigation.MyScrollView;
import com.velbelor.xushuguan.web.WebActivity;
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

public class AgeAppActivity extends BaseActivity {
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.llo_gh_ms)
    LinearLayout lloGhMs;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_bottom0)
    RecyclerView rvBottom0;

    @BindView(R.id.rv_age_announ)
    RecyclerView rvAgeAnnoun;
    /**
     * Next page to send on load-more. It starts at 1 and goes up by one after each successful page
     * that reports more pages to come.
     */
    private int pageNum = 1;
    /**
     * Rows asked for in each news page.
     */
    private int pageSize = 5;
    private boolean hasMore = false;
    /**
     * True when the next getNews call is a load-more, which sends pageNum; false for a refresh,
     * which sends page 1 and replaces the list. Starting as true makes the first request ask for
     * page 1 without clearing anything.
     */
    private boolean isLoad = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_age_app;
    }

    @Override
    protected void initialize() {
        initFakeFullScreen();
        loadMenu();
        // The request goes out before homeBottomAdapter0 is built below, and its success handler
        // notifies that adapter, so the adapter has to exist by the time a response is handled.
        getNews(0,"1");
        homeBottomAdapter0 = new HomeBottomAdapter(R.layout.item_bottom_news_for_age_app, newsMultipleBeans0);
        rvBottom0.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBottom0.setAdapter(homeBottomAdapter0);
        homeBottomAdapter0.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a tap while the list is empty. When rows are present, the
                // position indexes the same list the adapter shows.
                if(newsMultipleBeans0.size() <= 0){
                    return;
                }
                // The default target is the detail page built from the row's guid. A temp1 of "1"
                // replaces it with the ready-made target stored in temp2.
                String url = "https://portal.example/app/#/journalism-detail?type=1&guid="+newsMultipleBeans0.get(position).getDataBean().getGuid();
                if("1".equals(newsMultipleBeans0.get(position).getDataBean().getTemp1())){
                    //直接跳转页面
                    url = newsMultipleBeans0.get(position).getDataBean().getTemp2();
                }
                WebActivity.open(new WebActivity.Builder().setTitle(newsMultipleBeans0.get(position).getDataBean().getTitle()).setUrl(url).setContext(mContext).setAutoTitle(true));
                // Posts the fixed value 1010104 on the "integral" LiveEventBus channel after each
                // opened article, for any observer of that channel.
                LiveEventBus.get("integral").post(1010104);
            }
        });

        // Announcements are fetched by a separate request (type 11, three rows) and fill
        // newsMultipleAgeApp.
        loadAnnou();

        ageAppAdapter = new HomeBottomAdapter(R.layout.item_bottom_news_for_age_app_announ, newsMultipleAgeApp);
        rvAgeAnnoun.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvAgeAnnoun.setAdapter(ageAppAdapter);
        ageAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(newsMultipleAgeApp.size() <= 0){
                    return;
                }
                // Same routing as the news list: the guid-based detail page, unless temp1 is "1",
                // in which case temp2 is opened as it is.
                String url = "https://portal.example/app/#/journalism-detail?type=1&guid="+newsMultipleAgeApp.get(position).getDataBean().getGuid();
                if("1".equals(newsMultipleAgeApp.get(position).getDataBean().getTemp1())){
                    //直接跳转页面
                    url = newsMultipleAgeApp.get(position).getDataBean().getTemp2();
                }
                WebActivity.open(new WebActivity.Builder().setTitle(newsMultipleAgeApp.get(position).getDataBean().getTitle()).setUrl(url).setContext(mContext).setAutoTitle(true));
                LiveEventBus.get("integral").post(1010104);
            }
        });


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                L.e("加载更多");
                // Load-more sends the stored pageNum, so the rows in the response are appended to
                // the list.
                isLoad = true;
                getNews(0,"1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                L.e("刷新");
                // Refresh sends page 1, and the success handler clears the list and resets pageNum
                // before it adds the rows.
                isLoad = false;
                getNews(0,"1");
            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll movement hides the bar. Checking visibility first stops repeated
                // scroll events from restarting the hide animation, since executeAnimation
                // switches visibility at once.
                if(lloGhMs.getVisibility() == View.VISIBLE){
                    executeAnimation(false,lloGhMs);
                }
            }
        });
        // Registers the drag and idle tracking that brings the bar back after scrolling stops.
        initScrollView();
    }

    private HomeBottomAdapter homeBottomAdapter0;
    private AgeAppTopAdapter homeTopAdapter;
    /**
     * Paging grid of menu shortcuts, created in bindTopMenuData and used as the header of rvTop.
     * clickTopList reads entries from its data list, so the field stays null until the menu
     * request succeeds.
     */
    TransformersLayout<MatterBean> header0;
    /**
     * Menu entries in the order the server returns them. loadMenu appends to this list, and
     * header0 is loaded from it.
     */
    private List<MatterBean> listTop0 = new ArrayList<>();
    /**
     * Backs homeBottomAdapter0. The same list object is kept and changed in place, so the adapter
     * picks up changes after notifyDataSetChanged.
     */
    private List<NewsMultipleBean> newsMultipleBeans0 = new ArrayList<>();
    /**
     * Backs ageAppAdapter in the same way, and holds only the latest non-empty announcement
     * result.
     */
    private List<NewsMultipleBean> newsMultipleAgeApp = new ArrayList<>();
    private HomeBottomAdapter ageAppAdapter;
    /**
     * Makes the status bar translucent and pulls cl_root up by the status bar height with a
     * negative top margin, so content is drawn beneath the status bar. The cast needs cl_root's
     * parent to hand out FrameLayout.LayoutParams; any other type throws ClassCastException.
     */
    private void initFakeFullScreen() {
        StatusBarUtil.setStatusBarTranslucent(this);
        ConstraintLayout cl_root = clRoot;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cl_root.getLayoutParams();
        layoutParams.topMargin = -StatusBarUtil.getStatusBarHeight(this);
        cl_root.setLayoutParams(layoutParams);
    }

    /*
    获取菜单列表
     */
    public void loadMenu() {
        new HashMap<>(5);
        // Requests the menu with the stored token. Only a body whose code is 200 is used; any
        // other code is ignored without a message.
        EasyHttp.get("app/menu/old-list")
                .headers("Authorization", Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String s) {
                        NewMenuRootBean newMenuRootBean = gson.fromJson(s, NewMenuRootBean.class);
                        if (newMenuRootBean.getCode() == 200) {
                            // Each entry becomes a MatterBean whose icon path gets the portal host
                            // as a prefix. Entries are appended, and listTop0 is not cleared here.
                            for (NewMenuDataBean newMenuDataBean : newMenuRootBean.getData()) {
                                listTop0.add(new MatterBean(newMenuDataBean.getMenuName(), "", "https://portal.example" + newMenuDataBean.getHalfIconUrl(), newMenuDataBean.getHalfUrl(), true));
                            }
                            // The grid is built only after data arrives, so header0 stays null
                            // until then.
                            bindTopMenuData();

                        }
                    }
                });
    }
    /**
     * Builds a new adapter with no rows and adds the paging grid as its header, so the grid is the
     * only content of rvTop. The options give 10 rows by 2 columns per page in paging mode, plus a
     * scroll bar whose thumb keeps a fixed 10 dp width.
     */
    public void bindTopMenuData(){
        homeTopAdapter = new AgeAppTopAdapter(R.layout.item_icon_top_age_app, null);
        rvTop.setLayoutManager(new LinearLayoutManager(mContext));
        rvTop.setAdapter(homeTopAdapter);
        header0 = new TransformersLayout<>(mContext);
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(10)//行数
                .spanCount(2)//列数
                .pagingMode(true)//分页模式
                .scrollBarWidth(DisplayUtil.dp2px(mContext, 30.0F))// 滚动条宽度
                .scrollBarHeight(DisplayUtil.dp2px(mContext, 3.0F))// 滚动条高度
                .scrollBarRadius(DisplayUtil.dp2px(mContext, 3.0F) / 2.0F)// 滚动条圆角
                .scrollBarTopMargin(DisplayUtil.dp2px(mContext, 6.0F))// 滚动条上边距
                .scrollBarBottomMargin(DisplayUtil.dp2px(mContext, 6.0F))// 滚动条下边距
                .scrollBarTrackColor(Color.parseColor("#1A3874F6"))// 滚动条轨道颜色
                .scrollBarThumbColor(Color.parseColor("#3874F6"))// 滚动条滑块颜色
                .scrollBarThumbFixedMode(true)//滑块是否固定长度
                .scrollBarThumbWidth(DisplayUtil.dp2px(mContext, 10.0F)) //滑块固定长度
                .build();
        // Options are applied before load so the grid is laid out with them. A tap reports an
        // index, which clickTopList resolves against header0's data list.
        header0.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        clickTopList(i);
                    }
                }).load(listTop0,new TransformersHolderCreator<MatterBean>() {

                    @Override
                    public Holder<MatterBean> createHolder(View view) {
                        return new NavAdapterViewHolder(view);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list_age_app;
                    }
                });
        homeTopAdapter.addHeaderView(header0);
    }
    /**
     * Looks up the tapped entry by index in header0's data list. An entry flagged as needing login
     * only shows a toast and opens nothing; any other entry goes to openByType with its community
     * check flag, type, url, title, app id and app path.
     */
    private void clickTopList(int selPosition){
        L.e("当前点击的位置:"+selPosition);
        boolean needLogin = header0.getDataList().get(selPosition).isNeedLogin();
        String tempTitle = header0.getDataList().get(selPosition).getTitle();
        String tempUrl = header0.getDataList().get(selPosition).getUrl();
        int checkUserCommunity = header0.getDataList().get(selPosition).getCheckUserCommunity();
        int type = header0.getDataList().get(selPosition).getType();
        String appId = header0.getDataList().get(selPosition).getAppId();
        String appPath = header0.getDataList().get(selPosition).getAppPath();
        if(needLogin){
            RxToast.info("敬请期待");
            return;
        }
        openByType(checkUserCommunity,type,tempUrl,tempTitle,appId,appPath);
    }
    /**
     * Tapping cl_gh closes the screen.
     */
    @OnClick({R.id.cl_gh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_gh:
                finish();
                break;
        }
    }

    /**
     * Idle and scrolling states used by the bar logic. Only the idle value makes setScrollState do
     * anything.
     */
    private static final int SCROLL_STATE_IDLE = 1;
    private static final int SCROLL_STATE_SCROLL = 2;
    /**
     * True while MyScrollView reports a touch drag. Scroll callbacks are ignored during a drag,
     * because onTouch already handles that phase.
     */
    boolean isDragState = false;
    int currentState = SCROLL_STATE_IDLE;
    /**
     * One-shot 100 ms timer. onTick does nothing, and onFinish marks scrolling as idle, which
     * slides the bar back in. Cancelling and then restarting the timer makes the delay count from
     * the latest scroll event.
     */
    private CountDownTimer scrollCountTimer = new CountDownTimer(100, 1) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            setScrollState(SCROLL_STATE_IDLE);
        }
    };

    /**
     * Each scroll event outside a drag cancels and restarts the timer, so the bar comes back only
     * after 100 ms with no movement. A touch that starts a drag forces the scrolling state, and
     * lifting the finger starts the timer.
     */
    private void initScrollView(){
        scrollView.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int x, int y, int oldx, int oldy) {
                if (isDragState) {
                    //拖动或惯性滑动状态，不用管滑动状态
                    return;
                }
                scrollCountTimer.cancel();
                if (currentState != SCROLL_STATE_SCROLL) {
                    setScrollState(SCROLL_STATE_SCROLL);
                }
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isDrag) {
                isDragState = isDrag;
                if (isDragState) {
                    //不管之前是什么状态，都切换到滑动中
                    scrollCountTimer.cancel();
                    setScrollState(SCROLL_STATE_SCROLL);
                } else {
                    //离手时，需要重置滑动时间为0，如果在一段时间没有滑动后，则切换到空闲状态
                    scrollCountTimer.start();
                }
            }
        });
    }

    /**
     * Only IDLE has an effect: it slides the bar in when the bar is INVISIBLE. Any other state
     * leaves the view as it is.
     */
    private void setScrollState(int state) {
        if (state == SCROLL_STATE_IDLE) {
            if (lloGhMs.getVisibility() == View.INVISIBLE) {
                executeAnimation(true,lloGhMs);
            }
        }
    }

    /**
     * Slides ui vertically by its own height over 1000 ms. Showing moves it from one height above
     * down into place and keeps that end position; hiding moves it up by one height and does not
     * keep the end position. Visibility switches at once, before the animation ends, so callers
     * that check getVisibility see the target state immediately.
     */
    public void executeAnimation(boolean isShow,View ui) {
        if(isShow){
            Animation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            ui.startAnimation(translateAnimation);
            ui.setVisibility(View.VISIBLE);
        }else{
            Animation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);

            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(false);
            ui.startAnimation(translateAnimation);
            ui.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Shows a loading dialog and requests one news page, sending pageNum for a load-more and page
     * 1 for a refresh. The request always sends type "1"; the type argument only picks which list
     * is cleared, filled and notified, and only "1" has a list.
     */
    private void getNews(int i, String type) {
        RxDialogShapeLoading rxDialogShapeLoading = new RxDialogShapeLoading(mContext);
        rxDialogShapeLoading.show();
        new HashMap<>(5);
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("type", "1")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isLoad?String.valueOf(pageNum):"1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The dialog is cancelled on both outcomes, and an error ends both refresh
                        // and load-more so that neither spinner is left running.
                        rxDialogShapeLoading.cancel();
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String s) {
                        rxDialogShapeLoading.cancel();
                        L.e("当前type:" + type);
                        L.e("获取普通新闻:" + s);
                        NewsBean newsBean = gson.fromJson(s, NewsBean.class);

                        if (newsBean.getCode() == 200) {

                            // A refresh starts paging again at page 1 and discards the old rows before the new page is added.
                            if (!isLoad) {
                                // Reset happens before the increment below, so a refresh that
                                // reports more pages leaves pageNum at 2.
                                pageNum = 1;
                                if (type.equals("1")) {
                                    newsMultipleBeans0.clear();
                                }
                            }
                            for (int i = 0; i < newsBean.getRows().size(); i++) {
                                if (type.equals("1")) {
                                    newsMultipleBeans0.add(new NewsMultipleBean(NewsMultipleBean.AGEAPP, newsBean.getRows().get(i)));
                                }
                            }
                            // For example, with pageNum 2 and a response of page 2 of 3, load-more
                            // appends up to 5 rows and pageNum becomes 3; at page 3 of 3 the
                            // layout shows no more data and pageNum stays at 3.
                            if (newsBean.getPageIndex() < newsBean.getPages()) {
                                refreshLayout.finishLoadMore();
                                pageNum += 1;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (type.equals("1")) {

                                homeBottomAdapter0.notifyDataSetChanged();
                            }
                            // On success, refresh ends here. The error paths end both refresh and load-more.
                            if (!isLoad) {//只有刷新
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.finishRefresh();
                                }
                            }

                        } else {
                            // A non-200 code shows the server's message and stops both spinners.
                            RxToast.error(newsBean.getMsg());
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
    /**
     * Fetches the first three announcements (type 11) with no loading dialog. The list is replaced
     * only when rows come back, so an empty result keeps whatever was shown before.
     */
    private void loadAnnou() {
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("type", "11")
                .params("pageNum", "1")
                .params("pageSize", "3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String s) {
                        NewsBean newsBean = gson.fromJson(s, NewsBean.class);

                        if (newsBean.getCode() == 200) {
                            if(newsBean.getRows().size() > 0){
                                newsMultipleAgeApp.clear();

                                for(NewsBean.RowsBean rowsBean : newsBean.getRows()){
                                    newsMultipleAgeApp.add(new NewsMultipleBean(NewsMultipleBean.AGEAPPANNOUN, rowsBean));
                                }
                                ageAppAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }
}
