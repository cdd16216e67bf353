// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: a chat room that was joined (see EMChatRoomManager).
package com.hyphenate.chat;

public class EMChatRoom {
}
