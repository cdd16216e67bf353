package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.bean.GiftListBeanNew;

import java.util.List;

/**
 * Pages of the backpack (背包) wares. The price line shows the ware's price field, which the gift
 * window rewrites to the count left ("x3") after a send.
 */
public class BeibaoPagerAdapter extends GiftGridPagerAdapter<GiftListBeanNew.DataBean.MyWaresBean> {
    private ActionListener mActionListener;

    public BeibaoPagerAdapter(Context context, List<GiftListBeanNew.DataBean.MyWaresBean> list) {
        super(context, list);
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    @Override
    boolean isChecked(GiftListBeanNew.DataBean.MyWaresBean item) {
        return item.isChecked();
    }

    @Override
    void setChecked(GiftListBeanNew.DataBean.MyWaresBean item, boolean checked) {
        item.setChecked(checked);
    }

    @Override
    void bind(GiftListBeanNew.DataBean.MyWaresBean item, View tile, ImageView img, TextView name, TextView price) {
        // Glide takes the show_img url; a failed load falls back to def_circle_error_iamge.
        loadImage(item.getShow_img(), img);
        name.setText(item.getName());
        // The price field is text and may already hold the count left, e.g. "x3", rather than a
        // price.
        price.setText(item.getPrice());
        // Shown again because the base hides the price line before each bind.
        price.setVisibility(View.VISIBLE);
    }

    @Override
    void onChecked(GiftListBeanNew.DataBean.MyWaresBean item, int position) {
        if (mActionListener != null) mActionListener.onItemChecked(item, position);
    }

    public interface ActionListener {
        void onItemChecked(GiftListBeanNew.DataBean.MyWaresBean bean, int position);
    }
}
