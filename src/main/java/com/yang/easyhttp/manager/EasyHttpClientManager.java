/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree), on OkHttp 3.14.9. */
package com.yang.easyhttp.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.yang.easyhttp.Interceptor.EasyCacheInterceptor;
import com.yang.easyhttp.callback.EasyCallback;
import com.yang.easyhttp.config.EasyHttpConfig;
import com.yang.easyhttp.request.EasyRequestParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求管理：每个请求以 url.hashCode() 作为 tag，cancelRequest(tag) 取消；结果在主线程回调
 */
public class EasyHttpClientManager {

    private static final String TAG = "EasyHttp";

    /**
     * A single instance is created eagerly; init must run before any request, because okHttpClient
     * and handler stay null until then.
     */
    private static final EasyHttpClientManager INSTANCE = new EasyHttpClientManager();

    /**
     * The one Gson instance that getGson hands out.
     */
    private final Gson gson = new Gson();
    // cache modes 0..3 each get a client with EasyCacheInterceptor(mode); other modes (-1) use the plain client
    private final OkHttpClient[] cacheClients = new OkHttpClient[4];
    /**
     * Holds the application context when one is available, so the singleton does not hold on to an
     * activity.
     */
    private Context context;
    private OkHttpClient okHttpClient;
    private Handler handler;
    private boolean debug;

    public static EasyHttpClientManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        init(context, new EasyHttpConfig());
    }

    public void init(Context context, EasyHttpConfig config) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A handler on the main looper; results and onFinish always go through it, and so does
        // onStart when a request starts off the main thread.
        handler = new Handler(Looper.getMainLooper());
        // All three timeouts are read as seconds; the response cache lives in easy_http_cache
        // under the app cache dir and is capped at config.getCacheMaxSize() bytes.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
                .cache(new Cache(new File(this.context.getCacheDir(), "easy_http_cache"), config.getCacheMaxSize()))
                .build();
        // Drops the cache clients built from an earlier client, so after a second init they are
        // rebuilt from the new one.
        Arrays.fill(cacheClients, null);
    }

    public Context getContext() {
        return context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Gson getGson() {
        return gson;
    }

    public <T> void get(String url, EasyRequestParams params, int cacheMode, EasyCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url, and that happens before
        // onStart is called.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                // addQueryParameter encodes each pair and appends it after any query the url
                // already has: url ...?a=1 with params b=2 gives ...?a=1&b=2.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // The tag is the hash of url as passed, without the params, so
        // cancelRequest(url.hashCode()) reaches every pending request to that url.
        Request request = new Request.Builder().url(urlBuilder.build()).tag(url.hashCode()).get().build();
        // Only get goes through clientFor, so cacheMode affects GET requests alone.
        execute(clientFor(cacheMode), request, callback);
    }

    /**
     * @param method 1 post，2 delete，3 put
     */
    public <T> void postOrDeleteOrPut(String url, EasyRequestParams params, EasyCallback<T> callback, int method) {
        // The params become a form-urlencoded body, which is empty when params is null or has no
        // entries.
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody body = form.build();
        Request.Builder builder = new Request.Builder().url(url).tag(url.hashCode());
        // Any method other than 2 or 3 sends a POST.
        if (method == 2) {
            builder.delete(body);
        } else if (method == 3) {
            builder.put(body);
        } else {
            builder.post(body);
        }
        // Form requests and uploads use the plain client, without the cache interceptor.
        execute(okHttpClient, builder.build(), callback);
    }

    public <T> void uploadFile(String url, String filePath, EasyCallback<T> callback) {
        // The whole file is sent as a single form part named file, which carries the file's own
        // name.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file))
                .build();
        execute(okHttpClient, new Request.Builder().url(url).tag(url.hashCode()).post(body).build(), callback);
    }

    public void cancelRequest(int tag) {
        // Boxed so that equals can match the Integer tags the request builders set from
        // url.hashCode().
        Integer key = tag;
        // the cache clients are built from okHttpClient and share its dispatcher
        List<Call> calls = new ArrayList<>(okHttpClient.dispatcher().queuedCalls());
        calls.addAll(okHttpClient.dispatcher().runningCalls());
        // Works on a copy that gathers queued and running calls into one list.
        for (Call call : calls) {
            if (key.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private OkHttpClient clientFor(int cacheMode) {
        if (cacheMode < 0 || cacheMode >= cacheClients.length) {
            return okHttpClient;
        }
        // Each mode's client is built on its first use and then reused; newBuilder starts from the
        // base client's settings and adds the EasyCacheInterceptor for that mode.
        if (cacheClients[cacheMode] == null) {
            cacheClients[cacheMode] = okHttpClient.newBuilder()
                    .addNetworkInterceptor(new EasyCacheInterceptor(cacheMode))
                    .build();
        }
        return cacheClients[cacheMode];
    }

    private <T> void execute(OkHttpClient client, Request request, final EasyCallback<T> callback) {
        if (debug) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        // onStart runs at once on the main thread, or else it is posted before the call is
        // enqueued, so it always comes before the result, which is also posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart();
        } else {
            handler.post(callback::onStart);
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure has no result: the IOException becomes the error and its
                // message becomes msg.
                deliver(call, callback, null, e, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                Throwable error = null;
                String msg = null;
                // try-with-resources closes the body on every path, including when convert throws.
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (response.isSuccessful()) {
                        // convert runs here on OkHttp's background thread, only for codes 200 to
                        // 299; an exception from it becomes the error instead.
                        result = callback.convert(text);
                    } else {
                        // For any other code the body is still read and then dropped, and msg
                        // becomes, for example, "404 Not Found".
                        msg = response.code() + " " + response.message();
                        error = new IOException(msg);
                    }
                } catch (Exception e) {
                    error = e;
                    msg = e.getMessage();
                }
                deliver(call, callback, result, error, msg);
            }
        });
    }

    private <T> void deliver(final Call call, final EasyCallback<T> callback, final T result,
                             final Throwable error, final String msg) {
        if (debug && error != null) {
            Log.e(TAG, call.request().url() + " " + msg, error);
        }
        // Each outcome posts a single runnable to the main thread: onSuccess or onFailure, then
        // onFinish.
        handler.post(() -> {
            // a cancelled call gets only onFinish
            if (!call.isCanceled()) {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error, msg);
                }
            }
            // onFinish runs for a cancelled call too, so a caller can count on it to close out
            // every request that called onStart.
            callback.onFinish();
        });
    }
}
