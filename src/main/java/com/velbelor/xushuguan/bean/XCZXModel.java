/*
 * Mutable card model for a second staggered grid: it implements the library's XCZXStaggedModel and
 * holds an item's id, address, HTML intro, file path and name, cover, GPS text, activity type,
 * start time, material type and pixel size.
 */
package com.velbelor.xushuguan.bean;

import com.atech.staggedrv.model.XCZXStaggedModel;

public class XCZXModel implements XCZXStaggedModel {
    private String guid;
    private String address;
    private String introHtml;
    /**
     * filePath and fileRealName have setters but no getters, so through this class they are
     * written and never read back.
     */
    private String filePath;
    private String fileRealName;
    private String cover;
    /**
     * gps is plain text; no parsing or coordinate check happens here.
     */
    private String gps;
    private String activityType;
    /**
     * startTime is a String, stored as given without date parsing.
     */
    private String startTime;
    private String materialType;
    /**
     * Primitive sizes, so an unset width or height reads 0.
     */
    private int width;
    private int height;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroHtml() {
        return introHtml;
    }

    public void setIntroHtml(String introHtml) {
        this.introHtml = introHtml;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileRealName(String fileRealName) {
        this.fileRealName = fileRealName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
