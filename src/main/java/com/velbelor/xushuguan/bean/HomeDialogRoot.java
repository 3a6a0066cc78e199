/*
 * Wraps an int code and one HomeDialogData, which is null when absent.
 */
package com.velbelor.xushuguan.bean;

public class HomeDialogRoot {
    private int code;
    private HomeDialogData data;

    public int getCode() {
        return code;
    }

    public HomeDialogData getData() {
        return data;
    }
}
