package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.MyPackBean;

import java.util.List;

/**
 * Backpack decorations (BeiBaoZhuangshiFragment): the item image, the selection, and a button that
 * puts the item on ("装扮") or, when it is worn (is_dress 1), takes it off ("取消").
 */
public class BeiBaoRecycAdapter extends BaseQuickAdapter<MyPackBean.DataBean, BaseViewHolder> {
    /**
     * Neither listener is checked for null at click time, so both must be given.
     */
    private final OnDressUp onDressUp;
    private final OnDressDown onDressDown;

    public BeiBaoRecycAdapter(int layoutResId, List<MyPackBean.DataBean> data, OnDressUp onDressUp, OnDressDown onDressDown) {
        super(layoutResId, data);
        this.onDressUp = onDressUp;
        this.onDressDown = onDressDown;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackBean.DataBean item) {
        ImageView img = helper.getView(R.id.iv_image);
        GlideArms.with(mContext).load(item.getShow_img()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(img);
        // The row shows the item's isSelect as it was at bind time; the caller must notify the row
        // after changing it.
        helper.itemView.setBackgroundResource(item.isSelect() ? R.color.color_D9C2F2 : R.color.white);
        // Captured at bind time: the button acts on the state drawn, so after a dress or undress
        // the row has to be rebound before the button flips.
        boolean worn = item.getIs_dress() == 1;
        // setGone's flag is visibility, so true always shows the button.
        helper.setGone(R.id.tv_dress, true)
                .setText(R.id.tv_dress, worn ? "取消" : "装扮");
        // Set on every bind so a recycled row never keeps the previous item's click.
        helper.getView(R.id.tv_dress).setOnClickListener(v -> {
            if (worn) {
                onDressDown.onDownListener(item);
            } else {
                onDressUp.onDressListener(item);
            }
        });
    }

    public interface OnDressUp {
        void onDressListener(MyPackBean.DataBean dataBean);
    }

    public interface OnDressDown {
        void onDownListener(MyPackBean.DataBean dataBean);
    }
}
