/*
 * Read-only code with one SignScanData payload, null when absent.
 */
package com.velbelor.xushuguan.bean;

public class SignScanRootBean {
    private int code;
    private SignScanData data;

    public int getCode() {
        return code;
    }

    public SignScanData getData() {
        return data;
    }
}
