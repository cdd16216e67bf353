package com.minelio.play.bean;

/**
 * Only code and message are fields of this class; DataBean is a separate nested type.
 */
public class TopicBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String topic_img;

        public String getTopic_img() {
            return topic_img;
        }
    }
}
