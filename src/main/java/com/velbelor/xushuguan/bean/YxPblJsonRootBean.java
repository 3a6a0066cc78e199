package com.velbelor.xushuguan.bean;

import java.util.List;

public class YxPblJsonRootBean {
    private int code;
    private String msg;
    private List<YxPblRows> rows;
    private int pageIndex;
    private int pages;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<YxPblRows> getRows() {
        return rows;
    }

    public void setRows(List<YxPblRows> rows) {
        this.rows = rows;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
