package com.minelio.play.bean;

import java.util.List;

public class RecommendedDynamicBean {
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
     * id, user_id, nickname, headimgurl and content have no setters and stay as parsed.
     */
    public static class DataBean {
        private int id;
        private int user_id;
        private String nickname;
        private String headimgurl;
        private String content;
        /**
         * The three flags and the two counts below have setters, so a row can be changed in place
         * after parsing. Nothing here keeps a count in step with a flag.
         */
        private int is_follow;
        private int is_praise;
        private int is_collect;
        private int talk_num;
        private int forward_num;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getContent() {
            return content;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getTalk_num() {
            return talk_num;
        }

        public void setTalk_num(int talk_num) {
            this.talk_num = talk_num;
        }

        public int getForward_num() {
            return forward_num;
        }

        public void setForward_num(int forward_num) {
            this.forward_num = forward_num;
        }
    }
}
