package com.minelio.play.bean;

/**
 * Local holder set through setters; it has no response code or message.
 */
public class MaoKindBean {
    private int number;
    private int type;

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }
}
