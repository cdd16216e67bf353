package com.minelio.play.bean;

public class MoneyBean {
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
         * A string; parse it before any numeric comparison.
         */
        private String mizuan;

        public String getMizuan() {
            return mizuan;
        }
    }
}
