/* Stand-in for Tencent X5's QbSdk (com.tencent.smtt, not served here): no X5 core is loaded; the system WebView is used, as X5 does when its core is absent. */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    /** The X5 core's settings: there is no X5 core to take them. */
    public static void initTbsSettings(Map<String, Object> settings) {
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
