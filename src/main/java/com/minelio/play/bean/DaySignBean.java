package com.minelio.play.bean;

import java.util.List;

public class DaySignBean {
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
        private String day;
        /**
         * is_sign is an int that reads 0 when the input leaves it out, so a missing value looks
         * like its zero case.
         */
        private int is_sign;
        private List<DtBean> dt;

        public String getDay() {
            return day;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public List<DtBean> getDt() {
            return dt;
        }

        public static class DtBean {
            /**
             * goods_id and count read 0 when absent; info and img read null.
             */
            private int goods_id;
            private int count;
            private String info;
            private String img;

            public int getGoods_id() {
                return goods_id;
            }

            public int getCount() {
                return count;
            }

            public String getInfo() {
                return info;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
