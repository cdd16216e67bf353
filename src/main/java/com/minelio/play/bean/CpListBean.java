package com.minelio.play.bean;

import java.util.List;

public class CpListBean {
    private int code;
    private String message;
    /**
     * Public with no getter, so it is read directly. It is null when the input has no data, and dt
     * can be null in the same way.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public int status;
        public List<DtBean> dt;

        public static class DtBean {
            public int fromUid;
            public String nickname;
            public String headimgurl;
            public int sex;
            public int age;
            public int exp;
            public int addtime;
            public String vip_img;
            public String gold_img;
            public String stars_img;
        }
    }
}
