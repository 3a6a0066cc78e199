/*
 * Shows a two-column staggered grid of entries fetched page by page from a list endpoint, filtered
 * by a sub-type taken from the fragment arguments. initialize reads that sub-type and calls
 * initData, which builds the adapter, wires refresh and load-more callbacks to getData, and starts
 * the first refresh. getData turns each row that has at least one file into a model built from
 * that first file, replacing the list on refresh or appending on load more, and keeps the next
 * page in pageNum. The adapter sizes each image to the column width and fills text and badges from
 * the fragment's datas list.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Context;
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MsgContentFragment extends BaseFragment {

    private static final String TAG = "MsgContentFragment";
    @BindView(R.id.str)
    XCZXStaggerdRecyclerView str;
    /**
     * Created in initData before the first getData call, so every response handler finds it
     * already set.
     */
    MyAdapter<XCZXModel> adapter;
    /**
     * Backing list for refresh results; a refresh clears and refills it, and bindView reads rows
     * from it by adapter position.
     */
    private List<XCZXModel> datas = new ArrayList<>();
    /**
     * Next page to send on load more; a refresh always sends page 1 and resets this to 1 before
     * the page check advances it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_content;
    }

    @Override
    protected void initialize() {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing "name" key becomes an empty sub-type rather than null.
        name = getArguments().getString("name");
        if (name == null) {
            name = "";
        }
        initData(name);
    }

    public void initData(final String subType) {
        adapter = new MyAdapter<>(mContext);
        // Two columns, matching the half-screen cell width that bindView computes.
        str.link(adapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 10));
        // Both callbacks reuse the sub-type captured here, so every later page request stays on
        // the same sub-type.
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                getData(false, subType);
            }

            @Override
            public void onRefresh() {
                getData(true, subType);
            }
        });


        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }

                    @Override
                    public void onDoubleClick(View view, int position) {
                        // Only a double tap reacts; single and long taps do nothing.
                        ToastUtils.showToast("双击了我");
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

        // The first load goes through the refresh path, so the list starts from page 1.
        getData(true, subType);
    }


    private void getData(boolean refresh, String subType) {
        Log.e(TAG, "=======" + datas.toString());
        Log.e(TAG, "=====subType==" + subType);
        // Sends the stored token, a fixed type, the sub-type and paging; on refresh the page is
        // forced to 1 and pageNum is left alone until the reply arrives.
        EasyHttp.get("rural/pub/app/list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .params("type", "青春.西塘")
                .params("subType", subType)
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", refresh ? "1" : String.valueOf(pageNum))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged: the list, pageNum and the no-more state stay
                        // as they were.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i("MsgContentFragment------青春西塘  subType==" + subType + "--s===" + s);
                        // Only code 200 changes the list; any other code shows the server's
                        // message as a toast.
                        XHXTBean xhxtBean = gson.fromJson(s, XHXTBean.class);
                        if (xhxtBean.getCode() == 200) {
                            if (refresh) {
                                datas.clear();
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    // Rows without files are skipped, so a page of 10 rows can add
                                    // fewer than 10 items; the first file supplies path, name and
                                    // cover, and its temp2 and temp3 become the width and height
                                    // that bindView scales by.
                                    for (XCZXRowsBean item : xhxtBean.getRows()) {
                                        if (item.getFiles() != null && item.getFiles().size() > 0) {
                                            XCZXModel model = new XCZXModel();
                                            model.setAddress(item.getAddress());
                                            model.setIntroHtml(item.getIntroHtml());
                                            model.setFilePath(item.getFiles().get(0).getFilePath());
                                            model.setFileRealName(item.getFiles().get(0).getFileRealName());
                                            model.setWidth(item.getFiles().get(0).getTemp2());
                                            model.setHeight(item.getFiles().get(0).getTemp3());
                                            model.setCover(item.getFiles().get(0).getCover());
                                            model.setGps(item.getGps());
                                            model.setActivityType(item.getActivityType());
                                            model.setStartTime(item.getStartTime());

                                            datas.add(model);
                                        }
                                    }
                                }
                                adapter.refresh(datas);
                            } else {
                                // Load more builds models for the new page only and hands them to
                                // the adapter to append.
                                List<XCZXModel> moreModels = new ArrayList<>();
                                for (XCZXRowsBean item : xhxtBean.getRows()) {
                                    if (item.getFiles() != null && item.getFiles().size() > 0) {
                                        XCZXModel model = new XCZXModel();
                                        model.setAddress(item.getAddress());
                                        model.setIntroHtml(item.getIntroHtml());
                                        model.setFilePath(item.getFiles().get(0).getFilePath());
                                        model.setFileRealName(item.getFiles().get(0).getFileRealName());
                                        model.setWidth(item.getFiles().get(0).getTemp2());
                                        model.setHeight(item.getFiles().get(0).getTemp3());
                                        model.setCover(item.getFiles().get(0).getCover());
                                        model.setGps(item.getGps());
                                        model.setActivityType(item.getActivityType());
                                        model.setStartTime(item.getStartTime());

                                        moreModels.add(model);
                                    }
                                }
                                adapter.loadMore(moreModels);
                            }
                            // Example: after page 1 of 3, pageIndex 1 < 3 so pageNum becomes 2 for
                            // the next load more; once pageIndex reaches pages, the view is told
                            // there is no more data.
                            if (xhxtBean.getPageIndex() < xhxtBean.getPages()) {
                                pageNum++;
                            } else {
                                str.setNoMore();
                            }

                        } else {
                            ToastUtils.showToast(xhxtBean.getMsg());
                        }


                    }
                });
    }

    /**
     * Holds the card's child views, looked up once per inflated item so bindView does not search
     * the view tree on each bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvPblTitle;
        ImageView ivMineFbDsh;
        ImageView ivHdygClose;
        TextView tvDistance;
        TextView tvLocation;

        public MyHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
            tvPblTitle = (TextView) v.findViewById(R.id.tv_pbl_title);
            ivMineFbDsh = (ImageView) v.findViewById(R.id.iv_mine_fb_dsh);
            ivHdygClose = (ImageView) v.findViewById(R.id.iv_hd_yg_close);
            tvDistance = (TextView) v.findViewById(R.id.tv_distance);
            tvLocation = (TextView) v.findViewById(R.id.tv_location);
        }
    }


    /**
     * Supplies the card layout and binding for the staggered view: XCZXStaggedAdapter calls
     * addViewHolder to create a card and bindView to fill it for a position.
     */
    class MyAdapter<T extends XCZXStaggedModel> extends XCZXStaggedAdapter<T> {

        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MsgContentFragment.this.mContext).inflate(R.layout.custom_hd_yg_layout, parent, false);
            // Clips the card's content to the view's outline.
            view.setClipToOutline(true);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            MyHolder hd = (MyHolder) holder;
            ViewGroup.LayoutParams layoutParams = hd.img.getLayoutParams();
            // two columns: image width is half the screen minus spacing, height keeps the aspect ratio
            int width = ScreenUtils.getScreenWidth(hd.itemView.getContext());
            // For example, a 1080px screen gives 1050. v / 2 is integer division, so cellWidth is
            // 525.0.
            int v = width - 30;
            float cellWidth = v / 2;
            layoutParams.width = (int) cellWidth;

            // Scale factor from the server width. An 800x600 image with cellWidth = 525 gives
            // scale = 0.65625 and a height of 393 after truncation.
            float scale = (cellWidth + 0.0f) / datas.get(position).getWidth();
            layoutParams.height = (int) (datas.get(position).getHeight() * scale);
            hd.img.setLayoutParams(layoutParams);

            // A cover containing "http" anywhere is loaded as given; any other cover is treated as
            // a path and prefixed with a fixed host. A null cover clears the image's Glide load,
            // so a recycled card does not keep an earlier picture.
            if (datas.get(position).getCover() != null) {
                Glide.with(MsgContentFragment.this)
                        .load(datas.get(position).getCover().indexOf("http") > -1 ?
                                datas.get(position).getCover() : "https://media-host.example" + datas.get(position).getCover())
                        .into(hd.img);
            } else {
                Glide.with(MsgContentFragment.this).clear(hd.img);
            }

            // Comparing from the constant makes a null activityType count as not "1", which hides
            // the badge.
            if ("1".equals(datas.get(position).getActivityType())) {
                hd.ivHdygClose.setVisibility(View.VISIBLE);
            } else {
                hd.ivHdygClose.setVisibility(View.GONE);
            }

            // The start time and location views show together only when a start time is present; a
            // null or empty value hides both.
            if (!TextUtils.isEmpty(datas.get(position).getStartTime())) {
                hd.tvDistance.setText(datas.get(position).getStartTime());
                hd.tvDistance.setVisibility(View.VISIBLE);
                hd.tvLocation.setVisibility(View.VISIBLE);
            } else {
                hd.tvDistance.setVisibility(View.GONE);
                hd.tvLocation.setVisibility(View.GONE);
            }
            // introHtml is set as plain text, so any markup in it is shown as written.
            hd.tvPblTitle.setText(datas.get(position).getIntroHtml());
        }
    }
}
