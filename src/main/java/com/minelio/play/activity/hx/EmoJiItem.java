package com.minelio.play.activity.hx;

/**
 * One emoji: its text form in a message (e.g. "[微笑]") and its picture.
 */
public class EmoJiItem {
    /**
     * Must match the message text exactly, brackets included.
     */
    public final String des;
    /**
     * A drawable resource id.
     */
    public final int res;

    public EmoJiItem(String des, int res) {
        this.des = des;
        this.res = res;
    }
}
