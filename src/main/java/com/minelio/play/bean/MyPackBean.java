package com.minelio.play.bean;

import java.util.List;

public class MyPackBean {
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
        private int type;
        private int target_id;
        private String show_img;
        private int is_dress;
        /**
         * select and is_dress are independent; setting one never changes the other.
         */
        private boolean select;

        public int getType() {
            return type;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getShow_img() {
            return show_img;
        }

        public int getIs_dress() {
            return is_dress;
        }

        /**
         * Lets the dressed state change locally after parsing; type, target_id and show_img stay
         * fixed.
         */
        public void setIs_dress(int is_dress) {
            this.is_dress = is_dress;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
