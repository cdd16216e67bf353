package com.minelio.play.bean.response;

import com.minelio.play.bean.VisitorUser;

import java.util.List;

/**
 * A missing data list reads null, so check it before iterating.
 */
public class GetVisitorUsersResponse {
    private int code;
    private String message;
    private List<VisitorUser> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<VisitorUser> getData() {
        return data;
    }
}
