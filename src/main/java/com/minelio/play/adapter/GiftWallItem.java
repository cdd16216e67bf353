/*
 * Binds gift-wall cells. Each shows a gift image, the avatar and name from the item, and either a
 * received count or a give button. Gifts with a positive count show at full opacity and the rest
 * at half. The constructor's id is compared with the signed-in user's id, and on a match the give
 * button stays hidden.
 */
package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.liwuqiangBean;

import java.util.ArrayList;

public class GiftWallItem extends BaseQuickAdapter<liwuqiangBean.DataBean, BaseViewHolder> {
    private String id;

    public GiftWallItem(String id) {
        super(R.layout.item_qiang_liwu, new ArrayList<>());
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, liwuqiangBean.DataBean item) {
        ImageView iv = helper.getView(R.id.tv_num_1);
        GlideArms.with(mContext).load(item.getImg()).into(iv);
        ImageView icon_iv = helper.getView(R.id.img_icon);
        GlideArms.with(mContext).load(item.getHeadimgurl()).circleCrop().into(icon_iv);
        helper.setText(R.id.tv_name, item.getName());
        // Both the count and the give button start hidden because recycled holders keep the last
        // item's visibility; the branches below turn one of them back on.
        helper.setGone(R.id.tv_num, false);
        helper.setGone(R.id.bt_zengsong, false);
        int num = item.getNum();
        if (num > 0) {
            // Counts above 999 are capped with the plus marker shown, so 1500 becomes x999 plus
            // the marker. Counts from 1 to 999 show as they are, without the marker.
            if (num > 999) {
                helper.setGone(R.id.tv_num_jia, true);
                num = 999;
            } else {
                helper.setGone(R.id.tv_num_jia, false);
            }
            helper.setGone(R.id.tv_num, true);
            helper.setText(R.id.tv_num, "x" + num);
            iv.setAlpha(1.0F);
        } else {
            helper.setGone(R.id.bt_zengsong, true);
            // Registers the button as a child view, so taps reach the adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.bt_zengsong);
            helper.setGone(R.id.tv_num_jia, false);
            iv.setAlpha(0.5F);
        }
        // The user id is turned into a string by concatenation before comparing. id must not be
        // null, or equals throws.
        if (id.equals(UserManager.getUser().getUserId() + "")) {
            helper.setGone(R.id.bt_zengsong, false);
        }
    }
}
