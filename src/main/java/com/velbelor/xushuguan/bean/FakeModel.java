/*
 * Mutable card model for a staggered grid: it implements the library's StaggedModel and carries a
 * post's id, title, image URL, pixel size, author name, like count, avatar and three status
 * values, each through a plain getter and setter.
 */
package com.velbelor.xushuguan.bean;

import com.atech.staggedrv.model.StaggedModel;

public class FakeModel implements StaggedModel {
    private String guid;
    private String title;
    private String pblImageUrl;
    /**
     * Width and height are primitives, so an unset size reads as 0 rather than null.
     */
    private int width;
    private int height;
    private String userName;
    /**
     * likeCount is a String, so no numeric check or formatting happens here.
     */
    private String likeCount;
    /**
     * isThumb, type and state are boxed Integers that can be null; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer isThumb;
    private String avatarLogo;
    private Integer type;
    private Integer state;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPblImageUrl() {
        return pblImageUrl;
    }

    public void setPblImageUrl(String pblImageUrl) {
        this.pblImageUrl = pblImageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Returns the boxed value; compare with equals or check for null before unboxing.
     */
    public Integer getIsThumb() {
        return isThumb;
    }

    public void setIsThumb(Integer isThumb) {
        this.isThumb = isThumb;
    }

    public String getAvatarLogo() {
        return avatarLogo;
    }

    public void setAvatarLogo(String avatarLogo) {
        this.avatarLogo = avatarLogo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
