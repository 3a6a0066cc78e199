package com.velbelor.xushuguan.bean;

public class UpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int needUp;
        private int verCode;
        private String remark;
        private String url;

        public int getNeedUp() {
            return needUp;
        }

        public void setNeedUp(int needUp) {
            this.needUp = needUp;
        }

        public int getVerCode() {
            return verCode;
        }

        public void setVerCode(int verCode) {
            this.verCode = verCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
