package com.minelio.play.utils;

import com.minelio.play.bean.ChatMesBean;
import com.minelio.play.bean.ChatUser;
import com.minelio.play.bean.FirstEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.List;

/**
 * The local (LitePal) chat store: one ChatUser row per conversation partner.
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
        // Loads every conversation and scans them, so the cost grows with the number of partners.
        // A null chatId throws.
        for (ChatUser chatUser : getAllChats()) {
            if (chatId.equals(chatUser.getChatId())) {
                return chatUser;
            }
        }
        return null;
    }

    /**
     * Stores a message sent to or received from chatId (isRead 0 while unread), adding the partner
     * when new, and tells the chat list ("148"). A message stored before (the same IM msgId) is
     * kept once, read when either store says so.
     */
    public static void saveMessage(String chatId, String nickName, String img, int isRead, String msgId) {
        ChatUser chatUser = getHistoryChat(chatId);
        // Only a new partner gets the name and avatar; an existing partner keeps its stored ones.
        if (chatUser == null) {
            chatUser = new ChatUser();
            chatUser.setChatId(chatId);
            chatUser.setNickName(nickName == null ? "" : nickName);
            chatUser.setImg(img);
        }
        ChatMesBean message = null;
        // A null msgId throws here. With duplicates, the last match wins.
        for (ChatMesBean stored : chatUser.getChatMsg()) {
            if (msgId.equals(stored.getMsgId())) {
                message = stored;
            }
        }
        if (message == null) {
            message = new ChatMesBean();
            message.setId_to(chatId);
            message.setMsgId(msgId);
            chatUser.getChatMsg().add(message);
        }
        // Read never goes back to unread, e.g. stored 1 with incoming 0 stays 1.
        message.setIsRead(Math.max(message.getIsRead(), isRead));
        message.save();
        chatUser.save();
        EventBus.getDefault().post(new FirstEvent(message, "148"));
    }
}
