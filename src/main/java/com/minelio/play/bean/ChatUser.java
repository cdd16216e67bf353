package com.minelio.play.bean;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation partner in the local chat store, with the messages exchanged with them.
 */
public class ChatUser extends LitePalSupport {
    private String chatId;
    private String nickName;
    private String img;
    /**
     * Starts empty rather than null, so a new instance never returns null here. The getter hands
     * out this same list, so changes made through it change the bean.
     */
    private List<ChatMesBean> chatMsg = new ArrayList<>();

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<ChatMesBean> getChatMsg() {
        return chatMsg;
    }
}
