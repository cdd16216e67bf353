package com.minelio.play.bean;

public class MapChiBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String img;
        private String name;
        /**
         * An int, so Gson rejects a fractional price such as 12.5 in the JSON.
         */
        private int price;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }
    }
}
