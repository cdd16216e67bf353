/*
 * Shows box-opening records from other users: name, circle-cropped avatar, gift image, an optional
 * badge, the box kind and count, the gift and count, and the time. The adapter starts with an
 * empty list that the caller fills later.
 */
package com.minelio.play.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.BoxOpenRecordBean;

import java.util.ArrayList;

@ActivityScope
public class MaoHistoryAdapter extends BaseQuickAdapter<BoxOpenRecordBean.DataBean, BaseViewHolder> {


    public MaoHistoryAdapter() {
        super(R.layout.item_mao_history, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxOpenRecordBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getUsername());
        //用户头像
        ImageView ci_head = helper.getView(R.id.ci_head);
        GlideArms.with(mContext).load(item.getUserimg()).placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou).circleCrop().into(ci_head);
        //礼物图片
        ImageView img_gift = helper.getView(R.id.img_gift);
        GlideArms.with(mContext).load(item.getShow_img()).placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou).into(img_gift);
        //徽章
        ImageView img_huizhang = helper.getView(R.id.img_huizhang);
        // An empty badge URL hides the view; otherwise it is shown again, which matters for
        // recycled rows.
        if (item.getUservip().equals("")) {
            img_huizhang.setVisibility(View.GONE);
        } else {
            img_huizhang.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(item.getUservip()).placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou).into(img_huizhang);
        }

        // Box type 2 selects the first label and any other value the second; type 2 with box_num 3
        // shows "精致猫粮x3".
        helper.setText(R.id.tv_2, (item.getBox_type() == 2 ? "精致猫粮" : "普通猫粮") + "x" + item.getBox_num());
        helper.setText(R.id.tv_4, item.getName() + "x" + item.getGift_num());
        helper.setText(R.id.tv_gift_time, item.getTime());

    }
}
