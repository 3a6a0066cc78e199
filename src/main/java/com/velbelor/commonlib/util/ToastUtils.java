package com.velbelor.commonlib.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velbelor.commonlib.base.BaseApp;

/** Short toasts on the application context, shown on the main thread whichever thread asks (e.g. a page's JavaScript bridge). */
public class ToastUtils {

    public static void showToast(String msg) {
        onMain(() -> Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(int resId) {
        onMain(() -> Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_SHORT).show());
    }

    private static void onMain(Runnable show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
