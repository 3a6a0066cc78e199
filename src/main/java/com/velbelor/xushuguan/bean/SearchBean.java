package com.velbelor.xushuguan.bean;

import java.util.List;

public class SearchBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AppMenuListBean> appMenuList;
        private List<NewsListBean> newsList;

        public List<AppMenuListBean> getAppMenuList() {
            return appMenuList;
        }

        public void setAppMenuList(List<AppMenuListBean> appMenuList) {
            this.appMenuList = appMenuList;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        public static class AppMenuListBean {
            private String menuName;
            private String menuIco;
            private String halfUrl;
            private String appId;
            private String appPath;
            private int type;
            private int checkUserCommunity;

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getMenuIco() {
                return menuIco;
            }

            public void setMenuIco(String menuIco) {
                this.menuIco = menuIco;
            }

            public String getHalfUrl() {
                return halfUrl;
            }

            public void setHalfUrl(String halfUrl) {
                this.halfUrl = halfUrl;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppPath() {
                return appPath;
            }

            public void setAppPath(String appPath) {
                this.appPath = appPath;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCheckUserCommunity() {
                return checkUserCommunity;
            }

            public void setCheckUserCommunity(int checkUserCommunity) {
                this.checkUserCommunity = checkUserCommunity;
            }
        }

        public static class NewsListBean {
            private String guid;
            private String title;
            private String type;
            private String coverurl;
            private String time;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCoverurl() {
                return coverurl;
            }

            public void setCoverurl(String coverurl) {
                this.coverurl = coverurl;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
