/*
 * Keeps login-related state in the SPUtils key-value store: a first-launch flag, a
 * privacy-agreement flag and two guide flags, plus a saved token with its save time. Each flag
 * reads true until its save method stores false, so a fresh install reports every step as still
 * pending. getToken returns the stored token only while it is recent enough, and an empty string
 * otherwise.
 */
package com.velbelor.xushuguan.util;

import android.text.TextUtils;

import com.luck.picture.lib.tools.SPUtils;
import com.velbelor.commonlib.util.DateUtil;

public class LoginHelper {
    private static final String SP_TOKEN = "SP_TOKEN";
    private static final String SP_TOKEN_TIME = "SP_TOKEN_TIME";
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";
    private static final String SP_IS_AGREE_LOGIN = "SP_IS_AGREE_LOGIN";

    public static boolean isFirstEnterApp() {
        return SPUtils.getInstance().getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    //第一次安装进入app
    public static void saveFirstEnterApp() {
        SPUtils.getInstance().put(SP_IS_FIRST_ENTER_APP, false);
    }

    public static boolean isAgreementPending() {
        return SPUtils.getInstance().getBoolean(SP_IS_AGREE_LOGIN, true);
    }

    //同意隐私协议
    public static void saveAgreeLogin() {
        SPUtils.getInstance().put(SP_IS_AGREE_LOGIN, false);
    }

    public static String getToken() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString(SP_TOKEN, ""))) {
            return "";
        }
        // A missing save time reads as 0, so the age check fails. A token saved at time T, taken
        // in milliseconds from System.currentTimeMillis, is returned only while
        // DateUtil.getCurrentTimeStamp() minus T stays at or below 1209000000.
        if (DateUtil.getCurrentTimeStamp() - SPUtils.getInstance().getLong(SP_TOKEN_TIME, 0) <= 1209000000) {
            return SPUtils.getInstance().getString(SP_TOKEN, "");
        }
        return "";
    }

    //保存token及保存时间
    public static void saveToken(String token) {
        SPUtils.getInstance().put(SP_TOKEN, token);
        SPUtils.getInstance().put(SP_TOKEN_TIME, System.currentTimeMillis());
    }

    private static final String NewGuidinceLoginKey = "NewGuidinceLogin";

    public static boolean isNewGuidinceLogin() {
        return SPUtils.getInstance().getBoolean(NewGuidinceLoginKey, true);
    }

    public static void saveNewGuidinceLogin() {
        SPUtils.getInstance().put(NewGuidinceLoginKey, false);
    }

    private static final String NewGuidinceHomeKey = "NewGuidinceHome";

    public static boolean isNewGuidinceHome() {
        return SPUtils.getInstance().getBoolean(NewGuidinceHomeKey, true);
    }

    public static void saveNewGuidinceHome() {
        SPUtils.getInstance().put(NewGuidinceHomeKey, false);
    }

}
