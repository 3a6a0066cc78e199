package com.velbelor.xushuguan.bean;

public class SignScanRootBean {
    private int code;
    private SignScanData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SignScanData getData() {
        return data;
    }

    public void setData(SignScanData data) {
        this.data = data;
    }
}
