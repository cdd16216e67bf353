package com.minelio.play.bean;

public class GiftInfo {
    private String giftId;
    private String giftName;
    private String giftImg;
    /**
     * The count is held as a string, so parse it before any arithmetic. Every field stays null
     * until its setter runs, since there is no constructor.
     */
    private String giftNum;
    private String giftBoxName;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftBoxName() {
        return giftBoxName;
    }

    public void setGiftBoxName(String giftBoxName) {
        this.giftBoxName = giftBoxName;
    }
}
