/*
 * Wraps one news row with an item type, so a multi-type list adapter from the chad library can
 * choose a layout per row through getItemType. Four constants are offered as type values, but the
 * constructor accepts any int. itemType is fixed at construction, while the wrapped row can be
 * swapped through setDataBean.
 */
package com.velbelor.xushuguan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsMultipleBean implements MultiItemEntity {

    public static final int TOP = 1;
    public static final int NORMAL = 2;
    public static final int AGEAPP = 3;
    public static final int AGEAPPANNOUN = 4;
    /**
     * Has no setter, so a row's type can only change by building a new wrapper.
     */
    private int itemType;
    private NewsBean.RowsBean dataBean;

    public NewsMultipleBean(int itemType, NewsBean.RowsBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public NewsBean.RowsBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(NewsBean.RowsBean dataBean) {
        this.dataBean = dataBean;
    }
}
