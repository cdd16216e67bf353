package com.minelio.play.bean;

public class RefreshCommunityBean {
    private int id;
    private int dianzan;
    private int guanzhu;
    private int shoucang;

    public int getId() {
        return id;
    }

    public int getDianzan() {
        return dianzan;
    }

    public int getGuanzhu() {
        return guanzhu;
    }

    public int getShoucang() {
        return shoucang;
    }
}
