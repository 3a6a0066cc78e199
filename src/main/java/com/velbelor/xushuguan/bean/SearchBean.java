/*
 * Read-only search reply: a code, a message and a data object that splits hits into app menu
 * entries and news entries. Menu entries carry a name, icon, URL part, app id and path, an int
 * type and an int community check flag. News entries carry an id, title, String type, cover URL
 * and time. The data object and both lists are null when absent.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class SearchBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the two result lists side by side; either may be null independently of the other.
     */
    public static class DataBean {
        private List<AppMenuListBean> appMenuList;
        private List<NewsListBean> newsList;

        public List<AppMenuListBean> getAppMenuList() {
            return appMenuList;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public static class AppMenuListBean {
            private String menuName;
            private String menuIco;
            private String halfUrl;
            private String appId;
            private String appPath;
            /**
             * type and checkUserCommunity are ints here, so missing values read 0.
             */
            private int type;
            private int checkUserCommunity;

            public String getMenuName() {
                return menuName;
            }

            public String getMenuIco() {
                return menuIco;
            }

            public String getHalfUrl() {
                return halfUrl;
            }

            public String getAppId() {
                return appId;
            }

            public String getAppPath() {
                return appPath;
            }

            public int getType() {
                return type;
            }

            public int getCheckUserCommunity() {
                return checkUserCommunity;
            }
        }

        public static class NewsListBean {
            private String guid;
            private String title;
            /**
             * Unlike the menu entry's int type, this type is a String.
             */
            private String type;
            private String coverurl;
            private String time;

            public String getGuid() {
                return guid;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getCoverurl() {
                return coverurl;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
