/*
 * Holds one menu entry: text fields, int flags, a sort value and a nested list of Child objects,
 * each behind a plain getter and setter with no checks. An instance has no link to other entries
 * except the parentGuid string and the child list, so any tree is built by whoever fills these
 * fields.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class TopMenuList {

    private String guid;

    private String menuName;
    private String menuUrl;
    private String parentGuid;
    /**
     * Kept as a plain int, like isDel and isShow; nothing here limits them to 0 or 1 or keeps
     * hasSub consistent with the size of child.
     */
    private int hasSub;
    private int sort;
    private String menuIco;
    private int isDel;
    private String type;
    private int isShow;
    private int classify;
    /**
     * Stays null until setChild is called, so callers must check before iterating.
     */
    private List<Child> child;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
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

    /**
     * Stores the given list reference itself, so later changes to that list are seen through
     * getChild, and getChild hands back the same object.
     */
    public void setChild(List<Child> child) {
        this.child = child;
    }

    public List<Child> getChild() {
        return child;
    }
}
