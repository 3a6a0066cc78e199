/*
 * Models a reply with a message, an int code and a list of data items. The item type nests four
 * levels deep: each level has the same seven fields and a pubTypes list of the next level, and the
 * deepest level has no list. Only the outer class has accessors. The inner classes are non-static,
 * so each of their instances needs an enclosing instance of the class around it.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class XCZXBean {

    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Declared after the accessors of msg and code but otherwise like them, and null until setData
     * is called.
     */
    private List<XTBean> data;

    public List<XTBean> getData() {
        return data;
    }

    public void setData(List<XTBean> data) {
        this.data = data;
    }


    /**
     * Its fields are private and have no getters or setters here, so they can be filled or read
     * only by means that bypass accessors.
     */
    public class XTBean {

        private String guid;
        private String type;
        private String parentGuid;
        private String createTime;
        private String createUserGuid;
        private String createUserName;
        private int isDel;
        private List<TitleBean> pubTypes;

        public class TitleBean {

            private String guid;
            private String type;
            private String parentGuid;
            private String createTime;
            private String createUserGuid;
            private String createUserName;
            private int isDel;
            private List<DetailsListBean> pubTypes;

            public class DetailsListBean {

                private String guid;
                private String type;
                private String parentGuid;
                private String createTime;
                private String createUserGuid;
                private String createUserName;
                private int isDel;
                private List<DetailBean> pubTypes;

                /**
                 * Deepest level: it has the same seven fields but no pubTypes list, so the nesting
                 * stops here.
                 */
                public class DetailBean {

                    private String guid;
                    private String type;
                    private String parentGuid;
                    private String createTime;
                    private String createUserGuid;
                    private String createUserName;
                    private int isDel;
                }

            }
        }
    }
}
