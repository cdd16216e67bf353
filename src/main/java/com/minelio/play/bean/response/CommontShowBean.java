package com.minelio.play.bean.response;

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

        public String getStatus() {
            return status;
        }
    }
}
