/*
 * Draws a row of dots for a paged banner, one dot per page, centred in the view. radii holds each
 * dot's current radius. Selecting a page makes the current dot large and the others small, and
 * scrolling blends the size between the current dot and the next. setCircleCount must run before
 * any dots appear, because it sizes radii to match circleCount, which onDraw indexes.
 */
package com.velbelor.xushuguan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Banner page dots: one circle per page, the current one larger and in the selected colour; the
 * size moves between two dots while a page is dragged.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp and 4dp in pixels. Every dot gets a slot as wide as the large size, so a dot growing or
     * shrinking never moves its neighbours.
     */
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int currentIndex;
    private float[] radii = new float[0];

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        radii = new float[count];
        currentIndex = 0;
        resetRadii();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    private void resetRadii() {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = i == currentIndex ? maxRadius : minRadius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        float totalWidth = circleCount * maxRadius * 2 + (circleCount - 1) * spacing;
        // Example at density 2 with 3 dots: totalWidth = 3*16 + 2*16 = 80, so in a 200 px view the
        // centres are at 68, 100 and 132.
        float x = (getWidth() - totalWidth) / 2 + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == currentIndex ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(x, y, radii[i], paint);
            x += maxRadius * 2 + spacing;
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount <= 0) {
            return;
        }
        // The modulo maps the positions of a looping banner onto the dots. With 3 dots, position 7
        // is dot 1 and the next is dot 2, and the next after the last dot wraps to 0.
        int current = position % circleCount;
        int next = (current + 1) % circleCount;
        for (int i = 0; i < circleCount; i++) {
            radii[i] = minRadius;
        }
        // At density 2 and an offset of 0.25, the current dot shrinks to 7.5 px and the next one
        // grows to 6.5 px.
        radii[current] = maxRadius - (maxRadius - minRadius) * positionOffset;
        // With a single dot, next equals current, and skipping the grow step keeps the shrink
        // value from being overwritten.
        if (next != current) {
            radii[next] = minRadius + (maxRadius - minRadius) * positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount <= 0) {
            return;
        }
        currentIndex = position % circleCount;
        resetRadii();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        // Keeps circleCount unchanged and only resets the sizes around the current dot.
        resetRadii();
    }
}
