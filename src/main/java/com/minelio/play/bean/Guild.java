package com.minelio.play.bean;

public class Guild {
    private int id;

    public int getId() {
        return id;
    }
}
