package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.Guild;

import java.util.ArrayList;

/**
 * 公会搜索结果: image and name of each guild, with a 加入 button that hands the guild to the
 * delegate.
 */
public class SearchGuildAdapter extends BaseQuickAdapter<Guild, BaseViewHolder> {
    /**
     * May be null. In that case the 加入 button does nothing.
     */
    private final OnJoinDelegate delegate;

    public SearchGuildAdapter(OnJoinDelegate delegate) {
        super(R.layout.list_cell_search_guild, new ArrayList<>());
        this.delegate = delegate;
    }

    @Override
    protected void convert(BaseViewHolder helper, Guild item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideArms.with(ivImage.getContext()).load(item.getImg())
                .error(R.color.translant)
                .placeholder(R.color.translant)
                .centerCrop().into(ivImage);
        helper.setText(R.id.tv_name, item.getGuild_name());
        // A new listener is set on every bind, so a recycled row joins the guild it now shows, not
        // an earlier one.
        helper.getView(R.id.tv_join).setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onJoin(item);
            }
        });
    }

    public interface OnJoinDelegate {
        void onJoin(Guild guild);
    }
}
