/*
 * Read-only department entry: a dept id and its name, both strings.
 */
package com.velbelor.xushuguan.bean;

public class SqData {
    private String deptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
