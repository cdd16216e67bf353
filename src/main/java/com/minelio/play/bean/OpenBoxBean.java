package com.minelio.play.bean;

import java.util.List;

/**
 * Reply to opening a box; data holds one DataBean per prize won.
 */
public class OpenBoxBean {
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

    /** A prize won. */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
