package com.velbelor.commonlib.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.velbelor.commonlib.base.BaseApp;

import java.util.UUID;

/**
 * The app's one persistent store (SharedPreferences "xsg_store"); Global keeps its values here too.
 * Missing strings read as "".
 */
public class SharePrefManager {
    static final String KEY_TOKEN = "token";
    static final String KEY_USER_JSON = "userJson";
    static final String KEY_LOGIN_TIME = "loginTime";
    private static final String KEY_QXSQTC = "qxsqtc";
    private static final String KEY_UNID = "unid";
    private static final String KEY_IS_SH = "isSh";

    static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences("xsg_store", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static String getQxsqtc() {
        return getString(KEY_QXSQTC);
    }

    public static void setQxsqtc(String value) {
        setString(KEY_QXSQTC, value);
    }

    public static void setIsSh(String value) {
        setString(KEY_IS_SH, value);
    }

    public static String getUnid() {
        String unid = getString(KEY_UNID);
        if (unid.isEmpty()) {
            unid = UUID.randomUUID().toString();
            setString(KEY_UNID, unid);
        }
        return unid;
    }
}
