/*
 * Read-only code plus a list of TopNewsDataBean items, null when absent.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class TopNewsRootBean {
    private int code;
    private List<TopNewsDataBean> data;

    public int getCode() {
        return code;
    }

    public List<TopNewsDataBean> getData() {
        return data;
    }
}
