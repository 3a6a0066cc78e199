/*
 * Callback that turns a JSON response body into the type argument that a subclass supplies, using
 * the manager's shared Gson. onStart and onFinish are empty hooks.
 */
package com.yang.easyhttp.callback;

import com.google.gson.JsonSyntaxException;
import com.yang.easyhttp.manager.EasyHttpClientManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class EasyCustomCallback<T> implements EasyCallback<T> {

    /**
     * 在发送请求前调用
     */
    public void onStart() {
    }

    /**
     * 请求成功调用此方法
     */
    @Override
    public T convert(String response) throws JsonSyntaxException {
        // 获取返回类型
        Type genType = getClass().getGenericSuperclass();
        // Reads the type argument from the runtime class's direct superclass, so for new
        // EasyCustomCallback<User>(){} it yields User. A subclass without a concrete type argument
        // there fails this cast.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        return EasyHttpClientManager.getInstance().getGson().fromJson(response, type);
    }

    /**
     * 在发送请求结束后调用
     */
    public void onFinish() {
    }
}
