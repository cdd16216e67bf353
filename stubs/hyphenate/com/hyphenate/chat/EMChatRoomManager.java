// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: the chat rooms the current user is in. Messages of type ChatRoom are addressed to the room
// id; EMChatManager sends them only to a joined room and hands the room's incoming ones to the listeners
// only while it is joined.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatRoomManager {

    private final Set<String> joined = ConcurrentHashMap.newKeySet();

    EMChatRoomManager() {
    }

    /**
     * Succeeds at once for any id, unlike the SDK, which asks the server and calls back later.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        joined.add(roomId);
        callback.onSuccess(new EMChatRoom());
    }

    public void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    boolean isJoined(String roomId) {
        return joined.contains(roomId);
    }
}
