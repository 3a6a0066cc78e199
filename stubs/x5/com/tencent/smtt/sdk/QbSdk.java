/* Stand-in for Tencent X5's QbSdk (com.tencent.smtt, not served here): no X5 core is loaded; the system WebView is used, as X5 does when its core is absent. */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    private static Map<String, Object> tbsSettings;

    public static void initTbsSettings(Map<String, Object> settings) {
        tbsSettings = settings;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
