/*
 * Shows an auto-playing image banner whose slides come from one authorised GET filtered by a fixed
 * type value. processLogic first configures playback, the page listener and the Glide-backed item
 * adapter, then sends the request, so the adapter is already in place when the response calls
 * setData. Every file of every returned row becomes one slide with an empty caption. The slide
 * count is kept in size for the page-change log. A response code other than 200 shows the server's
 * message as a toast instead of touching the banner.
 */
package com.velbelor.xushuguan.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.XCZXFilesBean;
import com.velbelor.xushuguan.bean.XCZXRowsBean;
import com.velbelor.xushuguan.bean.XHXTBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LxxtNewFragment extends BaseFragment {
    @BindView(R.id.banner_guide_content)
    BGABanner mBackgroundBanner;
    /**
     * Number of slides from the last successful response; it stays 0 until then.
     */
    private int size;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initialize() {
        // All banner setup and the data request happen here, once for each initialize call.
        processLogic();
    }

    public static LxxtNewFragment newInstance() {
        Bundle args = new Bundle();
        LxxtNewFragment fragment = new LxxtNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xt_lx_new;
    }

    private void processLogic() {

        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);

        // Interval between automatic page changes, in milliseconds.
        mBackgroundBanner.setAutoPlayInterval(2500);

        Random ran = new Random();
        mBackgroundBanner.setTransitionEffect(TransitionEffect.Default);
        mBackgroundBanner.setIndicatorVisibility(true);
        mBackgroundBanner.setAutoPlayAble(true);
        mBackgroundBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Logs the selected index together with the current slide count.
                LogUtil.i("----processLogic  onPageSelected   position===" + " " + position + "------size====" + size);
                int flag = size;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mBackgroundBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {

                // The same drawable serves as placeholder while loading and as fallback when
                // loading fails; centerCrop fills the slide by cropping, and dontAnimate shows the
                // image without a transition.
                Glide.with(mContext)//请求管理器
                        .load(model)//数据源
                        .placeholder(R.drawable.img_yxxg_sp1)//占位图
                        .error(R.drawable.img_yxxg_sp1)//加载失败显示的图
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);//目标
            }
        });

        // The type parameter selects which group of records the server returns.
        GetRequest request = EasyHttp.get("rural/pub/app/list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .params("type", "乐享.西塘");

        request.execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                L.e(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String json ) {
                                L.e("YxYdyJsonRootBean:" + json);
                                // Parsed with the fragment's gson into XHXTBean, whose code field
                                // decides between filling the banner and showing msg.
                                XHXTBean rootBean = gson.fromJson(json, XHXTBean.class);
                                if (rootBean.getCode() == 200){
                                    List<String> imglist=new ArrayList<>();
                                    List<String> titlelist=new ArrayList<>();
                                    // Flattens rows into slides in order: two rows with three
                                    // files and one file give four images.
                                    for (XCZXRowsBean rowsBean:rootBean.getRows()){
                                        for (XCZXFilesBean filesBean:rowsBean.getFiles()){
                                            imglist.add(filesBean.getFilePath());
                                            // Adds one empty caption per image, which keeps both
                                            // lists the same length when they are passed to
                                            // setData.
                                            titlelist.add("");
                                        }

                                    }
                                    // Set after the loops, so the page listener sees the full
                                    // count only once data has arrived; in the example above it
                                    // becomes 4.
                                    size = titlelist.size();
                                    mBackgroundBanner.setData(imglist, titlelist);
                                }else {
                                    ToastUtils.showToast(rootBean.getMsg());
                                }
                            }
                        }

        );



    }


}
