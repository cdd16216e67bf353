package com.minelio.play.bean;

/**
 * This holds one visitor row. time and birthday stay raw text, and the ints read 0 when absent.
 */
public class VisitorUser {
    private int id;
    private String nickname;
    private String headimgurl;
    private int sex;
    private String birthday;
    private String time;
    private int is_follow;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getTime() {
        return time;
    }

    public int getIs_follow() {
        return is_follow;
    }
}
