package com.minelio.play.bean;

/**
 * Carries code and message only; any other keys have nowhere to land.
 */
public class PayBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
