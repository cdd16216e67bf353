/*
 * Binds each VisitorUser into a row of the item_message_friend layout: a circle-cropped avatar,
 * the nickname, an "ID:" label, a formatted visit time and an age badge whose selected state
 * follows the user's sex. convert asks setBtState to choose between btn_ok and bt_no_ok_2 from
 * is_follow, then its last two lines set both of those buttons to GONE, so the row ends with both
 * hidden. Clicks on btn_ok and ci_head reach the host through the adapter's item-child click
 * listener.
 */
package com.minelio.play.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.minelio.play.R;
import com.minelio.play.bean.VisitorUser;
import com.minelio.play.utils.TimeUtil;

import java.util.ArrayList;

public class MyVisitorAdapter extends BaseQuickAdapter<VisitorUser, BaseViewHolder> {
    Activity activity;

    public MyVisitorAdapter(Activity activity) {
        super(R.layout.item_message_friend, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorUser item) {
        RoundedImageView iv_img = helper.getView(R.id.ci_head);
        // A null or failing avatar URL falls back to the no_tou image for both the placeholder and
        // the error state.
        GlideArms.with(mContext).load(item.getHeadimgurl()).placeholder(R.mipmap.no_tou)
                .error(R.mipmap.no_tou)
                .circleCrop()
                .into(iv_img);
        // Registering btn_ok and ci_head as child-click views routes their taps to the adapter's
        // item-child click listener, not to the row click.
        helper.setText(R.id.tv_title, item.getNickname()).addOnClickListener(R.id.btn_ok).addOnClickListener(R.id.ci_head)
                .setText(R.id.tv_userid, "ID:" + item.getId());
        helper.setVisible(R.id.visit_time, true);
        helper.setVisible(R.id.right_img, true);
        // A null time yields an empty label, so TimeUtil.chatTalkTime is never handed null.
        helper.setText(R.id.visit_time, item.getTime() != null ? TimeUtil.chatTalkTime(item.getTime()) : "");
        int gender = item.getSex();
        int isAge = TimeUtil.getAgeByStr(item.getBirthday());
        TextView tv = helper.getView(R.id.tv_sex_age);
        setBtState(helper, item.getIs_follow());
        helper.setGone(R.id.tv_sex_age, true);
        // Only sex 1 sets the badge selected; every other value, 0 included, clears it, so the
        // view's state-dependent background can tell the two apart.
        if (gender == 1) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
        // The "" prefix turns the age into a String, because TextView.setText(int) would treat the
        // number as a resource id.
        tv.setText("" + isAge);
        // These two calls run after setBtState, so whatever visibility it chose is replaced by
        // GONE for both buttons.
        helper.getView(R.id.btn_ok).setVisibility(View.GONE);
        helper.getView(R.id.bt_no_ok_2).setVisibility(View.GONE);
    }

    //设置关注按钮的状态
    private void setBtState(BaseViewHolder helper, int state) {
        BLTextView tv = helper.getView(R.id.btn_ok);
        TextView tv1 = helper.getView(R.id.bt_no_ok_2);
        tv.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
        // is_follow 0 shows btn_ok, and any other value shows bt_no_ok_2 instead; exactly one of
        // the pair is visible when this method returns.
        if (state == 0) {
            tv.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.btn_ok);
        helper.addOnClickListener(R.id.bt_no_ok_2);
    }

}
