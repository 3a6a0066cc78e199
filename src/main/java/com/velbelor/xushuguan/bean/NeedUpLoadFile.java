/*
 * Write-only description of one file to upload: real name, cover, material type, path, two int
 * extras and a size string.
 */
package com.velbelor.xushuguan.bean;

public class NeedUpLoadFile {
    private String fileRealName;
    private String cover;
    private String materialType;
    private String filePath;
    /**
     * temp2 and temp3 are ints while fileSize is a String; each setter stores its value as given,
     * with no check or conversion.
     */
    private int temp2;
    private int temp3;
    private String fileSize;

    public void setFileRealName(String fileRealName) {
        this.fileRealName = fileRealName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTemp2(int temp2) {
        this.temp2 = temp2;
    }

    public void setTemp3(int temp3) {
        this.temp3 = temp3;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
