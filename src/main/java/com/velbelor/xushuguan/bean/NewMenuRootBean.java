/*
 * Read-only code plus a list of NewMenuDataBean items, null rather than empty when absent.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class NewMenuRootBean {
    private int code;
    private List<NewMenuDataBean> data;

    public int getCode() {
        return code;
    }

    public List<NewMenuDataBean> getData() {
        return data;
    }
}
