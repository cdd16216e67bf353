package com.minelio.play.bean;

import java.util.List;

/** A room chat message (text, gift, emoji, notice ...), told apart by messageType. */
public class MessageBean {
    private String messageType;
    private String nickName;
    /**
     * user_id, room_meili and is_box have setters but no getters, so they leave this class only
     * through reflection, such as Gson serialization.
     */
    private String user_id;
    private String message;
    private String room_meili;
    private String box_name;
    private String is_box;
    private String emoji;
    private int cat_type;
    private String room_intro;
    public String headimgurl;
    public String nick_color;
    public String vip_img;
    public String ltk;
    public String atName;
    public String atColor;
    public String atId;
    public String toNickName;
    public String toUser_id;
    public String toNick_color;
    public String name;
    public String type;
    public String e_name;
    public String show_img;
    public String show_gif_img;
    public String giftNum;
    public String is_Play_all;
    public String r_hot;
    public String blue;
    public String red;
    /**
     * false unless set; the public fields have no accessors and are read and written directly.
     */
    public boolean isQuanMai;
    /**
     * Starts as two zeros and is never null unless replaced; Gson keeps this default when the key
     * is absent.
     */
    public int[] location = new int[2];
    /**
     * Gift receivers; null when unset, so check before iterating.
     */
    public List<Data> userInfo;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoom_meili(String room_meili) {
        this.room_meili = room_meili;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public void setIs_box(String is_box) {
        this.is_box = is_box;
    }

    public String getEmoji() {
        return emoji;
    }

    public int getCat_type() {
        return cat_type;
    }

    public String getRoom_intro() {
        return room_intro;
    }

    /** One receiver of a gift. */
    public static class Data {
        public String nickname;
        public String userId;
        public String nick_color;
        public String room_meili;
    }
}
