package com.minelio.play.bean.response;

/**
 * data may be null. status, comment and tags are all raw text with no parsing here.
 */
public class CommontShowBean {
    private int code;
    private String message;
    private CommonBaseData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommonBaseData getData() {
        return data;
    }

    public static class CommonBaseData {
        private String status;
        private String comment;
        private String tags;

        public String getStatus() {
            return status;
        }

        public String getComment() {
            return comment;
        }

        public String getTags() {
            return tags;
        }
    }
}
