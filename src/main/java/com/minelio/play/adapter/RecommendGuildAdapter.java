package com.minelio.play.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.Guild;

import java.util.ArrayList;

/**
 * 推荐公会: a grid cell per guild, its image a square of the given size.
 */
public class RecommendGuildAdapter extends BaseQuickAdapter<Guild, BaseViewHolder> {
    /**
     * Side of each square image in pixels, since LayoutParams width and height are pixels.
     */
    private final int size;

    public RecommendGuildAdapter(int size) {
        super(R.layout.list_cell_recommend_guild, new ArrayList<>());
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, Guild item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // Both sides are set to size whatever the layout file says. setLayoutParams makes the view
        // lay out again.
        ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
        lp.width = size;
        lp.height = size;
        ivImage.setLayoutParams(lp);
        // Transparent while loading and on failure, so a guild without an image shows only the
        // cell background.
        GlideArms.with(ivImage.getContext()).load(item.getImg())
                .error(R.color.translant)
                .placeholder(R.color.translant)
                .centerCrop().into(ivImage);
        helper.setText(R.id.tv_name, item.getGuild_name());
    }
}
