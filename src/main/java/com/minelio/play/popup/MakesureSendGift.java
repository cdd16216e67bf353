package com.minelio.play.popup;

import android.app.AlertDialog;
import android.content.Context;

import com.minelio.play.bean.FirstEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before a CP gift is sent. 确定 posts the FirstEvent "163", on which the open gift window
 * sends the gift; 取消 only closes.
 */
public class MakesureSendGift extends AlertDialog {

    public MakesureSendGift(Context context) {
        super(context);
        setMessage("确定赠送CP礼物吗？");
        // The gift goes out only if something subscribed to "163" is registered. The dialog closes
        // itself either way.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> EventBus.getDefault().post(new FirstEvent("", "163")));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
