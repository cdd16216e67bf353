package com.minelio.play.bean;

public class PkTimeBean {
    private int code;
    private String message;
    /**
     * data is a bare int, not an object; if it is missing it stays 0.
     */
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
