package com.minelio.play.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.MyPackBean;

import java.util.List;

/**
 * Backpack cards (CardFragment) and gifts (PresentFragment) in the decoration cell layout: the item
 * image and the selection; they are not worn, so the dress button stays hidden.
 */
public class BeiBaoRecycGiftAdapter extends BaseQuickAdapter<MyPackBean.DataBean, BaseViewHolder> {

    public BeiBaoRecycGiftAdapter(int layoutResId, List<MyPackBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackBean.DataBean item) {
        ImageView img = helper.getView(R.id.iv_image);
        // The same fallback image shows while loading and when the load fails.
        GlideArms.with(mContext).load(item.getShow_img()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(img);
        // This is set on every bind because cells are reused. Otherwise a recycled cell keeps the
        // previous item's highlight.
        helper.itemView.setBackgroundResource(item.isSelect() ? R.color.color_D9C2F2 : R.color.white);
        // This is reapplied on each bind for the same reuse reason.
        helper.setGone(R.id.tv_dress, false);
    }
}
