package com.minelio.play.bean;

/**
 * Every field keeps its default, id 0 or null, when its key is absent.
 */
public class Guild {
    private int id;
    private String guild_name;
    private String img;

    public int getId() {
        return id;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public String getImg() {
        return img;
    }
}
