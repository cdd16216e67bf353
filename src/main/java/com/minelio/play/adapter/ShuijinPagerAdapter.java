package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.bean.GiftListBeanNew;

import java.util.List;

/**
 * Pages of the crystals (水晶): each tile shows the crystal and its price in diamonds.
 */
public class ShuijinPagerAdapter extends GiftGridPagerAdapter<GiftListBeanNew.DataBean.ShuiJinBean> {
    /**
     * May stay null. In that case a check is kept only on the item itself.
     */
    private ActionListener mActionListener;

    public ShuijinPagerAdapter(Context context, List<GiftListBeanNew.DataBean.ShuiJinBean> list) {
        super(context, list);
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    @Override
    boolean isChecked(GiftListBeanNew.DataBean.ShuiJinBean item) {
        // The checked state lives on the bean, so every list holding the same beans sees it.
        return item.isChecked();
    }

    @Override
    void setChecked(GiftListBeanNew.DataBean.ShuiJinBean item, boolean checked) {
        item.setChecked(checked);
    }

    @Override
    void bind(GiftListBeanNew.DataBean.ShuiJinBean item, View tile, ImageView img, TextView name, TextView price) {
        loadImage(item.getWareImg(), img);
        name.setText(item.getName());
        // Price followed by 钻, e.g. 520 becomes "520钻".
        price.setText(item.getPrice() + "钻");
        // Set visible on every bind, so a tile never keeps a hidden price from an earlier bind.
        price.setVisibility(View.VISIBLE);
    }

    @Override
    void onChecked(GiftListBeanNew.DataBean.ShuiJinBean item, int position) {
        // Without a listener, nothing outside the item hears about the check.
        if (mActionListener != null) mActionListener.onItemChecked(item, position);
    }

    public interface ActionListener {
        void onItemChecked(GiftListBeanNew.DataBean.ShuiJinBean bean, int position);
    }
}
