package com.minelio.play.bean;

public class WaitList {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {
        public static class DataBean {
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
