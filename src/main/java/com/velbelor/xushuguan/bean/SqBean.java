/*
 * Read-only code plus a list of SqData department entries, possibly null.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class SqBean {
    private int code;
    private List<SqData> data;

    public int getCode() {
        return code;
    }

    public List<SqData> getData() {
        return data;
    }
}
