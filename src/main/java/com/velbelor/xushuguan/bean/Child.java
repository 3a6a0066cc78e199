/*
 * Holds one menu entry as plain fields with getters and setters and no logic, in the shape of the
 * sample record in the class comment. Numeric flags such as hasSub, isDel and isShow are kept as
 * ints rather than booleans, so any meaning attached to their values lives with the callers.
 * Beyond the sample's fields it also carries child, the two half-prefixed strings, appId, appPath
 * and checkUserCommunity. Any field left unset reads as null or 0.
 */
package com.velbelor.xushuguan.bean;

public class Child {
    /**
     * guid : 92658f57-b261-4552-8d7d-4c5c0661bf83
     * menuName : 幼托服务
     * menuUrl : sshsz_youtuo
     * parentGuid : 6f6f93d9-06de-4351-af60-802ef9b1838b
     * hasSub : 0
     * sort : 1
     * menuIco : /icon/gongjiao.png
     * isDel : 0
     * type : 1
     * isShow : 1
     * classify : 0
     */

    private int checkUserCommunity;
    /**
     * In the sample both guid and parentGuid are UUID-shaped strings. They are stored as given,
     * with no format check.
     */
    private String guid;
    private String menuName;
    private String menuUrl;
    private String parentGuid;
    /**
     * An int, so an entry where hasSub was never set is indistinguishable from an explicit 0.
     */
    private int hasSub;
    /**
     * An int as well, so a missing sort value reads as 0 and sorts the same as a real 0.
     */
    private int sort;
    private String menuIco;
    private int isDel;
    private int type;
    private int isShow;
    private int classify;
    /**
     * Held as a plain String, so any nested content arrives undecoded and must be handled by the
     * caller.
     */
    private String child;
    private String appId;
    private String appPath;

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

    public void setChild(String child) {
        this.child = child;
    }

    public String getChild() {
        return child;
    }

    /**
     * Declared after the accessors above, but an ordinary instance field like the rest. It starts
     * null until setHalfUrl is called.
     */
    private String halfUrl;
    private String halfIconUrl;

    public String getHalfUrl() {
        return halfUrl;
    }

    public void setHalfUrl(String halfUrl) {
        this.halfUrl = halfUrl;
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

    /**
     * Returns 0 until set, the same as an explicit 0 from the data.
     */
    public int getCheckUserCommunity() {
        return checkUserCommunity;
    }

    public void setCheckUserCommunity(int checkUserCommunity) {
        this.checkUserCommunity = checkUserCommunity;
    }
}
