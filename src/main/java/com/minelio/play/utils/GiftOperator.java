package com.minelio.play.utils;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftInfo;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.PLayerInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the receiver of a gift sent outside a room about it in the private chat: a Hyphenate
 * CUSTOM message with event "gift", drawn by ChatWithUserActivity's gift row.
 */
public class GiftOperator {

    private static GiftOperator instance;

    private GiftOperator() {
    }

    /**
     * The context is not kept; one instance serves every caller.
     */
    public static synchronized GiftOperator getInstance(Context context) {
        if (instance == null) {
            instance = new GiftOperator();
        }
        return instance;
    }

    /**
     * Sends the gift message to the player; the attributes are the ones the chat rows read
     * (gift_name, gift_img, gift_number, box_name, and the my_* / ta_* sides of the chat); the open
     * chat shows it as a row ("197").
     */
    public void sendGiftMes(GiftInfo info, PLayerInfoBean player) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody("gift"));
        message.setAttribute("gift_name", info.getGiftName());
        message.setAttribute("gift_img", info.getGiftImg());
        message.setAttribute("gift_number", info.getGiftNum());
        message.setAttribute("box_name", info.getGiftBoxName());
        String toId = player.getId();
        message.setAttribute("ta_userId", toId);
        message.setAttribute("ta_name", player.getNickName());
        message.setAttribute("ta_image", player.getHeadImg());
        // Needs a logged-in user, since a null user throws on the next line.
        LoginData user = UserManager.getUser();
        // Concatenated so the id is always stored as a String attribute.
        message.setAttribute("my_userId", "" + user.getUserId());
        message.setAttribute("my_name", user.getNickname());
        message.setAttribute("my_image", user.getHeadimgurl());
        message.setTo(toId);
        message.setChatType(EMMessage.ChatType.Chat);
        // Stored in the local conversation before it goes out.
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Event "197" carries the message to an open chat, which adds it as a row without
        // reloading.
        EventBus.getDefault().post(new FirstEvent(message, "197"));
    }
}
