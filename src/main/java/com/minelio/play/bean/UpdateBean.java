package com.minelio.play.bean;

/**
 * Only getters exist, so a missing code reads 0 and message null.
 */
public class UpdateBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
