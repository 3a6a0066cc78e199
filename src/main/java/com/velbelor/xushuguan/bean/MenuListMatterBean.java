/*
 * Pairs a heading with the MatterBean items listed under it. The constructor and setter keep the
 * given list reference rather than a copy, so changes made through either the caller or
 * getMenuList show on both sides.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class MenuListMatterBean {
    private String titleFather;
    private List<MatterBean> menuList;

    public String getTitleFather() {
        return titleFather;
    }

    public void setTitleFather(String titleFather) {
        this.titleFather = titleFather;
    }

    public List<MatterBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MatterBean> menuList) {
        this.menuList = menuList;
    }

    public MenuListMatterBean(String titleFather, List<MatterBean> menuList) {
        this.titleFather = titleFather;
        this.menuList = menuList;
    }
}
