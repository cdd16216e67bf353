package com.minelio.play.bean;

/**
 * Code and message only; both keep their defaults when absent.
 */
public class OffiMessageBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every field is a string, created_at included; no date parsing happens here.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String img;
        private String url;
        private String created_at;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
