package com.minelio.play.bean.response;

import com.minelio.play.bean.Guild;

import java.util.List;

/**
 * data is null, not empty, when the field is absent, so check it first.
 */
public class GetRecommendGuildResponse {
    private int code;
    private String message;
    private List<Guild> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Guild> getData() {
        return data;
    }
}
