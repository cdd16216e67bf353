package com.minelio.play.bean;

import java.util.List;

public class EmojiBean {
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

    /** An emoji of the room's panel. */
    public static class DataBean {
        /**
         * id is a String here, so compare it with equals, not ==. All three fields read null when
         * absent.
         */
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
