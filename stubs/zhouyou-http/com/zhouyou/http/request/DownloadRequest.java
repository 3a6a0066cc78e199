/* Stand-in for RxEasyHttp's DownloadRequest (not served here): GETs a file with OkHttp 3.14.9 and writes it to savePath/saveName, reporting progress on the main thread. */
package com.zhouyou.http.request;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request.Builder build(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl).get();
    }

    public <T> void execute(final DownloadProgressCallBack<T> callBack) {
        enqueue(new Exchange() {
            @Override
            void onStart() {
                callBack.onStart();
            }

            @Override
            void onResponse(Response response) throws IOException {
                // This stub builds the target straight from savePath and saveName with no
                // fallback, so both must be set before execute; RxEasyHttp's downloader instead
                // picks a default directory and derives a file name when either is missing.
                File dir = new File(savePath);
                dir.mkdirs();
                final File file = new File(dir, saveName);
                final long total = response.body().contentLength();
                long read = 0;
                byte[] buffer = new byte[8192];
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        progress(callBack, read, total, false);
                    }
                } finally {
                    out.close();
                }
                progress(callBack, read, total, true);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                });
            }

            @Override
            void onError(ApiException e) {
                callBack.onError(e);
            }
        });
    }

    private static void progress(final DownloadProgressCallBack<?> callBack, final long read, final long total, final boolean done) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.update(read, total, done);
            }
        });
    }
}
