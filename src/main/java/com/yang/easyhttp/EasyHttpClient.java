package com.yang.easyhttp;

import android.content.Context;

import com.yang.easyhttp.callback.EasyCallback;
import com.yang.easyhttp.config.EasyHttpConfig;
import com.yang.easyhttp.download.EasyDownloadManager;
import com.yang.easyhttp.manager.EasyHttpClientManager;
import com.yang.easyhttp.request.EasyRequestParams;

/**
 * Static entry point: every call forwards to the EasyHttpClientManager singleton, so init must run
 * before any request or download setup.
 */
public class EasyHttpClient {

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        EasyHttpClientManager.getInstance().init(context);
    }

    public static void init(Context context, EasyHttpConfig easyHttpConfig) {
        EasyHttpClientManager.getInstance().init(context, easyHttpConfig);
    }

    /**
     * 初始化断点下载库环境
     */
    public static void initDownloadEnvironment() {
        // Reads the context saved by init(), so init must be called before this.
        EasyDownloadManager.getInstance().init(EasyHttpClientManager.getInstance().getContext());
    }

    /**
     * 初始化断点下载库环境
     *
     * @param maxCurrentTask 设置最大并发任务数
     */
    public static void initDownloadEnvironment(int maxCurrentTask) {
        // Same as above, with a limit on how many download tasks run at once.
        EasyDownloadManager.getInstance().init(EasyHttpClientManager.getInstance().getContext(), maxCurrentTask);
    }

    /**
     * 打开调试模式（sdk中所有日志的打印开关）
     *
     * @param debug true打开，false关闭
     */
    public static void setDebug(boolean debug) {
        EasyHttpClientManager.getInstance().setDebug(debug);
    }

    /**
     * 不带参数的get请求
     *
     * @param url               url
     * @param easyHttpCallback easyHttpCallback
     * @param <T>               <T>
     */
    public static <T> void get(String url, EasyCallback<T> easyHttpCallback) {
        get(url, null, easyHttpCallback);
    }

    /**
     * 带参数的get请求
     *
     * @param url               url
     * @param params            请求参数
     * @param easyHttpCallback callback
     * @param <T>               <T>
     */
    public static <T> void get(String url, EasyRequestParams params, EasyCallback<T> easyHttpCallback) {
        // Passes -1 as the cache mode; use the cacheMode overloads to ask for local caching.
        EasyHttpClientManager.getInstance().get(url, params, -1, easyHttpCallback);
    }

    /**
     * 无参数的get请求
     *
     * @param url          url
     * @param cacheMode    cacheMode
     * @param easyCallback easyCallback
     * @param <T>          <T>
     */
    public static <T> void get(String url, int cacheMode, EasyCallback<T> easyCallback) {
        get(url, null, cacheMode, easyCallback);
    }

    /**
     * 带参数的get请求
     *
     * @param url          url
     * @param params       请求参数
     * @param cacheMode    cacheMode
     * @param easyCallback easyCallback
     * @param <T>          <T>
     */
    public static <T> void get(String url, EasyRequestParams params, int cacheMode, EasyCallback<T> easyCallback) {
        EasyHttpClientManager.getInstance().get(url, params, cacheMode, easyCallback);
    }

    /**
     * post请求
     *
     * @param url               url
     * @param params            请求参数
     * @param easyHttpCallback callback
     * @param <T>               <T>
     */
    public static <T> void post(String url, EasyRequestParams params, EasyCallback<T> easyHttpCallback) {
        // The last argument selects the method: 1 is post, 2 is delete and 3 is put, as these
        // three wrappers use them.
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, easyHttpCallback, 1);
    }

    /**
     * delete请求
     *
     * @param url               url
     * @param params            请求参数
     * @param easyHttpCallback callback
     * @param <T>               <T>
     */
    public static <T> void delete(String url, EasyRequestParams params, EasyCallback<T> easyHttpCallback) {
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, easyHttpCallback, 2);
    }

    /**
     * put请求
     *
     * @param url               url
     * @param params            请求参数
     * @param easyHttpCallback  callback
     * @param <T>               <T>
     */
    public static <T> void put(String url, EasyRequestParams params, EasyCallback<T> easyHttpCallback) {
        EasyHttpClientManager.getInstance().postOrDeleteOrPut(url, params, easyHttpCallback, 3);
    }

    /**
     * 上传单个文件
     *
     * @param url          url
     * @param filePath     文件路径
     * @param easyCallback easyCallback
     * @param <T>          <T>
     */
    public static <T> void uploadFile(String url, String filePath, EasyCallback<T> easyCallback) {
        // Sends the single file found at filePath to url.
        EasyHttpClientManager.getInstance().uploadFile(url, filePath, easyCallback);
    }

    /**
     * 取消请求
     *
     * @param tag 请求tag
     */
    public static void cancel(int tag) {
        // Cancels requests by int tag through the manager.
        EasyHttpClientManager.getInstance().cancelRequest(tag);
    }

}
