package com.velbelor.xushuguan.bean;

import java.util.List;

public class XCZXRowsBean {
    private String guid;
    private String address;
    private String introHtml;
    private String gps;
    private String activityType;
    private String startTime;
    private List<XCZXFilesBean> files;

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

    public List<XCZXFilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<XCZXFilesBean> files) {
        this.files = files;
    }
}
