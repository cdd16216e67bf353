package com.minelio.play.bean;

import java.util.List;

public class CryRomRecored {
    private int code;
    private String message;
    /**
     * Public and read directly; null when the input has no data. giftNum reads 0 when left out.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public String user_id;
        public String nickname;
        public String headimgurl;
        public String vip_img;
        public String time;
        public String cry_name;
        public String gift_img;
        public String giftName;
        public int giftNum;
    }
}
