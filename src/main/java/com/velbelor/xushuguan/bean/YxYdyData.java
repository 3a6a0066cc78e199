/*
 * Read-only holder of one file path string.
 */
package com.velbelor.xushuguan.bean;

public class YxYdyData {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
