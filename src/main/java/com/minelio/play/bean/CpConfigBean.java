package com.minelio.play.bean;

import java.util.List;

public class CpConfigBean {
    private int code;
    private String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public int mizuan;
        public List<DtBean> dt;

        public static class DtBean {
            public String price;
            public String num;
            /**
             * False unless the input sets it. price and num arrive as strings and must be parsed
             * before arithmetic.
             */
            public boolean isSelect;
        }
    }
}
