/*
 * Holds one service tile with a title, subtitle, image, url and display flags, plus optional app
 * fields: type, appId, appPath and checkUserCommunity. The constructors disagree on defaults, so
 * which fields are filled depends on the overload used. Only the Integer-image constructor sets
 * img, and every other constructor sets imgRes instead. Only the nine- and eleven-argument
 * constructors set the app fields; the others leave them at 0 or null. Everything stays mutable
 * through setters.
 */
package com.velbelor.xushuguan.bean;

public class MatterBean {
    private String title;
    private String subTitle;
    /**
     * Boxed Integer, so it is null for every bean built with a String image. Assigning getImg() to
     * an int in that case throws a NullPointerException.
     */
    private Integer img;
    private String url;
    private boolean isH5;
    private boolean needLogin;

    /**
     * The default depends on the constructor. The five-argument forms and the nine-argument form
     * set it true; the six-argument form leaves it false; the seven- and eleven-argument forms
     * take it from the caller. For example, new MatterBean("t", "s", "x", "u", false) reports
     * isDisabled() true.
     */
    private boolean disabled;
    private String imgRes;
    private int type;
    private String appId;
    private String appPath;

    private int checkUserCommunity;

    public int getCheckUserCommunity() {
        return checkUserCommunity;
    }

    public void setCheckUserCommunity(int checkUserCommunity) {
        this.checkUserCommunity = checkUserCommunity;
    }

    /**
     * A bare null literal as the third argument matches both this constructor and the Integer one,
     * so such a call does not compile without a cast.
     */
    public MatterBean(String title, String subTitle, String imgRes, String url, boolean isH5) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = false;
        this.disabled = true;
    }

    /**
     * Sets the four app fields but keeps needLogin false and disabled true, matching the
     * five-argument form.
     */
    public MatterBean(String title, String subTitle, String imgRes, String url, boolean isH5, int type, String appId, String appPath, int checkUserCommunity) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = false;
        this.disabled = true;
        this.type = type;
        this.appId = appId;
        this.appPath = appPath;
        this.checkUserCommunity = checkUserCommunity;
    }

    /**
     * The only constructor that fills img. It leaves imgRes null and sets disabled to true.
     */
    public MatterBean(String title, String subTitle, Integer img, String url, boolean isH5) {
        this.title = title;
        this.subTitle = subTitle;
        this.img = img;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = false;
        this.disabled = true;
    }

    /**
     * Unlike the five-argument forms, this one never assigns disabled, so it stays false.
     */
    public MatterBean(String title, String subTitle, String imgRes, String url, boolean isH5, boolean needLogin) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = needLogin;
    }

    public MatterBean(String title, String subTitle, String imgRes, String url, boolean isH5, boolean needLogin, boolean disabled) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = needLogin;
        this.disabled = disabled;
    }

    /**
     * Sets every field except img, so getImg() returns null for beans built here.
     */
    public MatterBean(String title, String subTitle, String imgRes, String url, boolean isH5, boolean needLogin, boolean disabled, int type, String appId, String appPath, int checkUserCommunity) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = needLogin;
        this.disabled = disabled;
        this.type = type;
        this.appId = appId;
        this.appPath = appPath;
        this.checkUserCommunity = checkUserCommunity;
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

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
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
}
