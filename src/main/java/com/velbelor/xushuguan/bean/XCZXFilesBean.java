/*
 * Read-only file entry: path, real name, two int extras, cover and material type.
 */
package com.velbelor.xushuguan.bean;

public class XCZXFilesBean {
    private String filePath;
    private String fileRealName;
    /**
     * temp2 and temp3 are ints here, while YxPblFiles keeps the same names as Strings.
     */
    private int temp2;
    private int temp3;
    private String cover;
    private String materialType;

    public String getFilePath() {
        return filePath;
    }

    public String getFileRealName() {
        return fileRealName;
    }

    public int getTemp2() {
        return temp2;
    }

    public int getTemp3() {
        return temp3;
    }

    public String getCover() {
        return cover;
    }

    public String getMaterialType() {
        return materialType;
    }
}
