package com.velbelor.commonlib.util;

import android.widget.Toast;

import com.velbelor.commonlib.base.BaseApp;

/** Short toasts on the application context. */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
