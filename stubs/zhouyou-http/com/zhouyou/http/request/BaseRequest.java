/* Stand-in for RxEasyHttp's BaseRequest (not served here): url, headers, params and timeouts of a request, run by OkHttp 3.14.9 on its own threads with the callbacks posted to the main thread. */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    private long connectTimeout;
    private long readTimeOut;
    private long writeTimeOut;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    /** Builds the OkHttp request for the resolved url. */
    protected abstract Request.Builder build(HttpUrl httpUrl);

    /**
     * Nothing is returned, so a started request can't be cancelled; RxEasyHttp's execute gives
     * back a Disposable that cancels it.
     */
    public <T> void execute(final CallBack<T> callBack) {
        enqueue(new Exchange() {
            @Override
            void onStart() {
                callBack.onStart();
            }

            @Override
            void onResponse(Response response) throws IOException {
                final String body = response.body().string();
                post(new Runnable() {
                    @Override
                    public void run() {
                        // onSuccess always gets the raw body String, whatever T is, so a callback
                        // typed with anything but String fails with a ClassCastException;
                        // RxEasyHttp parses the body into T instead.
                        callBack.onSuccess((T) body);
                        callBack.onCompleted();
                    }
                });
            }

            @Override
            void onError(ApiException e) {
                callBack.onError(e);
            }
        });
    }

    /** One run of the request: onStart and onError on the main thread, onResponse (a successful one) on an OkHttp thread. */
    abstract static class Exchange {
        abstract void onStart();

        abstract void onResponse(Response response) throws IOException;

        abstract void onError(ApiException e);
    }

    void enqueue(final Exchange exchange) {
        post(new Runnable() {
            @Override
            public void run() {
                exchange.onStart();
            }
        });
        Call call;
        try {
            call = newCall();
        } catch (RuntimeException e) {
            fail(exchange, new ApiException(String.valueOf(e.getMessage())));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(exchange, toApiException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(exchange, new ApiException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    exchange.onResponse(response);
                } catch (IOException e) {
                    fail(exchange, toApiException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private Call newCall() {
        HttpUrl base = EasyHttp.getBaseUrl() == null ? null : HttpUrl.get(EasyHttp.getBaseUrl());
        HttpUrl httpUrl = base == null ? HttpUrl.get(url) : base.resolve(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        Request.Builder builder = build(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkHttpClient client = EasyHttp.getOkHttpClient();
        if (connectTimeout > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        return client.newCall(builder.build());
    }

    private static ApiException toApiException(IOException e) {
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    private static void fail(final Exchange exchange, final ApiException e) {
        post(new Runnable() {
            @Override
            public void run() {
                exchange.onError(e);
            }
        });
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
