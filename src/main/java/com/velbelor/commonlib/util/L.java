package com.velbelor.commonlib.util;

import android.util.Log;

/** Log shortcuts under one tag. */
public class L {
    private static final String TAG = "XSG";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
