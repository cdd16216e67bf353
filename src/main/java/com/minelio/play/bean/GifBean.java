package com.minelio.play.bean;

public class GifBean {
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

    /** The emoji a user sent, as it shows on the seat. */
    public static class DataBean {
        /**
         * Null when absent. Check it before loading, because data itself may also be null.
         */
        private String img;

        public String getImg() {
            return img;
        }
    }
}
