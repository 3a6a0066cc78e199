/*
 * Holds the shop menu entry in the shape of the sample record, using plain getters and setters
 * with no logic. It differs from the sibling entry classes in that type is a String, which fits
 * the blank type in the sample. It also has no half-prefixed or app fields.
 */
package com.velbelor.xushuguan.bean;

public class ShopMenu {
   /**
    * guid : bf2faa75-59ae-4139-8693-d3fa7f88f93f
    * menuName : 活动商品
    * menuUrl : null
    * parentGuid : 2e1c059b-e9a8-4958-8185-af48b3a7c900
    * hasSub : 1
    * sort : NULL
    * menuIco : null
    * isDel : 0
    * type :
    * isShow : 0
    * classify : 0
    */

   private String guid;
   private String menuName;
   /**
    * The sample shows both menuUrl and menuIco as null, so callers should expect null from their
    * getters.
    */
   private String menuUrl;
   private String parentGuid;
   private int hasSub;
   /**
    * An int even though the sample shows NULL for it, so an unset sort reads as 0.
    */
   private int sort;
   private String menuIco;
   private int isDel;
   /**
    * A String here, while the other menu entry classes hold type as an int. The sample's blank
    * value fits a String.
    */
   private String type;
   private int isShow;
   private int classify;
   private String child;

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

   public void setChild(String child) {
      this.child = child;
   }

   public String getChild() {
      return child;
   }
}
