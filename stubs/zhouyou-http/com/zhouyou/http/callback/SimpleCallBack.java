/* Stand-in for RxEasyHttp's SimpleCallBack (not served here): receives the response body as a String. */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
