package com.velbelor.xushuguan.bean;

import java.util.List;

public class UserTypeBean {
    private int code;
    private List<UserTypeData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<UserTypeData> getData() {
        return data;
    }

    public void setData(List<UserTypeData> data) {
        this.data = data;
    }
}
