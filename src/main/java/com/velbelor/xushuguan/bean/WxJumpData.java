/*
 * Read-only key and value strings, null when absent.
 */
package com.velbelor.xushuguan.bean;

public class WxJumpData {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
