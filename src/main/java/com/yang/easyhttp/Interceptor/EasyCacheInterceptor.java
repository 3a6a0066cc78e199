package com.yang.easyhttp.Interceptor;

import com.yang.easyhttp.utils.EasyNetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EasyCacheInterceptor implements Interceptor {

    // 保存本地缓存模式（不可修改）
    private final int mType;

    public EasyCacheInterceptor(int type) {
        mType = type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 使用自定义缓存模式
        String cacheControl;
        // Online, modes 1, 2 and 3 give a max-age of 30 s, 3600 s (60 min) and 21600 s (6 h).
        // Offline, each allows a cached copy up to 86400 s (one day) stale.
        if (mType == 1) {
            // 30秒本地缓存
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ?
                    "public, max-age=30" :
                    "public, only-if-cached, max-stale=86400";
        } else if (mType == 2) {
            // 60分钟本地缓存
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ?
                    "public, max-age=3600" :
                    "public, only-if-cached, max-stale=86400";
        } else if (mType == 3) {
            // 6小时本地缓存
            cacheControl = EasyNetworkUtils.isNetWorkOnLine() ?
                    "public, max-age=21600" :
                    "public, only-if-cached, max-stale=86400";
        } else {
            cacheControl = null;
        }
        // Rebuilds the request with its full URL string as its tag and leaves its headers
        // unchanged.
        request = request.newBuilder()
                .tag(request.url().toString())
                .build();
        Response response = chain.proceed(request);
        // 移除服务器端指定的缓存策略，重写添加本地指定的缓存策略
        if (mType != 0 && response.code() < 400) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .addHeader("Cache-Control", cacheControl)
                    .build();
        }
        return response;
    }
}
