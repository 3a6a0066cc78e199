/*
 * Checks by package name whether each of three apps is installed, using one shared lookup.
 */
package com.velbelor.xushuguan.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether WeChat, Baidu Map or AMap is installed.
 */
public class IsInstallApp {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkBaiDuInstalled(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean checkGaoDeInstalled(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see, which
            // becomes false. On Android 11 and later this also covers packages the manifest does
            // not declare as visible.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
