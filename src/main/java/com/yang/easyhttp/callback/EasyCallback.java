/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.callback;

public interface EasyCallback<T> {

    void onStart();

    void onFinish();

    T convert(String body) throws Exception;

    void onSuccess(T content);

    void onFailure(Throwable error, String msg);
}
