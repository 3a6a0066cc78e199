/*
 * Bottom navigation bar that paints its own background: a white shape whose top edge sits 5 px
 * below the view's top and dips into a rounded notch in the horizontal centre. A blurred grey
 * outline around the shape acts as a shadow, and the notch's size scales with the view height.
 */
package com.velbelor.xushuguan.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class GapNavigationView extends BottomNavigationView {
    Context context;

    public GapNavigationView(Context context) {
        super(context);
        this.context = context;
    }

    public GapNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // BlurMaskFilter is not applied under hardware acceleration, so the view switches to a
        // software layer first.
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // m2 is the notch's half-width. For example, height 56 gives m2 42, so the notch spans
        // w/2−42 to w/2+42. It drops to y 15.5 at ±28 from the centre and to y 30.2 at ±10.5.
        int m2 = getHeight() * 3 / 4;
        Paint p = new Paint();
        p.setAntiAlias(true);
        Path path = new Path();
        path.moveTo(0, 5);
        path.lineTo(getWidth() / 2.0f - m2, 5);
        path.lineTo(getWidth() / 2.0f - 2.0f / 3.0f * m2, 5 + m2 / 4.0f);
        path.lineTo(getWidth() / 2.0f - m2 / 4.0f, 5 + m2 * 3 / 5.0f);
        path.lineTo(getWidth() / 2.0f + m2 / 4.0f, 5 + m2 * 3 / 5.0f);
        path.lineTo(getWidth() / 2.0f + 2.0f / 3.0f * m2, 5 + m2 / 4.0f);
        path.lineTo(getWidth() / 2.0f + m2, 5);
        path.lineTo(getWidth(), 5);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, 5);
        path.close();


        // A corner radius of m2/4, which is 10.5 when m2 is 42, rounds the straight segments into
        // a smooth dip.
        p.setPathEffect(new CornerPathEffect(m2 / 4.0f));
        p.setStyle(Paint.Style.STROKE);
        p.setColor(0xff888888);
        p.setStrokeWidth(1);
        p.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL));

        canvas.drawPath(path, p);


        // The white fill is drawn over the blurred stroke and hides its inner half, so the grey
        // shows only outside the edge.
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xffffffff);
        p.setStrokeWidth(1);
        p.setMaskFilter(null);
        canvas.drawPath(path, p);
    }
}
