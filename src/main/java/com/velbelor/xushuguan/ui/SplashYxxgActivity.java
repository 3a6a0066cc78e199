/*
 * Shows a full-screen banner of images that auto-plays, and two buttons that close the screen, one
 * of which also opens YxMainActivity. initialize makes the status bar translucent, finds the
 * banner and calls processLogic. processLogic sets up the banner's paging, its listener and a
 * Glide adapter, and only then sends a GET to "file/effect/list". When that reply carries code
 * 200, its file paths become the banner's image list. The size field records how many items the
 * reply held.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.YxYdyData;
import com.velbelor.xushuguan.bean.YxYdyJsonRootBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SplashYxxgActivity extends BaseActivity {
    private BGABanner mBackgroundBanner;
    @BindView(R.id.iv_yx_back)
    ImageView iv_yx_back;
    /**
     * Number of items in the last reply with code 200, written in onSuccess and read only by the
     * page-selected log; it stays 0 until a reply arrives.
     */
    private int size;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(SplashYxxgActivity.this);
        // Must be assigned before processLogic, which dereferences mBackgroundBanner straight
        // away.
        mBackgroundBanner = findViewById(R.id.banner_guide_content);
        processLogic();
    }
    /**
     * Waits 1500 ms on a separate thread, then sets one transition effect picked at random on the
     * main thread, as processLogic does at setup.
     */
    public void changeTransition() {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBackgroundBanner.setTransitionEffect(TransitionEffect.values()[new Random().nextInt(TransitionEffect.values().length)]);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void processLogic() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);

        // The banner moves to the next page every 2500 ms once autoplay is on.
        mBackgroundBanner.setAutoPlayInterval(2500);
        Random random = new Random();
        // nextInt(n) returns 0..n-1, so any constant of TransitionEffect can be chosen. For
        // example, with 10 constants the index falls in 0..9.
        mBackgroundBanner.setTransitionEffect(TransitionEffect.values()[random.nextInt(TransitionEffect.values().length)]);
        mBackgroundBanner.setAutoPlayAble(true);
        mBackgroundBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("----processLogic  onPageSelected   position=== "+position+"------size===="+size);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each page is an ImageView whose model is a URL string. Glide shows the same local
        // drawable while loading and on failure, so a page is never blank. dontAnimate turns off
        // Glide's own fade so that only the banner transition is seen.
        mBackgroundBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(SplashYxxgActivity.this)
                        .load(model)
                        .placeholder(R.drawable.img_yxxg_sp1)
                        .error(R.drawable.img_yxxg_sp1)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // Sends the stored token in the Authorization header and gives up after 3333 ms on
        // connect, read or write.
        GetRequest getRequest = EasyHttp.get("file/effect/list")
                .headers("Authorization", Global.getToken())
                .writeTimeOut(3333)
                .readTimeOut(3333)
                .connectTimeout(3333);
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error is only logged and setData is never called, so the banner
                // stays empty.
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                L.e("YxYdyJsonRootBean:" + t);
                YxYdyJsonRootBean yxYdyJsonRootBean = gson.fromJson(t, YxYdyJsonRootBean.class);
                // Only code 200 fills the banner. Any other code shows the server's msg as a toast
                // and leaves the banner unchanged.
                if(yxYdyJsonRootBean.getCode()==200){

                    List<String> imgList = new ArrayList<>();
                    List<String> tips = new ArrayList<>();
                    List<YxYdyData> data1 = yxYdyJsonRootBean.getData();
                    YxYdyData yxYdyData;
                    for(int i=0;i<data1.size();i++){
                        yxYdyData = data1.get(i);

                        // Relative paths are resolved against the file server
                        String imgPath = yxYdyData.getFilePath().indexOf("http")>-1?yxYdyData.getFilePath():"https://media-server.example"+yxYdyData.getFilePath();
                        imgList.add(imgPath);
                        // One empty tip is added per image so both lists passed to setData have
                        // the same length.
                        tips.add("");
                    }

                   size = tips.size();
                    mBackgroundBanner.setData(imgList,tips);
                }else {
                    ToastUtils.showToast(yxYdyJsonRootBean.getMsg());
                }

            }
        });
    }
    /**
     * Both ids close this screen. llt_ok also starts YxMainActivity, which still works after
     * finish() because finish only schedules the close.
     */
    @OnClick({R.id.cwc_yx_fh, R.id.llt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cwc_yx_fh:
                finish();
                break;
            case R.id.llt_ok:
                finish();
              Intent intent = new Intent(mContext, YxMainActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash_yxxg;
    }
}
