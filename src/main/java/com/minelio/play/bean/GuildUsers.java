package com.minelio.play.bean;

/**
 * Read-only once parsed; id is 0 when the response omits it.
 */
public class GuildUsers {
    private int id;
    private String nickname;
    private String headimgurl;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
