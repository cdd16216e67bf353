package com.minelio.play.bean;

public class RedBagBean {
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

    /** The packet that was sent. */
    public static class DataBean {
        /**
         * id is text, not a number, and is the only field kept from data.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
