/*
 * Lists news in a vertical RecyclerView: the first top story from real/news/appPage is pinned
 * above pages of normal stories, and a tap opens the row's HTML in WebActivity. A fetch always
 * begins with getTopNews (isTop=1), whose success leads to getNews (isTop=0), which either
 * rebuilds the shared list or appends to it. refreshDada and the load-more listener pick the mode
 * through isLoad and decide through hasMore whether paging may go on. Progress is reported to the
 * refresh layout and the view pager over LiveEventBus.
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

public class HotVideoFragment extends BaseFragment {
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    private HomeBottomAdapter homeBottomAdapter;
    /**
     * Item list owned by this fragment and passed to the adapter; getNews edits it directly and
     * then calls notifyDataSetChanged.
     */
    private List<NewsMultipleBean> newsMultipleBeans = new ArrayList<>();
    /**
     * Top stories from the last response that had any; an empty response leaves these in place,
     * and only the first one is displayed.
     */
    private List<NewsBean.RowsBean> rowsBeans = new ArrayList<>();
    /**
     * Page number the next append will request. Worked through: the first load sends 1 and leaves
     * 2, the next append sends 2 and leaves 3, and a refresh sends 1 and sets 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * isLoad true means append the next page; false means a refresh that replaces the list. Each
     * request captures it when it starts, so a newer call does not change what an earlier response
     * uses. hasMore follows the server's pageIndex < pages test.
     */
    private boolean hasMore = false, isLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_recommend;
    }

    @Override
    protected void initialize() {
        homeBottomAdapter = new HomeBottomAdapter(R.layout.item_bottom_news, newsMultipleBeans);
        rvBottom.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvBottom.setAdapter(homeBottomAdapter);
        rvBottom.setNestedScrollingEnabled(false);
        homeBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (newsMultipleBeans.size() <= 0)
                    return;
                // Opens the tapped row's title and contentHtml, then posts the fixed code 1010104
                // on the "integral" channel.
                WebActivity.open(new WebActivity.Builder()
                        .setTitle(newsMultipleBeans.get(position).getDataBean().getTitle())
                        .setContent(newsMultipleBeans.get(position).getDataBean().getContentHtml())
                        .setContext(mContext)
                        .setAutoTitle(true));

                LiveEventBus.get("integral").post(1010104);

            }
        });
        // The listener may run even when one page does not fill the view, and it is triggered
        // automatically near the end of the list.
        homeBottomAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        homeBottomAdapter.getLoadMoreModule().setAutoLoadMore(true);
        homeBottomAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                L.e("hasMore:" + hasMore);
                // An append always goes through getTopNews as well. When hasMore is false nothing
                // is fetched and the footer is set to its no-more state.
                isLoad = true;
                if (hasMore) {
                    L.e("自动加载更多   当前页面 " + pageNum + "    请求页面条数  ");
                    getTopNews();
                } else {
                    homeBottomAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        getTopNews();

    }

    /**
     * false starts over from page 1 after clearing the end state, so paging works again; true
     * fetches the next page and ignores hasMore. Call only after initialize has created the
     * adapter.
     */
    public void refreshDada(boolean isLoad) {
        this.isLoad = isLoad;
        L.e("isLoad:" + isLoad);
        if (!isLoad) {
            hasMore = true;
            homeBottomAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        getTopNews();
    }


    /**
     * The top request is fixed at page 1 with 10 rows in both modes. Its success or error first
     * tells the refresh layout to finish the matching spinner, even before parsing.
     */
    private void getTopNews() {
        final boolean load = isLoad;
        Map<String, String> map = new HashMap<>(5);
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("isTop", "1")
                .params("pageSize", "10")
                .params("pageNum", "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        if (!load) {
                            LiveEventBus.get("refreshLayout").post("finishRefresh");
                        } else {
                            LiveEventBus.get("refreshLayout").post("finishLoadMore");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("获取置顶新闻:" + s);
                        if (!load) {
                            LiveEventBus.get("refreshLayout").post("finishRefresh");
                        } else {
                            LiveEventBus.get("refreshLayout").post("finishLoadMore");
                        }
                        NewsBean newsBeanTemp = gson.fromJson(s, NewsBean.class);
                        if (newsBeanTemp.getCode() == 200) {
                            if (newsBeanTemp.getRows().size() > 0) {
                                rowsBeans.clear();
                                rowsBeans.addAll(newsBeanTemp.getRows());
                            }
                            // Puts back the mode captured at the start so that getNews reads the
                            // same mode, even if another call changed isLoad in the meantime.
                            isLoad = load;
                            getNews();
                        } else {
                            homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Requests normal stories, sending "1" on refresh and pageNum on append. Failure leaves
     * pageNum unchanged, so the same page is asked for again next time.
     */
    private void getNews() {
        final boolean load = isLoad;
        Map<String, String> map = new HashMap<>(5);
        EasyHttp.get("real/news/appPage")
                .headers("Authorization", Global.getToken())
                .params("isTop", "0")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", load ? String.valueOf(pageNum) : "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("获取普通新闻:" + s);
                        NewsBean newsBeanTemp = gson.fromJson(s, NewsBean.class);
                        if (newsBeanTemp.getCode() == 200) {
                            // Page 1 has just arrived on refresh, so pageNum becomes 2; on append
                            // it advances by one.
                            if (!load) {
                                pageNum = 2;
                                newsMultipleBeans.clear();
                            } else {
                                pageNum++;
                            }

                            //添加数据
                            if (newsMultipleBeans.size() <= 0 && rowsBeans.size() > 0)
                                newsMultipleBeans.add(new NewsMultipleBean(NewsMultipleBean.TOP, rowsBeans.get(0)));
                            // Normal rows are appended in response order after the TOP item; that
                            // item is added only when the list is empty and a top story is held.
                            for (int i = 0; i < newsBeanTemp.getRows().size(); i++) {
                                newsMultipleBeans.add(new NewsMultipleBean(NewsMultipleBean.NORMAL, newsBeanTemp.getRows().get(i)));
                            }
                            // For instance, pageIndex 1 with pages 4 keeps load-more active, while
                            // pageIndex 4 with pages 4 stops it.
                            if (newsBeanTemp.getPageIndex() < newsBeanTemp.getPages()) {
                                hasMore = true;
                                homeBottomAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                hasMore = false;
                                // 通知完成，没有更多数据了
                                homeBottomAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            // Only a refresh re-sets the adapter's data; both modes redraw
                            // everything and then post true to "viewPager".
                            if (!load)
                                homeBottomAdapter.setNewInstance(newsMultipleBeans);
                            homeBottomAdapter.notifyDataSetChanged();
                            LiveEventBus.get("viewPager").post(true);
                        } else {
                            homeBottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.e("HotVideoFragment销毁了");
    }
}
