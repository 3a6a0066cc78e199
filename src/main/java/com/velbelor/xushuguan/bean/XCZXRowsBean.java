/*
 * Read-only activity row: id, address, HTML intro, GPS, activity type, start time and a list of
 * XCZXFilesBean attachments.
 */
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

    public String getAddress() {
        return address;
    }

    public String getIntroHtml() {
        return introHtml;
    }

    public String getGps() {
        return gps;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Null when absent rather than empty; check before iterating.
     */
    public List<XCZXFilesBean> getFiles() {
        return files;
    }
}
