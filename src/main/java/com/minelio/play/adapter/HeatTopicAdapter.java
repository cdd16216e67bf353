/*
 * Binds topic tiles, loading each topic's image through the app-wide image loader with the default
 * home picture as both placeholder and error image.
 */
package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.bean.TopicBean;

import java.util.ArrayList;

public class HeatTopicAdapter extends BaseQuickAdapter<TopicBean.DataBean, BaseViewHolder> {

    public HeatTopicAdapter() {
        super(R.layout.more_topic_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean.DataBean item) {
        // The loader comes from the app component obtained from mContext, so loading follows how
        // that component's image loader is configured.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getTopic_img()).placeholder(R.mipmap.default_home).imageView((ImageView) helper.getView(R.id.topic_image))
                .errorPic(R.mipmap.default_home).build());
    }
}
