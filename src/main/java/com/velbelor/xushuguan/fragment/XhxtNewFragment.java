/*
 * Shows a cover image for one media entry fetched from the server and plays that entry's video in
 * a VideoView. `initialize` calls `getDate`, which requests a list filtered by a fixed type. From
 * the first row it takes the first file whose material type is "1" and uses that file's cover as
 * the image and its file path as the video source. Tapping the play icon swaps the cover for the
 * video and starts playback, and completion swaps the cover back. Tapping the video toggles pause
 * and resume through `oldVideoPosition`, and the lifecycle callbacks save and restore the position
 * through `mVideoPosition`.
 */
package com.velbelor.xushuguan.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.XHXTBean;
import com.velbelor.xushuguan.util.LogUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.stream.Collectors;

public class XhxtNewFragment extends BaseFragment {

    @BindView(R.id.iv_xh_xt_new)
    ImageView ivXhxtNew;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.vv_xh_xt_play)
    VideoView vvXhxtPlay;
    @BindView(R.id.iv_video_play_two)
    ImageView ivVideoPlayTwo;

    private String MainLifecycle = "";
    /**
     * Playback position in milliseconds, saved in `onPause` and sought to in `onResume`; it starts
     * at 0, so the first `onResume` seeks to the beginning.
     */
    private int mVideoPosition = 0;
    /**
     * Position in milliseconds recorded when a tap on the video pauses it; the next tap compares
     * it with the current position to choose resume or pause.
     */
    private int oldVideoPosition= 0;

    public XhxtNewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static XhxtNewFragment newInstance() {
        Bundle args = new Bundle();
        XhxtNewFragment fragment = new XhxtNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xt_xh_new;
    }

    @Override
    protected void initialize() {
        getDate();
    }

    @OnClick({R.id.iv_video_play, R.id.vv_xh_xt_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cover and play icon are hidden before `start`, and the completion listener undoes
            // this so the cover reappears when the video ends; each tap registers a new listener
            // in place of the previous one.
            case R.id.iv_video_play:
                ivXhxtNew.setVisibility(View.GONE);
                ivVideoPlay.setVisibility(View.GONE);
                vvXhxtPlay.setVisibility(View.VISIBLE);
                vvXhxtPlay.start();
                vvXhxtPlay.requestFocus();
                vvXhxtPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivXhxtNew.setVisibility(View.VISIBLE);
                        ivVideoPlay.setVisibility(View.VISIBLE);
                        vvXhxtPlay.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.vv_xh_xt_play:
                // position barely moved since the last pause: resume, otherwise pause
                if (Math.abs(oldVideoPosition - vvXhxtPlay.getCurrentPosition()) <= 5) {
                    ivVideoPlayTwo.setVisibility(View.GONE);
                    vvXhxtPlay.seekTo(oldVideoPosition);
                    vvXhxtPlay.start();
                } else {
                    ivVideoPlayTwo.setVisibility(View.VISIBLE);
                    // Stored before `pause()` so that the next tap finds the position unchanged
                    // and takes the resume branch.
                    oldVideoPosition = vvXhxtPlay.getCurrentPosition();
                    vvXhxtPlay.pause();
                }
                break;
        }
    }
    /**
     * Sends an authorized GET with the token from `Global` and returns at once; the cover and
     * video source are only set later, inside the callback.
     */
    public void getDate(){
        EasyHttp.get("rural/pub/app/list")
                .headers("Content-Type", "application/json")
                .headers("Authorization", Global.getToken())
                .params("type","薪火.西塘")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so the cover stays empty and the video has no
                        // source.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtil.i("XHXTFragment------薪火西塘--s==="+s);
                        XHXTBean xhxtBean=gson.fromJson(s,XHXTBean.class);
                        // Only code 200 counts as success; any other code shows the server's
                        // message instead.
                        if (xhxtBean.getCode()==200){
                            if (xhxtBean.getRows().size() > 0) {
                                String imagePath = xhxtBean.getRows().get(0).getFiles().stream().filter(datasBean -> datasBean.getMaterialType().equals("1")).findFirst().map(datasBean -> datasBean.getCover()).orElse(null);
                                if (!TextUtils.isEmpty(imagePath)) {
                                    // A path that contains "http" anywhere is used as it is;
                                    // otherwise the fixed server prefix is added, so
                                    // "/upload/a.jpg" becomes prefix + "/upload/a.jpg".
                                    Glide.with(XhxtNewFragment.this).load(imagePath.indexOf("http") > -1 ? imagePath : "https://app-server.example" + imagePath).into(ivXhxtNew);
                                }
                                String videoPath = xhxtBean.getRows().get(0).getFiles().stream().filter(datasBean -> datasBean.getMaterialType().equals("1")).findFirst().map(datasBean -> datasBean.getFilePath()).orElse(null);
                                if (!TextUtils.isEmpty(videoPath)) {
                                    // Only sets the source; playback starts on a tap or in
                                    // `onResume`.
                                    vvXhxtPlay.setVideoPath(videoPath.indexOf("http") > -1 ? videoPath : "https://app-server.example" + videoPath);
                                }
                            } else {
                                ToastUtils.showToast("暂无数据");
                            }
                        }else {
                            ToastUtils.showToast(xhxtBean.getMsg());
                        }
                    }
                });
    }

    public String getMainLifecycle() {
        return MainLifecycle;
    }

    public void setMainLifecycle(String mainLifecycle) {
        MainLifecycle = mainLifecycle;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The view is null before ButterKnife binds it and after `unbind` clears it, so both
        // lifecycle callbacks guard against that.
        if (null != vvXhxtPlay) {
            //定位到上一次暂停位置
            vvXhxtPlay.seekTo(mVideoPosition);
            // Playback restarts here even if the user had paused it by tapping, because only
            // `mVideoPosition` is restored.
            vvXhxtPlay.start();
            ivVideoPlayTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != vvXhxtPlay) {
            //记录上一次播放位置
            mVideoPosition = vvXhxtPlay.getCurrentPosition();
            vvXhxtPlay.pause();
            // The second play icon stays visible as a paused indicator until `onResume` or a
            // resuming tap hides it.
            ivVideoPlayTwo.setVisibility(View.VISIBLE);
        }
    }

}
