package com.velbelor.commonlib.widget;

import android.os.CountDownTimer;
import android.widget.Button;

/** Countdown on a "send code" button: disabled with "<n>s后重新获取", then restored. */
public class TimeCount extends CountDownTimer {
    private final Button button;
    private final CharSequence normalText;
    private final onFinishListener listener;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, onFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.normalText = button.getText();
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(normalText);
        if (listener != null) {
            listener.doOnFinish();
        }
    }

    public interface onFinishListener {
        void doOnFinish();
    }
}
