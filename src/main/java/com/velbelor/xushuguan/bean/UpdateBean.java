/*
 * Read-only update check: one nested data object with an int needUp flag, an int version code, a
 * remark and a URL.
 */
package com.velbelor.xushuguan.bean;

public class UpdateBean {
    /**
     * No code field here; only data, which is null when absent.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int needUp;
        private int verCode;
        private String remark;
        private String url;

        public int getNeedUp() {
            return needUp;
        }

        public int getVerCode() {
            return verCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }
    }
}
