/*
 * Reports whether location providers are switched on and what app-op mode applies to an operation.
 * isLocServiceEnable asks LocationManager about the GPS and network providers. checkOp first calls
 * AppOpsManager's own checkOp through reflection and, if that throws, falls back to
 * AppOpsManagerCompat.noteOp.
 */
package com.velbelor.xushuguan.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

public class LocationOPtionUnit {
    /**
     * 判断手机是否开启了定位服务（GPS或网络定位）
     *
     * @param context
     * @return
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测权限
     *
     * @param context
     * @return AppOpsManager的模式，0 (AppOpsManager.MODE_ALLOWED) 为允许
     */
    public static int checkOp(Context context, int op, String permission) {
        final int version = Build.VERSION.SDK_INT;
        Object object = context.getSystemService(Context.APP_OPS_SERVICE);
        Class c = object.getClass();
        try {
            Class[] cArg = new Class[3];
            cArg[0] = int.class;
            cArg[1] = int.class;
            cArg[2] = String.class;
            // getDeclaredMethod searches only the runtime class's own methods for the signature
            // (int op, int uid, String package); if it is missing or inaccessible, an exception is
            // thrown and control reaches the fallback.
            Method lMethod = c.getDeclaredMethod("checkOp", cArg);
            return (int) lMethod.invoke(object, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback passes the permission string as the op name and uses the app's own uid
            // instead of the calling uid.
            return AppOpsManagerCompat.noteOp(context, permission, context.getApplicationInfo().uid,
                    context.getPackageName());
        }
    }
}
