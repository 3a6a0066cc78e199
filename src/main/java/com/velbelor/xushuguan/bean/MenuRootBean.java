/*
 * Read-only reply wrapping a code, a message and one MenuDataBean, null when missing.
 */
package com.velbelor.xushuguan.bean;

public class MenuRootBean {
    private int code;
    private String msg;
    private MenuDataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MenuDataBean getData() {
        return data;
    }
}
