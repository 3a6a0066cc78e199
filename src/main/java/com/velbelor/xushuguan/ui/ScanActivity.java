/*
 * Runs a full-screen QR scanner whose camera follows the activity's visible period. It starts the
 * camera and decoding in onStart, stops the camera in onStop and releases the scanner view in
 * onDestroy. The first decoded text goes back to the caller as the "result" extra with RESULT_OK,
 * and the activity then closes. While the camera reports low light, a fixed hint is appended to
 * the scan box tip. It is removed again when light returns.
 */
package com.velbelor.xushuguan.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);
        // Makes this activity receive the scanner's decode, camera-error and brightness callbacks.
        mZXingView.setDelegate(this);

        // Push the back button below the translucent status bar
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
        // Only the top margin grows by the status bar height. Example: a 16px top margin with a
        // 72px status bar becomes 88px, and the other margins keep their values.
        lp.setMargins(lp.leftMargin, lp.topMargin+StatusBarUtil.getStatusBarHeight(mContext), lp.rightMargin, lp.bottomMargin);
        ivBack.setLayoutParams(lp);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Dispatches by id; only iv_back is handled, and any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();

        // Starts decoding and draws the scan box; this needs the camera opened on the line before.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop, so it is released whenever the activity is no
        // longer visible.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        L.e("result:" + result);
        Intent intent = new Intent();
        intent.putExtra("result", result);
        // Callers read the decoded text from the "result" extra when the result code is RESULT_OK;
        // finishing right away returns only the first result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the hint's first occurrence, so the hint and anything after it
                // are dropped. Example: the base tip followed by the hint becomes the base tip
                // alone.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        L.e("打开相机出错");
    }
}
