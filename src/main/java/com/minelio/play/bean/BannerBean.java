package com.minelio.play.bean;

import java.util.List;

/**
 * Filled by Gson. An absent code stays 0, and an absent message or data stays null.
 */
public class BannerBean {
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
     * One banner. Absent img or url stays null, and absent target stays 0.
     */
    public static class DataBean {
        private String img;
        private int target;
        public String url;

        public String getImg() {
            return img;
        }

        public int getTarget() {
            return target;
        }

        public String getUrl() {
            return url;
        }
    }
}
