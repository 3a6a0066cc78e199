/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.config;

/**
 * 网络配置（超时单位：秒）
 */
public class EasyHttpConfig {

    private final long connectTimeout = 10;
    private final long readTimeout = 10;
    private final long writeTimeout = 10;
    private final long cacheMaxSize = 10 * 1024 * 1024;

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getCacheMaxSize() {
        return cacheMaxSize;
    }
}
