package com.minelio.play.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.UserFriend;

import java.util.ArrayList;

/**
 * Friends / follows / fans rows (MessageFriendFragment) in the shared friend row layout: avatar,
 * nickname, ID, and "关注" (btn_ok) or "已关注" (bt_no_ok_2) by is_follow. Taps on the avatar and on
 * both buttons go to the item child listener.
 */
public class FriendAdapter extends BaseQuickAdapter<UserFriend.DataBean, BaseViewHolder> {
    Activity activity;

    public FriendAdapter(Activity activity) {
        super(R.layout.item_message_friend, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriend.DataBean item) {
        ImageView head = helper.getView(R.id.ci_head);
        // Cropped to a circle, with no_tou while loading and on failure.
        GlideArms.with(mContext).load(item.getHeadimgurl()).placeholder(R.mipmap.no_tou)
                .error(R.mipmap.no_tou)
                .circleCrop()
                .into(head);
        // setGone's flag is visibility. is_follow 0 shows 关注 (btn_ok) and any other value shows
        // 已关注 (bt_no_ok_2), so exactly one of the two is visible.
        helper.setText(R.id.tv_title, item.getNickname())
                .setText(R.id.tv_userid, "ID:" + item.getId())
                .setGone(R.id.btn_ok, item.getIs_follow() == 0)
                .setGone(R.id.bt_no_ok_2, item.getIs_follow() != 0)
                .addOnClickListener(R.id.ci_head, R.id.btn_ok, R.id.bt_no_ok_2);
    }
}
