/*
 * Read-only user info reply: a code plus a nested user with id, names and avatar, and a nested
 * department holding only its name.
 */
package com.velbelor.xushuguan.bean;

public class InfoBean {
    private int code;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Static nested, so it is built without an enclosing InfoBean instance.
     */
    public static class UserBean {
        private String userId;
        private String userName;
        private String nickName;
        private String avatar;
        private DeptBean dept;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Can be null; check it before calling getDeptName.
         */
        public DeptBean getDept() {
            return dept;
        }

        public static class DeptBean {
            private String deptName;

            public String getDeptName() {
                return deptName;
            }
        }
    }
}
