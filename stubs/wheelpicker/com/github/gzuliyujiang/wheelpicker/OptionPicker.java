/* Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a dialog with a title, an option list and an OK button, built in code (not served here). */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

public class OptionPicker extends Dialog {
    private final TextView titleView;
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad, 0, pad);
        wheelLayout = new OptionWheelLayout(activity);
        // Only an OK button is built, so the dialog is closed only by OK, back or a touch outside;
        // AndroidPicker's picker also has a cancel button in its top bar.
        Button okView = new Button(activity);
        okView.setText("确定");
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = wheelLayout.getWheelView();
                int position = wheelView.getCheckedItemPosition();
                if (onOptionPickedListener != null && position >= 0 && position < wheelView.getCount()) {
                    onOptionPickedListener.onOptionPicked(position, wheelView.getItemAtPosition(position));
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(titleView, lp);
        root.addView(wheelLayout, lp);
        root.addView(okView, lp);
        setContentView(root);
    }

    public void setData(List<?> data) {
        wheelLayout.getWheelView().setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public TextView getTitleView() {
        return titleView;
    }
}
