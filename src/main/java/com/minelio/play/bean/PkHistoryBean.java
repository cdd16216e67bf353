package com.minelio.play.bean;

import java.util.List;

public class PkHistoryBean {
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
        private List<DtDate> dt;

        public List<DtDate> getDt() {
            return dt;
        }

        public static class DtDate {
            private String id;
            private int isLast;

            public String getId() {
                return id;
            }

            public int getIsLast() {
                return isLast;
            }

            /**
             * isLast is the only field with a setter, so it can change after parsing while id
             * cannot.
             */
            public void setIsLast(int isLast) {
                this.isLast = isLast;
            }
        }
    }
}
