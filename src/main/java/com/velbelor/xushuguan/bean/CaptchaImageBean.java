/*
 * Read-only holder of an int code, an image string and a uuid; unset fields stay 0 or null.
 */
package com.velbelor.xushuguan.bean;

public class CaptchaImageBean {
    private int code;
    private String img;
    private String uuid;

    public int getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }
}
