package com.minelio.play.bean;

import java.util.List;

public class BoxOpenRecordBean {
    private int code;
    private String message;
    /**
     * Null when the input has no data, so check it before iterating.
     */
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
     * One record of the list. The int fields read 0 and the strings null whenever the input leaves
     * them out, so 0 cannot be told apart from a missing value.
     */
    public static class DataBean {
        private int id;
        private int type;
        private int box_type;
        private int box_num;
        private String time;
        private String content;
        private String username;
        private String userimg;
        private String uservip;
        private String show_img;
        private String name;
        private int gift_num;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getBox_type() {
            return box_type;
        }

        public int getBox_num() {
            return box_num;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getUsername() {
            return username;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getUservip() {
            return uservip;
        }

        public String getShow_img() {
            return show_img;
        }

        public String getName() {
            return name;
        }

        public int getGift_num() {
            return gift_num;
        }
    }
}
