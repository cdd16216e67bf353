package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.MyPersonalCebterBean;

import java.util.ArrayList;

/**
 * Honour badges (荣誉) of the profile page: badge image and name.
 */
public class RongYuAdapter extends BaseQuickAdapter<MyPersonalCebterBean.DataBean.GloryBean, BaseViewHolder> {

    public RongYuAdapter() {
        // Starts with no badges. They are filled later through the BaseQuickAdapter data methods.
        super(R.layout.item_rongyu, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPersonalCebterBean.DataBean.GloryBean item) {
        ImageView img = helper.getView(R.id.iv_rongyu);
        // The xunzhang image stands in while loading and when the URL is missing or fails.
        GlideArms.with(mContext).load(item.getImg()).placeholder(R.mipmap.xunzhang).error(R.mipmap.xunzhang).into(img);
        helper.setText(R.id.tv_rongyu, item.getName());
    }
}
