/*
 * Decides whether an image request tied to a Context should still go ahead, by finding the
 * Activity behind the Context and checking that it is neither finishing nor destroyed.
 */
package com.velbelor.xushuguan.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断context对应的activity是否仍然有效
     *
     * @param context
     * @return
     */
    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so it has to be tested first; only one level of
        // wrapping is unwrapped, and a null or Application context falls through to true.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    /**
     * 判断activity是否关闭
     *
     * @param activity
     * @return
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

}
