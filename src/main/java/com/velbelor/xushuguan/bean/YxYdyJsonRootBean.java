/*
 * Read-only reply with a code, a message and a list of YxYdyData file paths, null when absent.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class YxYdyJsonRootBean {
    private int code;
    private String msg;
    private List<YxYdyData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<YxYdyData> getData() {
        return data;
    }
}
