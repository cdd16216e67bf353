package com.minelio.play.bean;

import java.util.List;

public class CashHis {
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
        private String title;
        /**
         * Amounts and times arrive as strings, so parse money before any arithmetic; both read
         * null when the input leaves them out.
         */
        private String money;
        private String addtime;
        /** In the flow lists, "out" for what was spent; anything else came in. */
        private String kind;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getKind() {
            return kind;
        }
    }
}
