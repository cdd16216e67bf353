package com.minelio.play.bean;

public class MaokuangBean {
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
        private String show_img;
        /**
         * price, expire and num arrive as strings; parse them before arithmetic, e.g.
         * Integer.parseInt("30"), which throws on null or non-numeric text.
         */
        private String price;
        private String expire;
        private String num;

        public String getShow_img() {
            return show_img;
        }

        public String getPrice() {
            return price;
        }

        public String getExpire() {
            return expire;
        }

        public String getNum() {
            return num;
        }
    }
}
