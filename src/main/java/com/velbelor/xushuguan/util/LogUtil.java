/*
 * Thin wrapper over android.util.Log that gates output on two static switches. The d, w and
 * two-argument e overloads need both isShowLog and DEBUG, while i and the e overloads taking an
 * Exception check only isShowLog. Overloads without a tag use TAG. Both switches start true and
 * nothing here changes them.
 */
package com.velbelor.xushuguan.util;

import android.util.Log;

public class LogUtil {
    private static Boolean DEBUG = true;
    public static String TAG = "XuShuGuan";
    private static boolean isShowLog = true;

    private static void logcat(String tag, String str) {
        if (isShowLog) {
            Log.d(tag, str);
        }
    }

    public static void e(String tag, String msg) {
        if (isShowLog && DEBUG) {
            // Writes under the given tag.
            Log.e(tag, msg);
        }
    }

    public static void e(String msg) {
        if (isShowLog && DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String str) {
        if (isShowLog && DEBUG) {
            // d goes through logcat, which writes at debug level.
            logcat(TAG, str);
        }
    }

    public static void d(String tag, String str) {
        if (isShowLog && DEBUG) {
            logcat(tag, str);
        }
    }

    public static void e(String tag, String msg, Exception e) {
        if (isShowLog) {
            Log.e(tag, msg, e);
        }
    }

    public static void e(String msg, Exception e) {
        if (isShowLog) {
            Log.e(TAG, msg, e);
        }
    }

    public static void i(String str) {
        if (isShowLog) {
            Log.i(TAG, str);
        }
    }

    public static void w(String tag, String msg) { // 警告信息
        if (isShowLog && DEBUG) {
            Log.w(tag, msg);
        }
    }
}
