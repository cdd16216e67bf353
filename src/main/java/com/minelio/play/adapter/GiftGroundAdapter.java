package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.OtherUser;

import java.util.ArrayList;

/**
 * The lit gifts strip of the profile page (MyPersonalCenterActivity): gift image and count.
 */
public class GiftGroundAdapter extends BaseQuickAdapter<OtherUser.GiftGroundBean, BaseViewHolder> {

    public GiftGroundAdapter() {
        super(R.layout.item_gift_ground, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUser.GiftGroundBean item) {
        ImageView img = helper.getView(R.id.iv_gift);
        // no_tu shows while loading and when the image fails.
        GlideArms.with(mContext).load(item.getImg()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(img);
        // A count of 3 shows "x3".
        helper.setText(R.id.tv_num, "x" + item.getNum());
    }
}
