package com.minelio.play.utils;

import com.minelio.play.bean.ChatUser;

import org.litepal.LitePal;

import java.util.List;

/**
 * Reads the local (LitePal) chat store: one ChatUser row per conversation partner.
 */
public class ChatMessageUtil {

    /**
     * All stored conversations.
     */
    public static List<ChatUser> getAllChats() {
        return LitePal.findAll(ChatUser.class);
    }

    /**
     * The stored conversation with the given user id, or null when there is none.
     */
    public static ChatUser getHistoryChat(String chatId) {
        for (ChatUser chatUser : getAllChats()) {
            if (chatId.equals(chatUser.getChatId())) {
                return chatUser;
            }
        }
        return null;
    }
}
