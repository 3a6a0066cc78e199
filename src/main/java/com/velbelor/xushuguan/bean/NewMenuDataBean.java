/*
 * Holds one menu entry with the same fields as Child plus isHome. It adds no behaviour beyond
 * getters and setters. Every int flag defaults to 0 and every String to null when absent. Together
 * with appId, appPath and checkUserCommunity, this makes it the widest of the menu entry shapes.
 */
package com.velbelor.xushuguan.bean;

public class NewMenuDataBean {
    private String guid;
    private String menuName;
    private String menuUrl;
    private String parentGuid;
    /**
     * hasSub, isDel, isShow and classify are ints, so 0 is both their default and a possible real
     * value.
     */
    private int hasSub;
    private int sort;
    private String menuIco;
    private int isDel;
    private int type;
    private int isShow;
    private int classify;
    /**
     * Unlike the int flags, isHome is a String. It must be compared with equals, and it can be
     * null.
     */
    private String isHome;
    /**
     * Raw String, so any nested menu content is left for the caller to parse.
     */
    private String child;
    private String halfUrl;
    private String halfIconUrl;
    private String appId;
    private String appPath;

    /**
     * Stays 0 until setCheckUserCommunity is called.
     */
    private int checkUserCommunity;
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public String getGuid() {
        return guid;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
    public String getMenuName() {
        return menuName;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }
    public String getMenuUrl() {
        return menuUrl;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }
    public String getParentGuid() {
        return parentGuid;
    }

    public void setHasSub(int hasSub) {
        this.hasSub = hasSub;
    }
    public int getHasSub() {
        return hasSub;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return sort;
    }

    public void setMenuIco(String menuIco) {
        this.menuIco = menuIco;
    }
    public String getMenuIco() {
        return menuIco;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }
    public int getIsDel() {
        return isDel;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
    public int getIsShow() {
        return isShow;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }
    public int getClassify() {
        return classify;
    }

    public void setIsHome(String isHome) {
        this.isHome = isHome;
    }
    public String getIsHome() {
        return isHome;
    }

    public void setHalfUrl(String halfUrl) {
        this.halfUrl = halfUrl;
    }
    public String getHalfUrl() {
        return halfUrl;
    }

    public void setChild(String child) {
        this.child = child;
    }
    public String getChild() {
        return child;
    }

    public String getHalfIconUrl() {
        return halfIconUrl;
    }

    public void setHalfIconUrl(String halfIconUrl) {
        this.halfIconUrl = halfIconUrl;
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
