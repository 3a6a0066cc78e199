/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.config;

/**
 * 网络配置（超时单位：秒）
 */
public class EasyHttpConfig {

    private long connectTimeout = 10;
    private long readTimeout = 10;
    private long writeTimeout = 10;
    private long cacheMaxSize = 10 * 1024 * 1024;

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public long getCacheMaxSize() {
        return cacheMaxSize;
    }

    public void setCacheMaxSize(long cacheMaxSize) {
        this.cacheMaxSize = cacheMaxSize;
    }
}
