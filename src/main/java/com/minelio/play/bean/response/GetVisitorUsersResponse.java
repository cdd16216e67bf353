package com.minelio.play.bean.response;

public class GetVisitorUsersResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
