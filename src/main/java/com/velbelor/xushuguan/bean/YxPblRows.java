/*
 * Read-only post row: id, title, attached files, author name, a thumb value, an isThumb value,
 * avatar, type and state.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class YxPblRows {
    private String guid;
    private String title;
    private List<YxPblFiles> files;
    private String createUserName;
    /**
     * thumb, isThumb, type and state are boxed Integers that can be null; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer thumb;
    private Integer isThumb;
    private String avatar;
    private Integer type;
    private Integer state;

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public List<YxPblFiles> getFiles() {
        return files;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Integer getThumb() {
        return thumb;
    }

    public Integer getIsThumb() {
        return isThumb;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getType() {
        return type;
    }

    public Integer getState() {
        return state;
    }
}
