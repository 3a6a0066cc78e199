/*
 * Read-only int code and int data, both 0 when unset.
 */
package com.velbelor.xushuguan.bean;

public class JfsxShowBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
