// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service. Conversations live in this process, keyed by the peer's user id. sendMessage stores the
// message (command messages are not stored), marks it SUCCESS, calls its status callback, and hands it to
// the listeners when it is addressed to the current user.
//
// Not in the real API: receiveMessage(from, message) is how another party (the server stand-in, a test)
// sends to the current user. Build the message with EMMessage.create...SendMessage and the attributes the
// chat screen reads (my_userId, my_name, my_image: the sender's own); receiveMessage makes it an incoming
// message from `from` to the current user, stores it and calls the listeners on the main thread. A message
// of chat type ChatRoom stays addressed to its room, and goes only to (or from) a joined room.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final Map<String, EMConversation> chatRooms = new ConcurrentHashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Creates the conversation when it does not exist yet. */
    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, true);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> map = type == EMConversation.EMConversationType.ChatRoom ? chatRooms : conversations;
        return createIfNotExists ? map.computeIfAbsent(id, EMConversation::new) : map.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    /** Everything is already in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /**
     * deleteMessages is ignored and the messages always go with the conversation, unlike the SDK,
     * where false keeps them stored.
     */
    public void deleteConversation(String id, boolean deleteMessages) {
        conversations.remove(id);
    }

    /**
     * Runs and calls back at once on the caller's thread, unlike the SDK, which sends in the
     * background and calls back on another thread.
     */
    public void sendMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.ChatRoom && !EMClient.getInstance().chatroomManager().isJoined(message.to)) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.statusCallback != null) {
                message.statusCallback.onError(603, "not in the chat room");
            }
            return;
        }
        if (message.getType() != EMMessage.Type.CMD) {
            saveMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.statusCallback != null) {
            message.statusCallback.onSuccess();
        }
        if (message.getChatType() == EMMessage.ChatType.Chat && message.to != null && message.to.equals(EMClient.getInstance().getCurrentUser())) {
            deliver(message);
        }
    }

    public void saveMessage(EMMessage message) {
        getConversation(peer(message), message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat, true).put(message, true);
    }

    public void updateMessage(EMMessage message) {
        EMConversation conversation = conversations.get(peer(message));
        if (conversation != null) {
            conversation.put(message, false);
        }
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
        updateMessage(message);
    }

    /** See the top of this file. */
    public void receiveMessage(String from, EMMessage message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> receiveMessage(from, message));
            return;
        }
        boolean room = message.getChatType() == EMMessage.ChatType.ChatRoom;
        if (room && !EMClient.getInstance().chatroomManager().isJoined(message.to)) {
            return;
        }
        message.from = from;
        message.to = room ? message.to : EMClient.getInstance().getCurrentUser();
        message.direct = EMMessage.Direct.RECEIVE;
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getType() != EMMessage.Type.CMD) {
            saveMessage(message);
        }
        deliver(message);
    }

    private static String peer(EMMessage message) {
        return message.direct == EMMessage.Direct.SEND || message.getChatType() == EMMessage.ChatType.ChatRoom
                ? message.to : message.from;
    }

    private void deliver(EMMessage message) {
        for (EMMessageListener listener : listeners) {
            List<EMMessage> list = new ArrayList<>();
            list.add(message);
            if (message.getType() == EMMessage.Type.CMD) {
                listener.onCmdMessageReceived(list);
            } else {
                listener.onMessageReceived(list);
            }
        }
    }
}
