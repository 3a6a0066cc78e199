package com.velbelor.commonlib.base;

import android.app.Application;

import com.mob.MobSDK;
import com.tamsiree.rxkit.RxTool;
import com.velbelor.xushuguan.R;
import com.zhouyou.http.EasyHttp;

/**
 * Application named in the manifest: keeps the instance and sets up the HTTP client (base URL from
 * the string resource api_base_url) and the contexts RxToast and the share SDK use.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.api_base_url));
        RxTool.init(this);
        MobSDK.init(this);
    }
}
