/*
 * Read-only code plus a list of WxJumpData key-value pairs.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class WxJumpRootBean {
    private int code;
    private List<WxJumpData> data;

    public int getCode() {
        return code;
    }

    public List<WxJumpData> getData() {
        return data;
    }
}
