package com.minelio.play.bean;

/**
 * Carries only a status code and message; code reads 0 when absent.
 */
public class ChaMoneyBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
