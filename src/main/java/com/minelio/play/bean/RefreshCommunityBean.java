package com.minelio.play.bean;

/**
 * Every field is set only by the constructor and never changes afterwards.
 */
public class RefreshCommunityBean {
    private int id;
    private int dianzan;
    private int guanzhu;
    private int shoucang;

    /** A post's like, follow and collect flags: 1 on, 0 off, -1 as it was. */
    public RefreshCommunityBean(int id, int dianzan, int guanzhu, int shoucang) {
        this.id = id;
        this.dianzan = dianzan;
        this.guanzhu = guanzhu;
        this.shoucang = shoucang;
    }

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
