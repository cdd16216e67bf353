package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.bean.GiftListBeanNew;

import java.util.List;

/**
 * Pages of the stones (宝石) tab.
 */
public class BaoshiPagerAdapter extends GiftGridPagerAdapter<GiftListBeanNew.DataBean.BaoshiBean> {
    /**
     * Stays null until setActionListener is called; onChecked checks for null, so a tap still
     * checks the tile without a listener.
     */
    private ActionListener mActionListener;

    public BaoshiPagerAdapter(Context context, List<GiftListBeanNew.DataBean.BaoshiBean> list) {
        super(context, list);
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    @Override
    boolean isChecked(GiftListBeanNew.DataBean.BaoshiBean item) {
        return item.isChecked();
    }

    @Override
    void setChecked(GiftListBeanNew.DataBean.BaoshiBean item, boolean checked) {
        item.setChecked(checked);
    }

    /** The stone bean carries only its id, so the tile shows the placeholder image. */
    @Override
    void bind(GiftListBeanNew.DataBean.BaoshiBean item, View tile, ImageView img, TextView name, TextView price) {
        // With a null url the tile gets def_circle_error_iamge, which loadImage sets as both
        // placeholder and error image.
        loadImage(null, img);
        // Every stone tile has the same label; its price line stays hidden because the base hides
        // it before bind.
        name.setText("宝石");
    }

    @Override
    void onChecked(GiftListBeanNew.DataBean.BaoshiBean item, int position) {
        if (mActionListener != null) mActionListener.onItemChecked(item, position);
    }

    public interface ActionListener {
        void onItemChecked(GiftListBeanNew.DataBean.BaoshiBean bean, int position);
    }
}
