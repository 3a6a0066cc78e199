/* Stand-in for RxEasyHttp's PostRequest (not served here): a POST with a JSON body (upJson), a multipart body (files, with upload progress) or a form body. */
package com.zhouyou.http.request;

import com.zhouyou.http.body.UIProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {
    private String json;
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, UIProgressResponseCallBack> fileCallBacks = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest params(String key, File file, UIProgressResponseCallBack callBack) {
        files.put(key, file);
        fileCallBacks.put(key, callBack);
        return this;
    }

    @Override
    protected Request.Builder build(HttpUrl httpUrl) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // Every file part is sent as application/octet-stream in this stub, whatever the
                // file, whereas RxEasyHttp's file params guess the media type from the file name.
                RequestBody fileBody = RequestBody.create(MediaType.get("application/octet-stream"), file);
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        new ProgressBody(fileBody, fileCallBacks.get(entry.getKey())));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(httpUrl).post(body);
    }

    /** Reports the bytes written of a file part to its callback on the main thread. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UIProgressResponseCallBack callBack;

        ProgressBody(RequestBody delegate, UIProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long bytes = written;
                    if (callBack != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onUIResponseProgress(bytes, total, bytes == total);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
