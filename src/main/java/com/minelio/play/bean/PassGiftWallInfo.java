package com.minelio.play.bean;

/**
 * headImg and id are fixed at construction; only giftId can change afterwards.
 */
public class PassGiftWallInfo {
    private String headImg;
    private String id;
    private String giftId;

    public PassGiftWallInfo(String headImg, String id, String giftId) {
        this.headImg = headImg;
        this.id = id;
        this.giftId = giftId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
