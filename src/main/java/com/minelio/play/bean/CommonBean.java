package com.minelio.play.bean;

public class CommonBean {
    private int code;
    private String message;
    private CommonBeanData[] data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommonBeanData[] getData() {
        return data;
    }

    public static class CommonBeanData {
    }
}
