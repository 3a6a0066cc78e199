/* Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp): timeouts, then an OkHttp call whose result goes to the callback on the main thread (not served here). */
package com.zhy.http.okhttp.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public void execute(final BitmapCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // okhttputils keeps the client's own timeouts when all three are 0 and fills any unset one
        // with 10 seconds; here all three always apply, and a 0 means no timeout in OkHttp.
        Call call = OkHttpUtils.getOkHttpClient().newBuilder()
                .connectTimeout(connTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                Exception error = null;
                Bitmap bitmap = null;
                try {
                    if (!response.isSuccessful()) {
                        error = new IOException("request failed with code " + response.code());
                    } else {
                        InputStream in = response.body().byteStream();
                        bitmap = BitmapFactory.decodeStream(in);
                        // okhttputils hands a null bitmap to onResponse; this stub reports it
                        // through onError instead.
                        if (bitmap == null) {
                            error = new IOException("response is not an image");
                        }
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                final Exception failure = error;
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onError(call, failure, 0);
                        } else {
                            callback.onResponse(result, 0);
                        }
                    }
                });
            }
        });
    }
}
