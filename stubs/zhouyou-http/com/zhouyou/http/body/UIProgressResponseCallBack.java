/* Stand-in for RxEasyHttp's UIProgressResponseCallBack (not served here): upload progress of a file part, on the main thread. */
package com.zhouyou.http.body;

public abstract class UIProgressResponseCallBack {
    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
