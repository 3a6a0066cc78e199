/* Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the entry point; requests are handed on to OkHttp 3.14.9. */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application sContext;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private String baseUrl;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Before init this stub returns null, unlike RxEasyHttp, which throws an
     * ExceptionInInitializerError when init has not been called.
     */
    public static Context getContext() {
        return sContext;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return INSTANCE.okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
