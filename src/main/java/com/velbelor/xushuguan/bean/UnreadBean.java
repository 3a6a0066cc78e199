/*
 * Code plus a boxed Integer count, null when absent; unboxing null throws.
 */
package com.velbelor.xushuguan.bean;

public class UnreadBean {
    private int code;
    private Integer data;

    public int getCode() {
        return code;
    }

    public Integer getData() {
        return data;
    }
}
