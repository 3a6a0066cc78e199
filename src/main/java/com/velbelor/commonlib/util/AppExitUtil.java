package com.velbelor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** Press back twice within 2 s to leave. */
public class AppExitUtil {
    private static long lastPress;

    public static boolean exitApp(Context context) {
        long now = System.currentTimeMillis();
        if (now - lastPress > 2000) {
            lastPress = now;
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            return false;
        }
        lastPress = 0;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        return true;
    }
}
