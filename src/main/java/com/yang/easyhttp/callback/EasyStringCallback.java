/*
 * Callback that passes the raw response body through unchanged, with empty start and finish hooks.
 */
package com.yang.easyhttp.callback;

public abstract class EasyStringCallback implements EasyCallback<String> {

    /**
     * 在发送请求前调用
     */
    public void onStart() {
    }

    /**
     * 请求成功调用此方法
     */
    @Override
    public String convert(String response) {
        return response;
    }

    /**
     * 在发送请求结束后调用
     */
    public void onFinish() {
    }
}
