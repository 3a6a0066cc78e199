/*
 * Read-only code plus a list of UserTypeData entries, null when absent.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class UserTypeBean {
    private int code;
    private List<UserTypeData> data;

    public int getCode() {
        return code;
    }

    public List<UserTypeData> getData() {
        return data;
    }
}
