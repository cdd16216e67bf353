package com.minelio.play.bean;

import java.util.List;

/**
 * An absent data list reads null, so check it before iterating.
 */
public class liwuqiangBean {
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

    public static class DataBean {
        private String id;
        private String img;
        private String headimgurl;
        private String name;
        /**
         * num is an int and reads 0 when absent, while id stays text.
         */
        private int num;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
