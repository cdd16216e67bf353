package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.bean.UserFriend;

import java.util.ArrayList;

/**
 * Rows of the room's online / pick-up-to-mic list (RoomOnlineWindow): round avatar, nickname, ID
 * and sex icon.
 */
public class RoomOnlineListAdapter extends BaseQuickAdapter<UserFriend.DataBean, BaseViewHolder> {

    /**
     * The activity is not kept, so rows hold no reference to it.
     */
    public RoomOnlineListAdapter(AdminHomeActivity activity) {
        super(R.layout.item_room_online, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriend.DataBean item) {
        // The ID is shown after "ID:" and two spaces. Sex 1 shows the nan icon; any other value
        // shows nv.
        helper.setText(R.id.textName, item.getNickname())
                .setText(R.id.textUser, "ID:  " + item.getId())
                .setImageResource(R.id.imgSex, item.getSex() == 1 ? R.mipmap.nan : R.mipmap.nv);
        ImageView imgUser = helper.getView(R.id.imgUser);
        // The default head image no_tou shows while loading and on a missing or failing URL.
        GlideArms.with(mContext)
                .load(item.getHeadimgurl())
                .placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou)
                .circleCrop()
                .into(imgUser);
    }
}
