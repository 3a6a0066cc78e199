package com.velbelor.xushuguan.bean;

public class TopNewsDataBean {
    private String imageUrl;
    private String jumpUrl;
    private String title;
    private int type;
    private String appId;
    private String appPath;
    private int checkUserCommunity;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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
