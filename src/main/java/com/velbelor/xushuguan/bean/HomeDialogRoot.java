package com.velbelor.xushuguan.bean;

public class HomeDialogRoot {
    private int code;
    private HomeDialogData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HomeDialogData getData() {
        return data;
    }

    public void setData(HomeDialogData data) {
        this.data = data;
    }
}
