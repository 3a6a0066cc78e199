/*
 * Holds one task row: a source title, content, an item name, a preceding step, a completion flag,
 * an int image resource, a url and two flags. The nine-argument constructor fills every field. The
 * two shorter constructors leave title2 and title3 null and isComplete false. All fields have
 * plain getters and setters with no checks.
 */
package com.velbelor.xushuguan.bean;

public class JrrwBean {
    private String title;//来源 系统
    private String subTitle;//内容
    private String title2;//事项名称
    private String title3;//前置环节
    private boolean isComplete;//当前环节转办状态
    /**
     * An int, unlike the String image reference used by IconBean. A bean built without setting it
     * holds 0.
     */
    private int imgRes;
    private String url;
    private boolean isH5;
    private boolean needLogin;

    /**
     * The only constructor that sets title2, title3 and isComplete. Its argument order puts those
     * three between subTitle and imgRes.
     */
    public JrrwBean(String title, String subTitle, String title2, String title3, boolean isComplete, int imgRes, String url, boolean isH5, boolean needLogin) {
        this.title = title;
        this.subTitle = subTitle;
        this.title2 = title2;
        this.title3 = title3;
        this.isComplete = isComplete;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = needLogin;
    }

    /**
     * Leaves title2, title3 and isComplete at their defaults and fixes needLogin at false. For
     * example, new JrrwBean("a", "b", 0, "u", true) reports isComplete() false and getTitle2()
     * null.
     */
    public JrrwBean(String title, String subTitle, int imgRes, String url, boolean isH5) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.url = url;
        this.isH5 = isH5;
        this.needLogin = false;
    }

    /**
     * Identical to the five-argument form, except that needLogin comes from the caller.
     */
    public JrrwBean(String title, String subTitle, int imgRes, String url, boolean isH5, boolean needLogin) {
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

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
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

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * The setter drops the is prefix from the field name, so the property is seen as complete by
     * accessor-based tools.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
