/*
 * Groups a menu payload into three parts: a list of TopMenuList entries, one ShopMenu and a list
 * of MyMenuList entries. Each part has a getter and a setter with no checks. The lists are stored
 * and returned as the same references, null included.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class MenuDataBean {
    private List<TopMenuList> topMenuList;
    private ShopMenu shopMenu;
    private List<MyMenuList> myMenuList;

    public void setTopMenuList(List<TopMenuList> topMenuList) {
        this.topMenuList = topMenuList;
    }

    public List<TopMenuList> getTopMenuList() {
        return topMenuList;
    }

    public void setShopMenu(ShopMenu shopMenu) {
        this.shopMenu = shopMenu;
    }

    public ShopMenu getShopMenu() {
        return shopMenu;
    }

    public void setMyMenuList(List<MyMenuList> myMenuList) {
        this.myMenuList = myMenuList;
    }

    public List<MyMenuList> getMyMenuList() {
        return myMenuList;
    }
}
