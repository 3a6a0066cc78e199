/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：get 时拼到 url 上，post/put/delete 时作为表单
 */
public class EasyRequestParams {

    private final Map<String, String> urlParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }
}
