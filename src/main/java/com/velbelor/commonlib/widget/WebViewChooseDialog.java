package com.velbelor.commonlib.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Picker for a web page's file input: 相册 / 拍照 / 取消. Cancelling (button, back, outside) reports
 * clickNull so the page's chooser callback is always answered.
 */
public class WebViewChooseDialog extends DialogFragment {
    private OnChooseClickListener listener;
    private boolean chosen;

    public void setOnChooseClickListener(OnChooseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chosen = false;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("相册", v -> choose(true)));
        root.addView(item("拍照", v -> choose(false)));
        root.addView(item("取消", v -> dismiss()));
        return root;
    }

    private TextView item(String text, View.OnClickListener click) {
        TextView tv = new TextView(requireContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        tv.setOnClickListener(click);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void choose(boolean photo) {
        chosen = true;
        dismiss();
        if (listener != null) {
            if (photo) {
                listener.clickPhoto();
            } else {
                listener.clickCamera();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && listener != null) {
            chosen = true;
            listener.clickNull();
        }
    }

    public interface OnChooseClickListener {
        void clickPhoto();

        void clickCamera();

        void clickNull();
    }
}
