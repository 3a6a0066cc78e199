/*
 * Read-only int code with a String data value, null when unset.
 */
package com.velbelor.xushuguan.bean;

public class IntegralBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
