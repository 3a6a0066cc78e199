/*
 * Describes one icon tile: a title, a subtitle, an image reference held as a String, a target url
 * and two flags. The five-argument constructor fixes needLogin at false, and the six-argument one
 * takes it from the caller. Every field stays mutable through its setter.
 */
package com.velbelor.xushuguan.bean;

public class IconBean {

    private String title;
    private String subTitle;
    private String imgRes;
    private String url;
    /**
     * The accessors for this flag are isH5 and setH5, so bean tools that map properties by
     * accessor name see a property called h5.
     */
    private boolean isH5;
    private boolean needLogin;

    /**
     * Same as the six-argument constructor called with needLogin set to false.
     */
    public IconBean(String title, String subTitle, String imgRes, String url, boolean isH5) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = false;
    }

    public IconBean(String title, String subTitle, String imgRes, String url, boolean isH5, boolean needLogin) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = needLogin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImgRes() {
        return imgRes;
    }

    public void setImgRes(String imgRes) {
        this.imgRes = imgRes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isH5() {
        return isH5;
    }

    public void setH5(boolean h5) {
        isH5 = h5;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
