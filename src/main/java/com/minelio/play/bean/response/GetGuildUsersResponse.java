package com.minelio.play.bean.response;

import com.minelio.play.bean.GuildUsers;

import java.util.List;

/**
 * data reads null, not an empty list, when absent, so check it before iterating.
 */
public class GetGuildUsersResponse {
    private int code;
    private String message;
    private List<GuildUsers> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<GuildUsers> getData() {
        return data;
    }
}
