/*
 * Shows a paged staggered list whose cells are half the screen wide, fetched from
 * "rural/pub/app/list" for one type. Each cell shows a cover image, title, address and the
 * distance to the location stored in shared preferences. initialize sets up the list and its
 * refresh and load-more callbacks, and both callbacks go through getData. getData builds an
 * XCZXModel from each row's first file, replaces or extends the adapter data and advances pageNum.
 * MyAdapter scales each image to the cell width while keeping its aspect ratio, loads the cover
 * with Glide and formats the distance that getDistance computes.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.velbelor.commonlib.helper.SharePrefManager;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class XHXTFragment extends BaseFragment {
    @BindView(R.id.str)
    XCZXStaggerdRecyclerView str;
    /**
     * datas is the list handed to the adapter on refresh, and bindView reads it by adapter
     * position.
     */
    private List<XCZXModel> datas = new ArrayList<>();
    private static final String TAG = "XHXTFragment";
    /**
     * pageNum is the next page that load-more requests. A refresh always asks for page 1 and
     * resets it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String MainLifecycle = "";
    /**
     * The radius is in kilometres, so getDistance gets its arc length in km before converting to
     * metres.
     */
    private static double EARTH_RADIUS = 6378.137;
    MyAdapter<XCZXModel> staggedAdapter;

    /**
     * An empty arguments bundle is attached, so getArguments() returns a non-null bundle.
     */
    public static XHXTFragment newInstance() {
        Bundle args = new Bundle();
        XHXTFragment fragment = new XHXTFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xt_xh;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initialize() {
        staggedAdapter = new MyAdapter<>(mContext);
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(mContext, 10));
        str.addCallbackListener(
                new LoadMoreAndRefresh() {
                    @Override
                    public void onLoadMore() {
                        getData(false);
                    }

                    @Override
                    public void onRefresh() {
                        getData(true);
                    }
                }
        );
        // Only double taps do anything; single and long presses on items are ignored.
        str.rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onDoubleClick(View v, int position) {
                        ToastUtils.showToast("双击了我");
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onLongClick(View v, int position) {

                    }
                }));

        // The first load runs as a refresh, so the list starts from page 1 with empty data.
        getData(true);
    }


    /**
     * 计算两坐标之间的距离（米）
     * @param sourcelongitude 起点经度
     * @param sourcelatitude 起点纬度
     * @param targetlongitude 终点经度
     * @param targetlatitude 终点纬度
     */
    public static double getDistance(double sourcelongitude, double sourcelatitude, double targetlongitude,
                                     double targetlatitude) {
        // This is the haversine formula on radian values: a is the latitude difference, b the
        // longitude difference, and s becomes the central angle in radians.
        double Lat1 = rad(sourcelatitude); // 纬度
        double Lat2 = rad(targetlatitude);
        double a = Lat1 - Lat2;// 两点纬度之差
        double b = rad(sourcelongitude) - rad(targetlongitude); // 经度之差
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2)
                * Math.pow(Math.sin(b / 2), 2))); // 计算两点距离的公式
        s = s * EARTH_RADIUS; // 弧长乘地球半径（半径为千米）
        // Rounding happens in kilometres to four decimals, so the metre result moves in 0.1 m
        // steps. For example, 1.23456789 km rounds to 1.2346 km and the method returns 1234.6 m.
        s = Math.round(s * 10000) / 10000.0; // 保留四位小数
        return s * 1000;

    }

    private static double rad(double d)
    {
        // Converts degrees to radians; for example, 180 becomes π.
        return d * Math.PI / 180.0;
    }

    /**
     * isRefresh chooses between two paths: request page 1 and replace the list, or request pageNum
     * and append. Either way the data only changes when the reply code is 200.
     */
    private void getData(boolean isRefresh) {
        Log.e(TAG + "===", datas.toString());
        EasyHttp.get("rural/pub/app/list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .params("type", "薪火.西塘")
                .params("pageSize", String.valueOf(pageSize))
                .params("pageNum", isRefresh ? "1" : String.valueOf(pageNum))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged and pageNum is unchanged, so the next load-more
                        // asks for the same page again.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i("XHXTFragment------薪火西塘--s===" + s);
                        XHXTBean xhxtBean = gson.fromJson(s, XHXTBean.class);
                        if (xhxtBean.getCode() == 200) {
                            if (isRefresh) {
                                datas.clear();
                                pageNum = 1;
                                if (datas.size() == 0) {
                                    for (XCZXRowsBean item : xhxtBean.getRows()) {
                                        // Rows without files are skipped, because each card comes
                                        // entirely from the first file: its path, name, width
                                        // (temp2), height (temp3), cover and material type.
                                        if (item.getFiles() == null || item.getFiles().isEmpty()) {
                                            continue;
                                        }
                                        XCZXModel xczxModel = new XCZXModel();
                                        xczxModel.setAddress(item.getAddress());
                                        xczxModel.setIntroHtml(item.getIntroHtml());
                                        xczxModel.setFilePath(item.getFiles().get(0).getFilePath());
                                        xczxModel.setFileRealName(item.getFiles().get(0).getFileRealName());
                                        xczxModel.setWidth(item.getFiles().get(0).getTemp2());
                                        xczxModel.setHeight(item.getFiles().get(0).getTemp3());
                                        xczxModel.setCover(item.getFiles().get(0).getCover());
                                        xczxModel.setGps(item.getGps());
                                        xczxModel.setMaterialType(item.getFiles().get(0).getMaterialType());

                                        datas.add(xczxModel);
                                    }
                                }
                                staggedAdapter.refresh(datas);
                            } else {
                                // Load-more collects only the new page's cards in a separate list
                                // and passes just those to the adapter.
                                List<XCZXModel> dataList = new ArrayList<>();
                                if (xhxtBean.getRows().size() > 0) {
                                    for (XCZXRowsBean item : xhxtBean.getRows()) {
                                        if (item.getFiles() == null || item.getFiles().isEmpty()) {
                                            continue;
                                        }
                                        XCZXModel xczxModel = new XCZXModel();
                                        xczxModel.setAddress(item.getAddress());
                                        xczxModel.setIntroHtml(item.getIntroHtml());
                                        xczxModel.setFilePath(item.getFiles().get(0).getFilePath());
                                        xczxModel.setFileRealName(item.getFiles().get(0).getFileRealName());
                                        xczxModel.setWidth(item.getFiles().get(0).getTemp2());
                                        xczxModel.setHeight(item.getFiles().get(0).getTemp3());
                                        xczxModel.setCover(item.getFiles().get(0).getCover());
                                        xczxModel.setGps(item.getGps());
                                        xczxModel.setMaterialType(item.getFiles().get(0).getMaterialType());
                                        dataList.add(xczxModel);
                                    }
                                }
                                staggedAdapter.loadMore(dataList);
                            }

                            // Paging stops once pageIndex reaches pages. For example, with 3 pages
                            // a refresh sets pageNum to 2. The next load-more asks for page 2 and
                            // sets it to 3. The one after that gets pageIndex 3 back and calls
                            // setNoMore without advancing.
                            if (xhxtBean.getPageIndex() < xhxtBean.getPages()) {
                                pageNum += 1;
                            } else {
                                str.setNoMore();
                            }
                        } else {
                            // For non-200 replies only the server message is shown; pageNum and
                            // the list are left as they were.
                            ToastUtils.showToast(xhxtBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getMainLifecycle() {
        return MainLifecycle;
    }

    public void setMainLifecycle(String lifecycle) {
        MainLifecycle = lifecycle;
    }

    /**
     * An inner class, so bindView can read the fragment's datas and mContext directly; positions
     * are indexes into datas.
     */
    class MyAdapter<T extends XCZXStaggedModel> extends XCZXStaggedAdapter<T> {

        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(XHXTFragment.this.mContext).inflate(R.layout.custom_xh_xt_layout, parent, false);
            // Clipping to the outline makes the children follow the item background's shape, so a
            // rounded background also rounds the image.
            itemView.setClipToOutline(true);
            return new MyHolder(itemView);

        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;

            ViewGroup.LayoutParams layoutParams = myHolder.img.getLayoutParams();


            int v = ScreenUtils.getScreenWidth(myHolder.itemView.getContext());
            // The cell is half the screen width minus 30 px; for example, 1080 becomes (1080 − 30)
            // / 2 = 525. The division is done on ints, so an odd remainder is dropped before the
            // float conversion.
            float realwidth = (v - 30) / 2;
            layoutParams.width = (int) realwidth;
            float perx = (realwidth+0.0f) / datas.get(position).getWidth();

            // The stored height is scaled by the same factor as the width. For example, a
            // 1050×1400 image with a 525 px cell gives perx 0.5 and a 700 px high image.
            int height = (int) (datas.get(position).getHeight() * perx);
            layoutParams.height = height;

            myHolder.img.setLayoutParams(layoutParams);


            if (datas.get(position).getCover() != null) {

                // A cover containing "http" is used as a full URL; any other value is treated as a
                // path on the app server and prefixed with its base address. Glide.with(fragment)
                // ties the request to the fragment's lifecycle.
                Glide.with(XHXTFragment.this).load(datas.get(position).getCover().indexOf("http") > -1 ? datas.get(position).getCover() : "https://app-server.example" + datas.get(position).getCover()).into(myHolder.img);
            } else {
                // Clearing when there is no cover stops a recycled holder from showing the
                // previous item's image.
                Glide.with(XHXTFragment.this).clear(myHolder.img);
            }

            String gps = datas.get(position).getGps();
            // gps must hold two comma-separated numbers; split[0] is read as longitude and
            // split[1] as latitude.
            String[] split =gps.split(",");
            double targetLongitude = Double.valueOf(split[0]);
            double targetLatitude = Double.valueOf(split[1]);

            // The device position comes from the "longitude" and "latitude" preference strings.
            // Both must parse as numbers, because Double.valueOf throws on null or non-numeric
            // text.
            String localLong = SharePrefManager.getString("longitude");
            String localLat =  SharePrefManager.getString("latitude");

            LogUtil.i(TAG+"------bindView    localLong==="+localLong+"----localLat===" + localLat);

            // The item is passed as the source and the device as the target; the formula is
            // symmetric, so the order does not change the result.
            double distance = getDistance(targetLongitude,targetLatitude, Double.valueOf(localLong), Double.valueOf(localLat));
            String format = new DecimalFormat("#.00").format(distance);
            String distanceStr;
            // 超过 1000 米时换算为千米并保留一位小数，否则只显示整数米
            if(format.length()>6){
                distanceStr = format.substring(0,format.length()-6) + "." + format.substring(format.length()-6,format.length()-5)+" km";
            }else{
                distanceStr = format.substring(0,format.length()-3);
            }
            // Material type "1" shows the video marker. Any other value hides it, so a recycled
            // holder does not keep the marker.
            if("1".equals(datas.get(position).getMaterialType())){
                myHolder.ivIsVideo.setVisibility(View.VISIBLE);
            } else {
                myHolder.ivIsVideo.setVisibility(View.GONE);
            }
            LogUtil.i(TAG+"----bindView   targetLongitude== " + targetLongitude +"------targetLatitude==" + targetLatitude + "------finalDistance===" + distanceStr);
            myHolder.tvDistance.setText(distanceStr);
            myHolder.tvPblTitle.setText(datas.get(position).getIntroHtml());
            myHolder.tvLocation.setText(datas.get(position).getAddress());
        }
    }

    /**
     * Finds the card's views once per holder, so bindView does not search the view tree on every
     * bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvPblTitle, tvLocation, tvDistance;
        ImageView ivMineFbDsh,ivIsVideo;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvPblTitle = itemView.findViewById(R.id.tv_pbl_title);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            ivMineFbDsh = itemView.findViewById(R.id.iv_mine_fb_dsh);
            ivIsVideo = itemView.findViewById(R.id.iv_is_video);
        }
    }
}
