package com.yang.easyhttp.converter;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson converter that takes its target type from a subclass's type argument, as in
 * EasyCustomCallback, but builds a new Gson on each call.
 */
public class EasyResponseJsonConverter<T> implements EasyResponseConverter<T> {

    @Override
    public T convert(String response) {
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        return new Gson().fromJson(response, type);
    }
}
