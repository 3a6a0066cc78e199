/*
 * Read-only upload step reply: a code and a nested data object giving the file's finish state,
 * name, cover, total size, URL and dimensions.
 */
package com.velbelor.xushuguan.bean;

public class UploadFileBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isFinish, totalSize and widthAndHeight are all Strings, so any flag, number or pair
         * inside them must be parsed by the reader.
         */
        private String isFinish;
        private String fileName;
        private String cover;
        private String totalSize;
        private String url;
        private String widthAndHeight;

        public String getIsFinish() {
            return isFinish;
        }

        public String getFileName() {
            return fileName;
        }

        public String getCover() {
            return cover;
        }

        public String getTotalSize() {
            return totalSize;
        }

        public String getUrl() {
            return url;
        }

        public String getWidthAndHeight() {
            return widthAndHeight;
        }
    }
}
