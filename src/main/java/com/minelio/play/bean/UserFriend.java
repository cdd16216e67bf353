package com.minelio.play.bean;

import java.util.List;

/**
 * An absent code reads 0, and an absent data list reads null rather than empty.
 */
public class UserFriend {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * is_follow is the only field with a setter, so a row's follow state can change in place
     * without replacing the row.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        private int sex;
        private String birthday;
        private int is_follow;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
