package com.velbelor.xushuguan.bean;

public class MenuRootBean {
    private int code;
    private String msg;
    private MenuDataBean data;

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

    public MenuDataBean getData() {
        return data;
    }

    public void setData(MenuDataBean data) {
        this.data = data;
    }
}
