/*
 * Shows a two-column staggered grid of cards loaded page by page from rural/pub/app/list with type
 * 活力.西塘 and subType 活动预告. initialize links the adapter, registers refresh and load-more callbacks,
 * and starts with a page-one request. getData parses each reply with gson into XHXTBean and keeps
 * only rows that have files, turning them into XCZXModel cards. Refresh replaces datas and the
 * grid, while load more appends to the grid. pageNum carries the paging position between requests,
 * and a tap on a card image opens a detail web page for that item's guid.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.atech.staggedrv.GridItemDecoration;
import com.atech.staggedrv.RecyclerItemClickListener;
import com.atech.staggedrv.XCZXStaggedAdapter;
import com.atech.staggedrv.XCZXStaggerdRecyclerView;
import com.atech.staggedrv.callbacks.LoadMoreAndRefresh;
import com.atech.staggedrv.model.XCZXStaggedModel;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.XCZXModel;
import com.velbelor.xushuguan.bean.XCZXRowsBean;
import com.velbelor.xushuguan.bean.XHXTBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

//活动预告界面
public class HDYGFragment extends BaseFragment {

    /**
     * Injected by HDYGFragment_ViewBinding from R.id.str; initialize uses it directly, so binding
     * must already have run.
     */
    @BindView(R.id.str)
    XCZXStaggerdRecyclerView str;
    /**
     * Built in initialize before any request, because the response callbacks refresh or append
     * through it.
     */
    MyAdapter<XCZXModel> staggedAdapter;
    /**
     * Cards from the most recent refresh; rebuilt on every refresh and read by bindView at the
     * bound position.
     */
    private List<XCZXModel> datas = new ArrayList<>();
    /**
     * Page used for the next load more; set back to 1 on refresh and raised by one after each
     * response that reports further pages.
     */
    private int pageNum = 1; //请求页码
    private int pageSize = 10;//请求数据
    private String MainLifecycle = "";
    private static final String TAG = "HDYGFragment";

    public String getMainLifecycle() {
        return MainLifecycle;
    }

    public void setMainLifecycle(String mainLifecycle) {
        MainLifecycle = mainLifecycle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hdyg;
    }

    /**
     * Returns a fragment with an empty argument Bundle; no argument is read back in this class.
     */
    public static HDYGFragment newInstance() {
        Bundle args = new Bundle();
        HDYGFragment fragment = new HDYGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up the grid, its spacing and its callbacks, and only then calls getData(true), so the
     * first reply finds a linked adapter.
     */
    @Override
    protected void initialize() {
        staggedAdapter = new MyAdapter<>(mContext); //数据源
        str.link(staggedAdapter, 2);//网格显示,列数
        str.addAnimation(R.anim.right_to_left);//入场动画
        str.addDecoration(new GridItemDecoration(mContext, 10));//格子和格子之间的间距
        // Refresh always requests page 1, and load more requests whatever pageNum holds.
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                getData(false);

            }

            @Override
            public void onRefresh() {
                getData(true);
            }
        });


        // The item gesture listener is attached with empty handlers, so the only reaction to a tap
        // is the image click listener set in bindView.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDoubleClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Starting with a refresh request puts datas and pageNum in their page-one state.
        getData(true);
    }

    /**
     * Sends one page request; isRefresh selects page "1" and replacing the grid, otherwise pageNum
     * and appending. The work finishes later in the callback.
     */
    private void getData(boolean isRefresh) {
        Log.e(TAG, "=======" + datas.toString());
        // The token from Global goes in the Authorization header, and type and subType pick the
        // content list.
        EasyHttp.get("rural/pub/app/list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .params("type", "活力.西塘")
                .params("subType", "活动预告")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh ? "1" : String.valueOf(pageNum))
                .execute(new SimpleCallBack<String>() {
                    // On failure the message is only logged, and the grid, datas and pageNum are
                    // left unchanged.
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i("HDYGFragment------活力西塘  活动预告--s===" + s);
                        // When code is not 200, the server's msg is shown as a toast and nothing
                        // else changes.
                        XHXTBean recyclerViewBean = gson.fromJson(s, XHXTBean.class);
                        if (recyclerViewBean.getCode() == 200) {
                            // A refresh empties datas and resets pageNum to 1 before building
                            // cards from this page.
                            if (isRefresh) {
                                datas.clear();
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    // Rows with a null or empty files list are skipped. The first
                                    // file provides path, name and cover, and temp2 and temp3
                                    // become the width and height used for sizing; a page of 10
                                    // rows with 3 lacking files gives 7 cards.
                                    for (XCZXRowsBean xhxtRowsBean : recyclerViewBean.getRows()) {
                                        if (xhxtRowsBean.getFiles() != null && xhxtRowsBean.getFiles().size() > 0) {
                                            XCZXModel mAddress = new XCZXModel();
                                            mAddress.setGuid(xhxtRowsBean.getGuid());
                                            mAddress.setAddress(xhxtRowsBean.getAddress());
                                            mAddress.setIntroHtml(xhxtRowsBean.getIntroHtml());
                                            mAddress.setFilePath(xhxtRowsBean.getFiles().get(0).getFilePath());
                                            mAddress.setFileRealName(xhxtRowsBean.getFiles().get(0).getFileRealName());
                                            mAddress.setWidth(xhxtRowsBean.getFiles().get(0).getTemp2());
                                            mAddress.setHeight(xhxtRowsBean.getFiles().get(0).getTemp3());
                                            mAddress.setCover(xhxtRowsBean.getFiles().get(0).getCover());
                                            mAddress.setGps(xhxtRowsBean.getGps());
                                            mAddress.setActivityType(xhxtRowsBean.getActivityType());
                                            mAddress.setStartTime(xhxtRowsBean.getStartTime());
                                            datas.add(mAddress);
                                        }

                                    }
                                }

                                // The adapter takes the rebuilt datas as its complete content.
                                staggedAdapter.refresh(datas);
                            } else {
                                // For load more, the same conversion fills a new list that is
                                // appended with loadMore.
                                List<XCZXModel> refreshDatas = new ArrayList<>();
                                for (XCZXRowsBean xhxtRowsBean : recyclerViewBean.getRows()) {
                                    if (xhxtRowsBean.getFiles() != null && xhxtRowsBean.getFiles().size() > 0) {
                                        XCZXModel xczxModel = new XCZXModel();
                                        xczxModel.setGuid(xhxtRowsBean.getGuid());
                                        xczxModel.setAddress(xhxtRowsBean.getAddress());
                                        xczxModel.setIntroHtml(xhxtRowsBean.getIntroHtml());
                                        xczxModel.setFilePath(xhxtRowsBean.getFiles().get(0).getFilePath());
                                        xczxModel.setFileRealName(xhxtRowsBean.getFiles().get(0).getFileRealName());
                                        xczxModel.setWidth(xhxtRowsBean.getFiles().get(0).getTemp2());
                                        xczxModel.setHeight(xhxtRowsBean.getFiles().get(0).getTemp3());
                                        xczxModel.setCover(xhxtRowsBean.getFiles().get(0).getCover());
                                        xczxModel.setGps(xhxtRowsBean.getGps());
                                        xczxModel.setActivityType(xhxtRowsBean.getActivityType());
                                        xczxModel.setStartTime(xhxtRowsBean.getStartTime());
                                        refreshDatas.add(xczxModel);
                                    }
                                }

                                staggedAdapter.loadMore(refreshDatas);
                            }
                            //判断请求页码和总页数
                            if (recyclerViewBean.getPageIndex() < recyclerViewBean.getPages()) {
                                // While the reported pageIndex is below pages, pageNum moves on;
                                // otherwise setNoMore ends loading. With pages 2, pageIndex 1
                                // makes pageNum 2, and pageIndex 2 calls setNoMore.
                                pageNum++;
                            } else {
                                str.setNoMore();//没有更多而已
                            }
                        } else {
                            ToastUtils.showToast(recyclerViewBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Adapter for the grid; it inflates custom_hd_yg_layout cards and binds them from the
     * fragment's datas.
     */
    class MyAdapter<T extends XCZXStaggedModel> extends XCZXStaggedAdapter<T> {

        MyAdapter(Context context) {
            super(context);
        }

        /**
         * The view is inflated against parent without attaching, which the RecyclerView does
         * itself. Clipping to the outline limits drawing to the view's outline shape.
         */
        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HDYGFragment.this.mContext).inflate(R.layout.custom_hd_yg_layout, parent, false);
            view.setClipToOutline(true);
            MyHolder holder = new MyHolder(view);
            return holder;
        }

        /**
         * Fits the image to its column, then sets content and visibility. Every view gets a value
         * on both branches because recycled holders would otherwise show the last item's state.
         */
        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position) {
            MyHolder viewHolder = (MyHolder) holder;
            //调整ImageView的宽高，以适配RecyclerView
            ViewGroup.LayoutParams params = viewHolder.img.getLayoutParams();
            Context context = viewHolder.itemView.getContext();
            // Each column is half of the screen width less 30 px, and the height scales by the
            // same ratio; adding 0f makes the division float. For a 720 px screen, (720 - 30) / 2
            // = 345; a 690 x 920 source gives radio 0.5 and height 460.
            int reqWidthPx = (ScreenUtils.getScreenWidth(context) - 30) / 2;
            //根据屏幕宽度去适配宽度
            params.width = reqWidthPx;
            //依然是按比例放大缩小
            float radio = (reqWidthPx + 0f) / datas.get(position).getWidth();
            params.height = (int) (radio * datas.get(position).getHeight());
            viewHolder.img.setLayoutParams(params);

            // Without a cover, the Glide load on the recycled ImageView is cleared so no earlier
            // picture remains.
            if (datas.get(position).getCover() != null) {
                Glide.with(HDYGFragment.this)
                        .load(datas.get(position).getCover())
                        .into(viewHolder.img);//图片
            } else {
                Glide.with(HDYGFragment.this).clear(viewHolder.img);
            }
            // ivHdygClose is visible only when activityType is exactly "1", and a null type falls
            // into the hidden branch.
            if ("1".equals(datas.get(position).getActivityType())) {
                viewHolder.ivHdygClose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivHdygClose.setVisibility(View.GONE);
            }
            // When the start time is non-empty it fills tvDistance, and tvLocation is shown with
            // it; when it is empty, both are gone.
            if (!TextUtils.isEmpty(datas.get(position).getStartTime())) {
                viewHolder.tvDistance.setText(datas.get(position).getStartTime());
                viewHolder.tvDistance.setVisibility(View.VISIBLE);
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDistance.setVisibility(View.GONE);
                viewHolder.tvLocation.setVisibility(View.GONE);

            }
            viewHolder.tvPblTitle.setText(datas.get(position).getIntroHtml());
            // A fresh listener replaces the holder's previous one on each bind. It keeps this
            // bind's position and opens the 详情 page for that item's guid.
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.open(new WebActivity.Builder()
                            .setTitle("详情")
                            .setUrl("https://app.example/h5/#/impression-detail?guid="+datas.get(position).getGuid())
                            .setContext(HDYGFragment.this.mContext)
                            .setAutoTitle(true));
                }
            });
        }


    }

    /**
     * Caches the card's child views once per inflation so bindView avoids repeated lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivMineFbDsh;
        ImageView ivHdygClose;
        ImageView img;
        TextView tvDistance;
        TextView tvPblTitle;
        TextView tvLocation;


        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            ivMineFbDsh = itemView.findViewById(R.id.iv_mine_fb_dsh);
            ivHdygClose = itemView.findViewById(R.id.iv_hd_yg_close);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvLocation = itemView.findViewById(R.id.tv_location);
        }
    }
}
