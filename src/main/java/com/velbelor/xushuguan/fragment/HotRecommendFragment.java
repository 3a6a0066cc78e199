/*
 * Shows a paged news list in a RecyclerView. Each load first fetches top-flagged news and keeps
 * those rows; only when that succeeds does it fetch a page of normal news, whose rows go behind a
 * single pinned top item. Loads start from initialize, from the adapter's auto load-more, or from
 * refreshDada, where false means refresh and true means paging. pageNum, hasMore and isLoad are
 * shared between these paths. Progress goes out on the LiveEventBus channels "refreshLayout" and
 * "viewPager".
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.HomeBottomAdapter;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.NewsBean;
import com.velbelor.xushuguan.bean.NewsMultipleBean;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 热门推荐
 **/
public class HotRecommendFragment extends BaseFragment {
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;

    /**
     * Backing list handed to the adapter; it is changed in place and then the adapter is notified,
     * so both must keep referring to the same list.
     */
    private List<NewsMultipleBean> newsMultipleBeans=new ArrayList<>();
    /**
     * Latest top-news rows; only the first one is ever shown.
     */
    private List<NewsBean.RowsBean> rowsBeans=new ArrayList<>();

    private HomeBottomAdapter homeBottomAdapter;
    /**
     * A refresh asks for page 1 and then sets this to 2; each successful paged load adds one.
     */
    private int pageNum=1;      //请求页码
    private int pageSize=10;
    /**
     * Set from the server's pageIndex and pages after each normal-news success, and forced true on
     * refresh; auto load-more fetches only while it is true.
     */
    private boolean hasMore=false;
    /**
     * Captured when a request starts to pick page number, list reset and which finish event to
     * post, so a newer call does not change what an earlier response uses.
     */
    private boolean isLoad=true;            //上拉加载 下拉刷新标识

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_recommend;
    }


    @Override
    protected void initialize() {
        homeBottomAdapter = new HomeBottomAdapter(R.layout.item_bottom_news,newsMultipleBeans);
        rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        rvBottom.setAdapter(homeBottomAdapter);
        rvBottom.setNestedScrollingEnabled(false);

        homeBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Guards an empty list; the catch also swallows failures such as a stale
                    // position or a row without data.
                    if (newsMultipleBeans.size()<=0)return;
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle(newsMultipleBeans.get(position).getDataBean().getTitle())
                            .setContent(newsMultipleBeans.get(position).getDataBean().getContentHtml())
                            .setContext(mContext)
                            .setAutoTitle(true));
                    LiveEventBus.get("integral").post(1010104); //+分
                }catch (Exception e){e.printStackTrace();}

            }
        });

        homeBottomAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);          //数据不满一屏也可加载更多
        homeBottomAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more forces paging mode and goes through getTopNews, so each extra page
        // refetches the top news first; once hasMore is false, it only shows the end state.
        homeBottomAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                L.e("hasMore:"+hasMore);
                isLoad = true;
                if (hasMore){
                    L.e("自动加载更多   当前页面 "+ pageNum +"    请求页面条数  " );
                    getTopNews();
                }else{
                    homeBottomAdapter.getLoadMoreModule().loadMoreEnd();             //第一个参数为true表示数据不满一屏幕,也隐藏“已经加载全部”  loadMoreEnd(boolean gone)
                }
            }
        });

        // The first load runs with isLoad still true and pageNum 1, so it asks for page 1 without
        // clearing; the top row is added because the list starts empty.
        getTopNews();
    }


    /**
     * @param bIsLoad 是否为加载,  false刷新
     */
    public void refreshDada(boolean bIsLoad){
        isLoad=bIsLoad;
        L.e("isLoad:"+isLoad);
        // A refresh re-enables paging, so a list that had reached its end can load more after the
        // new first page arrives.
        if (!bIsLoad){
            hasMore=true;
            homeBottomAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        getTopNews();
    }

    private void getTopNews(){
        final boolean load = isLoad;
        Map<String, Object> params = new HashMap<>(5);
        // Top news is requested as page 1, size 10, regardless of pageNum.
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("isTop","1")
                .params("pageSize","10")
                .params("pageNum","1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        // When top news fails, load-more is marked failed and the normal-news
                        // request is never made.
                        homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        if (!load){
                            LiveEventBus.get("refreshLayout").post("finishRefresh");
                        }else {
                            LiveEventBus.get("refreshLayout").post("finishLoadMore");
                        }
                    }
                    @Override
                    public void onSuccess(String s) {
                        L.e("获取置顶新闻:"+s);
                        if (!load){
                            LiveEventBus.get("refreshLayout").post("finishRefresh");
                        }else {
                            LiveEventBus.get("refreshLayout").post("finishLoadMore");
                        }
                        NewsBean newsBean=gson.fromJson(s,NewsBean.class);
                        if (newsBean.getCode()==200){
                            // An empty top-news result keeps the previous top rows instead of
                            // clearing them.
                            if (newsBean.getRows().size()>0){
                                rowsBeans.clear();
                                rowsBeans.addAll(newsBean.getRows());
                            }
                            // Restores the captured mode, because getNews reads the field to
                            // decide refresh or load.
                            isLoad = load;
                            getNews();
                        }else {
                            homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void getNews(){
        final boolean load = isLoad;
        Map<String, Object> params = new HashMap<>(5);
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("isTop","0")
                .params("pageSize",String.valueOf(pageSize))
                .params("pageNum",load ? String.valueOf(pageNum):"1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        // pageNum stays unchanged on failure, so the next attempt asks for the
                        // same page.
                        homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    @Override
                    public void onSuccess(String s) {
                        L.e("获取普通新闻:"+s);
                        NewsBean newsBean=gson.fromJson(s,NewsBean.class);
                        if (newsBean.getCode()==200){
                            if (!load){
                                pageNum=2;
                                newsMultipleBeans.clear();
                            }else {
                                pageNum++;
                            }

                            //添加置顶新闻 只添加最新一条
                            if (newsMultipleBeans.size()<=0&&rowsBeans.size()>0){
                                newsMultipleBeans.add(new NewsMultipleBean(NewsMultipleBean.TOP, rowsBeans.get(0)));
                            }
                            //添加数据
                            for (int i=0;i<newsBean.getRows().size();i++){
                                newsMultipleBeans.add(new NewsMultipleBean(NewsMultipleBean.NORMAL, newsBean.getRows().get(i)));
                            }
                            // For example, pageIndex 2 of 3 pages leaves paging open, while
                            // pageIndex 3 of 3 marks the end.
                            if (newsBean.getPageIndex() < newsBean.getPages()) {
                                hasMore=true;
                                homeBottomAdapter.getLoadMoreModule().loadMoreComplete();
                            }else {
                                hasMore=false;
                                homeBottomAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                            // On loads, the appended rows are picked up by the full notify below.
                            if (!load){
                                homeBottomAdapter.setNewInstance(newsMultipleBeans);
                            }
                            homeBottomAdapter.notifyDataSetChanged();

                            // Tells subscribers of the "viewPager" channel that a page of normal
                            // news was applied.
                            LiveEventBus.get("viewPager").post(true);
                        }else {
                            homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.e("HotRecommendFragment销毁了");
    }
}
