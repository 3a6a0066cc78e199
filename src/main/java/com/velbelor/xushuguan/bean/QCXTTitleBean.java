/*
 * Read-only two-level tree of type names: a code, then entries each holding a type and a list of
 * sub-entries that carry only a type string.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class QCXTTitleBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each level is a static nested class, and either list can be null when unset.
     */
    public static class DataBean {
        private String type;
        private List<PubTypesBean> pubTypes;

        public String getType() {
            return type;
        }

        public List<PubTypesBean> getPubTypes() {
            return pubTypes;
        }

        public static class PubTypesBean {
            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
