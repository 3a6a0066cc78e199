package com.velbelor.xushuguan.bean;

public class HomeTopRotationBean {
    private String img;
    private String url;
    private String title;
    private int type;
    private String appId;
    private String appPath;
    private int checkUserCommunity;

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

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public int getCheckUserCommunity() {
        return checkUserCommunity;
    }

    public void setCheckUserCommunity(int checkUserCommunity) {
        this.checkUserCommunity = checkUserCommunity;
    }
}
