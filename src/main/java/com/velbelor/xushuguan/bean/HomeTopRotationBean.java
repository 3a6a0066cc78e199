/*
 * Immutable banner item holding an image, link, title, type, app id and path, and a community
 * check flag, all fixed by the constructor.
 */
package com.velbelor.xushuguan.bean;

public class HomeTopRotationBean {
    private String img;
    private String url;
    private String title;
    private int type;
    private String appId;
    private String appPath;
    private int checkUserCommunity;

    /**
     * Takes seven values in field order, five Strings and two ints interleaved, so argument
     * positions must match exactly or values land in the wrong field.
     */
    public HomeTopRotationBean(String img, String url, String title, int type, String appId, String appPath, int checkUserCommunity) {
        this.img = img;
        this.url = url;
        this.title = title;
        this.type = type;
        this.appId = appId;
        this.appPath = appPath;
        this.checkUserCommunity = checkUserCommunity;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPath() {
        return appPath;
    }

    public int getCheckUserCommunity() {
        return checkUserCommunity;
    }
}
