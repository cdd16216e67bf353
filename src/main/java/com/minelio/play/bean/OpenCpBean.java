package com.minelio.play.bean;

public class OpenCpBean {
    /**
     * Unlike the other replies here, code is a String, not an int.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
