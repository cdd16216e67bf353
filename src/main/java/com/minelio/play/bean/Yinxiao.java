package com.minelio.play.bean;

import java.util.List;

/**
 * data reads null, not empty, when absent.
 */
public class Yinxiao {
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
        private String music_name;
        private String singer;
        private String upload_user;
        /**
         * music_size is public with no getter, so callers read it directly as text.
         */
        public String music_size;

        public String getMusic_name() {
            return music_name;
        }

        public String getSinger() {
            return singer;
        }

        public String getUpload_user() {
            return upload_user;
        }
    }
}
