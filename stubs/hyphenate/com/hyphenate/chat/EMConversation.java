// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: the messages exchanged with one peer, in the order they were stored. Everything is held in
// memory, so the "FromDB" methods read that list.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Unread counts are not kept: nothing here reads them. */
    public void markAllMessagesAsRead() {
    }

    public synchronized void removeMessage(String msgId) {
        int i = indexOf(msgId);
        if (i >= 0) {
            messages.remove(i);
        }
    }

    /**
     * Up to pageSize messages stored before startMsgId, oldest first; the newest page when startMsgId
     * is empty, and none when it is not in this conversation.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = startMsgId == null || startMsgId.isEmpty() ? messages.size() : Math.max(indexOf(startMsgId), 0);
        return new ArrayList<>(messages.subList(Math.max(end - pageSize, 0), end));
    }

    /**
     * Messages of the given type (and sender, unless null), oldest first. A positive timeStamp keeps those
     * before it (UP, the default) or after it (DOWN); maxCount keeps the ones nearest to it.
     */
    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount,
                                                        String from, EMSearchDirection direction) {
        boolean down = direction == EMSearchDirection.DOWN;
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getType() != type || (from != null && !from.equals(m.getFrom()))) {
                continue;
            }
            if (timeStamp > 0 && (down ? m.getMsgTime() < timeStamp : m.getMsgTime() > timeStamp)) {
                continue;
            }
            found.add(m);
        }
        int n = Math.min(maxCount, found.size());
        return new ArrayList<>(down ? found.subList(0, n) : found.subList(found.size() - n, found.size()));
    }

    /** Replaces the stored message with the same id; appends it when absent and append is set. */
    synchronized void put(EMMessage message, boolean append) {
        int i = indexOf(message.getMsgId());
        if (i >= 0) {
            messages.set(i, message);
        } else if (append) {
            messages.add(message);
        }
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
