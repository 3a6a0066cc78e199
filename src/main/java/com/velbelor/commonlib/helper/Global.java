package com.velbelor.commonlib.helper;

/**
 * Session values (token, user JSON, login time) kept in SharePrefManager's store, so the token set
 * here is the one SharePrefManager.getToken() returns.
 */
public class Global {

    public static String getToken() {
        return SharePrefManager.getToken();
    }

    public static void setToken(String token) {
        SharePrefManager.setString(SharePrefManager.KEY_TOKEN, token);
    }

    public static String getUserJsonStr() {
        return SharePrefManager.sp().getString(SharePrefManager.KEY_USER_JSON, null);
    }

    public static void setUserJsonStr(String json) {
        SharePrefManager.setString(SharePrefManager.KEY_USER_JSON, json);
    }

    public static void setLoginTime(String time) {
        SharePrefManager.setString(SharePrefManager.KEY_LOGIN_TIME, time);
    }

    public static void clearAllData() {
        SharePrefManager.sp().edit()
                .remove(SharePrefManager.KEY_TOKEN)
                .remove(SharePrefManager.KEY_USER_JSON)
                .remove(SharePrefManager.KEY_LOGIN_TIME)
                .apply();
    }
}
