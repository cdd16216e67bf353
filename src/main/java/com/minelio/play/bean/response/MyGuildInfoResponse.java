package com.minelio.play.bean.response;

/**
 * This only holds GuildInfo. The outer class has no fields of its own.
 */
public class MyGuildInfoResponse {
    public static class GuildInfo {
        private String img;
        private String guild_name;

        public String getImg() {
            return img;
        }

        public String getGuild_name() {
            return guild_name;
        }
    }
}
