package com.velbelor.xushuguan.bean;

import java.util.List;

public class TopNewsRootBean {
    private int code;
    private List<TopNewsDataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TopNewsDataBean> getData() {
        return data;
    }

    public void setData(List<TopNewsDataBean> data) {
        this.data = data;
    }
}
