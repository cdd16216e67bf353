package com.minelio.play.popup;

import android.content.Context;

/**
 * The gift type picker of GiftWindowBak: GiftNumber2Window's drop-down list with the rows 礼物,
 * 宝石 and 背包, in the order of the window's gift types 0, 1 and 2.
 */
public class SelectGiftTypeWindow extends GiftNumber2Window {

    public SelectGiftTypeWindow(Context context) {
        super(context, 0);
        // The parent's rows are cleared first. Rows are added in the order of gift types 0, 1 and
        // 2, so a row's position is its type.
        getGiftDiaAdapter().getList_adapter().clear();
        getGiftDiaAdapter().getList_adapter().add("礼物");
        getGiftDiaAdapter().getList_adapter().add("宝石");
        getGiftDiaAdapter().getList_adapter().add("背包");
        getGiftDiaAdapter().notifyDataSetChanged();
    }
}
