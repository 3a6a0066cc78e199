/*
 * Read-only pair of an int code and an int data value, both 0 when unset.
 */
package com.velbelor.xushuguan.bean;

public class CheckBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
