package com.minelio.play.bean;

/**
 * One entry of a room's "more" grid: its label and icon.
 */
public class DialogBean {
    private String name;
    private int img;

    /**
     * Both values are set once here. There are no setters, so an entry never changes.
     */
    public DialogBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
