package com.minelio.play.activity.hx;

import android.content.Context;

/**
 * Store of the chat screen's messages. The messages themselves live in the IM SDK's conversations,
 * so the chat screen only creates this.
 */
public class ChatMsgDao {

    /**
     * context is not kept; nothing is stored here.
     */
    public ChatMsgDao(Context context) {
    }
}
