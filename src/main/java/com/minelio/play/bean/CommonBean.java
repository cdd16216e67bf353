package com.minelio.play.bean;

import java.util.List;

public class CommonBean {
    private int code;
    private String message;
    /**
     * Null when absent. Keep the array in the order received, because positions carry meaning.
     */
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

    /** One rating group (满意/一般/...) with its tags; its index is the attitude sent back. */
    public static class CommonBeanData {
        private String name;
        private List<String> tags;

        public String getName() {
            return name;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
