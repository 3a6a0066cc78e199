/* Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode library, not served in a fitting version): camera preview with a scan box; each preview frame goes through decodeFrame. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMINANCE = 60;

    private Delegate delegate;
    private final ScanBoxView scanBoxView;
    private final TextureView preview;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    private volatile boolean spotting;
    private boolean dark;

    protected QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new TextureView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                previewWidth = size.width;
                previewHeight = size.height;
                camera.setPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !preview.isAvailable()) {
            return;
        }
        try {
            camera.setPreviewTexture(preview.getSurfaceTexture());
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /**
     * This only starts decoding and shows the box, so startCamera must be called first; in the
     * library, startSpot also opens the camera.
     */
    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(INVISIBLE);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        decodeFrame(data, previewWidth, previewHeight);
    }

    /** Takes one camera frame (NV21; its first width*height bytes are the luminance). */
    public void decodeFrame(byte[] yuv, int width, int height) {
        // Here every preview frame is checked synchronously on the camera callback's thread; the
        // library takes one frame at a time through a one-shot preview callback and decodes it in
        // a background task.
        if (!spotting || yuv == null || width <= 0 || height <= 0) {
            return;
        }
        long sum = 0;
        int count = 0;
        for (int i = 0; i < width * height; i += 10) {
            sum += yuv[i] & 0xFF;
            count++;
        }
        final boolean isDark = sum / count < DARK_LUMINANCE;
        if (isDark != dark) {
            dark = isDark;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onCameraAmbientBrightnessChanged(isDark);
                    }
                }
            });
        }
        final String text = decode(yuv, width, height);
        if (text != null) {
            spotting = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(text);
                    }
                }
            });
        }
    }

    /** Returns the text of the code in the frame, or null if none is found. */
    protected abstract String decode(byte[] yuv, int width, int height);
}
