package com.velbelor.xushuguan.bean;

import java.util.List;

public class YxYdyJsonRootBean {
    private int code;
    private String msg;
    private List<YxYdyData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<YxYdyData> getData() {
        return data;
    }

    public void setData(List<YxYdyData> data) {
        this.data = data;
    }
}
