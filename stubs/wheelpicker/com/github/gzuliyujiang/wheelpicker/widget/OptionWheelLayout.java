/* Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): holds the option list and reports the chosen item (not served here). */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        wheelView = new WheelView(context);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // The choice is reported here only when a row is tapped; AndroidPicker's layout reports it
        // whenever the wheel comes to rest on an item.
        wheelView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOptionSelectedListener != null) {
                    onOptionSelectedListener.onOptionSelected(position, wheelView.getItemAtPosition(position));
                }
            }
        });
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
