/* Stand-in for BlurringView (com.fivehundredpx.android.blur): draws a downscaled copy of the part of another view under it, scaled back up (not served here). */
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {
    private static final int DOWNSAMPLE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] selfLocation = new int[2];
    private final int[] blurredLocation = new int[2];
    private View blurredView;
    private Bitmap bitmap;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    /**
     * Draws only a shrunken copy stretched back with bitmap filtering; the library also blurs that
     * copy with RenderScript and paints an overlay color over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, getWidth() / DOWNSAMPLE);
        int h = Math.max(1, getHeight() / DOWNSAMPLE);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        getLocationInWindow(selfLocation);
        blurredView.getLocationInWindow(blurredLocation);
        Canvas small = new Canvas(bitmap);
        small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        small.translate(blurredLocation[0] - selfLocation[0], blurredLocation[1] - selfLocation[1]);
        blurredView.draw(small);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
