package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.GuildUsers;

import java.util.ArrayList;

/**
 * 公会成员: avatar and nickname of each member.
 */
public class MyGuildAdapter extends BaseQuickAdapter<GuildUsers, BaseViewHolder> {

    public MyGuildAdapter() {
        // Starts with no members. They arrive later through the BaseQuickAdapter data methods.
        super(R.layout.list_cell_guild_member, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildUsers item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // The default head image no_tou shows while the avatar loads, and stays if the URL is
        // missing or fails.
        GlideArms.with(ivHead.getContext()).load(item.getHeadimgurl())
                .placeholder(R.mipmap.no_tou)
                .error(R.mipmap.no_tou)
                .circleCrop().into(ivHead);
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
