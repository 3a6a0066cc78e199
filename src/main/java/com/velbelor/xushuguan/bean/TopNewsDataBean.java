/*
 * Read-only top-news item: image, jump URL, title, int type, app id and path, and an int community
 * check flag.
 */
package com.velbelor.xushuguan.bean;

public class TopNewsDataBean {
    private String imageUrl;
    private String jumpUrl;
    private String title;
    /**
     * Both int fields read 0 when missing, so 0 cannot be told apart from absent.
     */
    private int type;
    private String appId;
    private String appPath;
    private int checkUserCommunity;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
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
