/*
 * Paged reply: code, message, a page of YxPblRows, the current page index and the page count.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class YxPblJsonRootBean {
    private int code;
    private String msg;
    /**
     * Null when absent; check before iterating.
     */
    private List<YxPblRows> rows;
    private int pageIndex;
    private int pages;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<YxPblRows> getRows() {
        return rows;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPages() {
        return pages;
    }
}
