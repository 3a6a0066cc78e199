/*
 * A CardView whose corner radius is set to 8dp when it is constructed.
 */
package com.velbelor.xushuguan.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Container with 8dp rounded corners.
 */
public class RadiusCardView extends CardView {
    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels; at density 3 the radius is 24 px.
        setRadius(8 * getResources().getDisplayMetrics().density);
    }
}
