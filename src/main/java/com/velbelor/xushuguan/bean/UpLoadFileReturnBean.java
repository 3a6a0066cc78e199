/*
 * Read-only upload result: code, stored file name, URL, and pixel width and height.
 */
package com.velbelor.xushuguan.bean;

public class UpLoadFileReturnBean {
    private int code;
    private String fileName;
    private String url;
    /**
     * Width and height read 0 when the reply omits them.
     */
    private int width;
    private int height;

    public int getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
