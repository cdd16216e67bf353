package com.minelio.play.bean;

import java.util.List;

/**
 * data, and the user and auth lists inside it, may each be null, so check every level.
 */
public class VipCenterBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserBean> user;
        private List<AuthBean> auth;

        public List<UserBean> getUser() {
            return user;
        }

        public List<AuthBean> getAuth() {
            return auth;
        }

        /**
         * vip_num is text while next_vip_num is an int. Convert vip_num before comparing them,
         * e.g. "120" to 120.
         */
        public static class UserBean {
            private String vip_num;
            private int next_vip_num;
            private int vip_level;
            private int next_vip_level;

            public String getVip_num() {
                return vip_num;
            }

            public int getNext_vip_num() {
                return next_vip_num;
            }

            public int getVip_level() {
                return vip_level;
            }

            public int getNext_vip_level() {
                return next_vip_level;
            }
        }

        /**
         * level is an int and reads 0 when absent.
         */
        public static class AuthBean {
            private String name;
            private int level;
            private String title;
            private String img_1;

            public String getName() {
                return name;
            }

            public int getLevel() {
                return level;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_1() {
                return img_1;
            }
        }
    }
}
