package com.minelio.play.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;
import com.minelio.play.popup.RoomMoreDialog;
import com.minelio.play.utils.Constant;

import java.util.ArrayList;

/**
 * Entries of the room's "more" sheet: icon (addId) over label. The ear-return entry (kind 8) shows
 * its selector icon selected while ear-return is on.
 */
public class RoomMoreAdapter extends BaseQuickAdapter<RoomMoreDialog.MoreDate, BaseViewHolder> {

    public RoomMoreAdapter() {
        super(R.layout.item_room_more, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMoreDialog.MoreDate item) {
        // The label text comes from getImgPath, and the icon resource from getAddId.
        helper.setImageResource(R.id.img, item.getAddId())
                .setText(R.id.name, item.getImgPath());
        // Set on every bind, so a recycled view never keeps another entry's selected state. A
        // later change of S_OPEN_ERFAN shows only after a rebind.
        helper.getView(R.id.img).setSelected(item.getKind() == 8 && Constant.S_OPEN_ERFAN);
    }
}
