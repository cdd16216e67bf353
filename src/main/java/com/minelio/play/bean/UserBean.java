package com.minelio.play.bean;

/**
 * There are no setters at this level. An absent code reads 0 and data reads null, so check data
 * before use.
 */
public class UserBean {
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

    /**
     * The int counts read 0 when absent, so a 0 cannot tell a missing count from a real zero.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        private String txk;
        private int sex;
        /**
         * birthday is kept as raw text, and no format is checked here.
         */
        private String birthday;
        private String vip_img;
        private String gold_img;
        private String star_img;
        /**
         * mizuan is text, unlike the int counts around it. Convert it before doing arithmetic,
         * e.g. "35" to 35.
         */
        private String mizuan;
        private int follows_num;
        private int fans_num;
        private int friend_num;
        private int visit;
        private int add_visit_num;
        private int add_fans_num;
        private int add_friend_num;
        private int add_order;
        private int add_gh_count;
        private int guild;
        private int is_idcard;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getTxk() {
            return txk;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getVip_img() {
            return vip_img;
        }

        public String getGold_img() {
            return gold_img;
        }

        public String getStar_img() {
            return star_img;
        }

        public String getMizuan() {
            return mizuan;
        }

        public int getFollows_num() {
            return follows_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public int getFriend_num() {
            return friend_num;
        }

        public int getVisit() {
            return visit;
        }

        public int getAdd_visit_num() {
            return add_visit_num;
        }

        public int getAdd_fans_num() {
            return add_fans_num;
        }

        public int getAdd_friend_num() {
            return add_friend_num;
        }

        public int getAdd_order() {
            return add_order;
        }

        public int getAdd_gh_count() {
            return add_gh_count;
        }

        public int getGuild() {
            return guild;
        }

        /**
         * These are the only setters, so guild and is_idcard are the only fields callers can
         * change after the data is read.
         */
        public void setGuild(int guild) {
            this.guild = guild;
        }

        public void setIs_idcard(int is_idcard) {
            this.is_idcard = is_idcard;
        }
    }
}
