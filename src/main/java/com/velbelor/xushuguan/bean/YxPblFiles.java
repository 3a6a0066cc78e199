/*
 * Read-only file entry with a path and two extras kept as Strings.
 */
package com.velbelor.xushuguan.bean;

public class YxPblFiles {
    private String filePath;
    private String temp2;
    private String temp3;

    public String getFilePath() {
        return filePath;
    }

    public String getTemp2() {
        return temp2;
    }

    public String getTemp3() {
        return temp3;
    }
}
