/*
 * Paged news reply: a code and message, one page of rows, the current page index and the page
 * count; each row holds a news item's id, title, two text extras, HTML body, cover URL and time.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class NewsBean {
    private int code;
    private String msg;
    private List<RowsBean> rows;
    /**
     * Both page values are ints and read 0 when the reply omits them.
     */
    private int pageIndex;
    private int pages;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when absent, not an empty list, so check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPages() {
        return pages;
    }

    public static class RowsBean {
        private String guid;
        private String title;
        private String temp1;
        private String temp2;
        private String contentHtml;
        private String coverurl;
        private String time;

        public String getGuid() {
            return guid;
        }

        public String getTitle() {
            return title;
        }

        public String getTemp1() {
            return temp1;
        }

        public String getTemp2() {
            return temp2;
        }

        public String getContentHtml() {
            return contentHtml;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public String getTime() {
            return time;
        }
    }
}
