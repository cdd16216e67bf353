package com.minelio.play.bean;

public class FatherCodeBean {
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
        /**
         * Kept as a string; null when the data carries none.
         */
        private String s_uid;

        public String getS_uid() {
            return s_uid;
        }
    }
}
