/*
 * Popup window type that can serve as the gift pager adapter's action listener.
 */
package com.minelio.play.popup;

import android.widget.PopupWindow;

import com.minelio.play.adapter.GiftPagerAdapter;
import com.minelio.play.bean.GiftListBeanNew;

public class GiftWindow1 extends PopupWindow implements GiftPagerAdapter.ActionListener{
    /**
     * The callback body is empty, so the checked gift and its position are ignored.
     */
    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.GiftsBean giftsBean, int position) {

    }
}
