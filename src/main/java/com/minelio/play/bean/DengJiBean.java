package com.minelio.play.bean;

import java.util.List;

public class DengJiBean {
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
        /**
         * Current totals are strings, but the next thresholds are ints. Parse gold_num and
         * star_num before comparing, for example "150" against 200. A non-numeric value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String gold_num;
        private int next_gold_num;
        private int gold_level;
        private int next_gold_level;
        private String star_num;
        private int next_star_num;
        private int star_level;
        private int next_star_level;

        public String getGold_num() {
            return gold_num;
        }

        public int getNext_gold_num() {
            return next_gold_num;
        }

        public int getGold_level() {
            return gold_level;
        }

        public int getNext_gold_level() {
            return next_gold_level;
        }

        public String getStar_num() {
            return star_num;
        }

        public int getNext_star_num() {
            return next_star_num;
        }

        public int getStar_level() {
            return star_level;
        }

        public int getNext_star_level() {
            return next_star_level;
        }
    }
}
