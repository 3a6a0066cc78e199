/* Stand-in for OkHttpUtils (com.zhy.http.okhttp): the one GET chain the app uses, handed on to OkHttp 3 (not served here). */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The library's initClient: the client every request goes through (tests route the portal host to the stand-in server with it). */
    public static synchronized void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
