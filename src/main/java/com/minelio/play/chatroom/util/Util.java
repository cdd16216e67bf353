/*
 * Holds the chat room WebSocket address as a constant and a helper that shows a long-duration
 * Toast.
 */
package com.minelio.play.chatroom.util;

import android.content.Context;
import android.widget.Toast;

public class Util {

    /**
     * 聊天室 WebSocket 地址
     */
    public static final String ws = "ws://chat.example";
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
