package com.minelio.play.activity.hx;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Chat message helpers.
 */
public class EaseCommonUtils {

    /** The text of a text message; a short label in brackets for pictures, voice and places. */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // The cast assumes a TXT message carries an EMTextMessageBody.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case LOCATION:
                return "[位置]";
            // Any other type gives an empty text.
            default:
                return "";
        }
    }
}
