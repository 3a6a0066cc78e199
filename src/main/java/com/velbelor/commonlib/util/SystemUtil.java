package com.velbelor.commonlib.util;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class SystemUtil {
    /** Hosts the app's H5 pages load from. */
    private static final String[] H5_HOSTS = {
            "https://portal.example", "https://app.example", "https://app-portal.example",
            "https://xsg-portal.example", "https://app-host.example", "https://news.example"};

    /** Puts each entry as a cookie "key=value" on every H5 host. */
    public static void setCookie(Context context, Map<String, String> cookies) {
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        for (String host : H5_HOSTS) {
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                cm.setCookie(host, e.getKey() + "=" + e.getValue());
            }
        }
        cm.flush();
    }

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return format(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return format(mb) + "MB";
        }
        return format(mb / 1024) + "GB";
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static String format(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
