/*
 * Callback that parses the whole response body into a JSONObject, with empty start and finish
 * hooks.
 */
package com.yang.easyhttp.callback;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EasyJsonCallback implements EasyCallback<JSONObject> {

    /**
     * 在发送请求前调用
     */
    @Override
    public void onStart() {
    }

    /**
     * 请求成功调用此方法
     */
    @Override
    public JSONObject convert(String response) throws JSONException {
        // A body that is not a JSON object, such as an array, throws JSONException here.
        return new JSONObject(response);
    }

    /**
     * 在发送请求结束后调用
     */
    @Override
    public void onFinish() {
    }
}
