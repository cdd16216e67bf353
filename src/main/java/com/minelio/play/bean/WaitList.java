package com.minelio.play.bean;

import java.util.List;

/**
 * The list sits two levels down, at data.data, and either level may be null.
 */
public class WaitList {
    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * user_id is text here, not an int as id is in other beans.
             */
            private String user_id;
            private String nickname;
            private String headimgurl;

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
