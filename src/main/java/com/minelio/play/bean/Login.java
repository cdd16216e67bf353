package com.minelio.play.bean;

public class Login {
    private int code;
    private String message;
    /**
     * Null when the response carries no data, so check it before reading the token.
     */
    private LoginData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getData() {
        return data;
    }
}
