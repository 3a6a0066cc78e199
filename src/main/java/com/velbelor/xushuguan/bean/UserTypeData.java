/*
 * Read-only pair of a dictionary value and its display label.
 */
package com.velbelor.xushuguan.bean;

public class UserTypeData {
    private String dictValue;
    private String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }
}
