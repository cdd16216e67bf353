package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.bean.GiftListBeanNew;

import java.util.List;

/**
 * Pages of the normal gifts. The gift whose id is defaultId starts checked, and getCruPage is the
 * page that holds it. Each tile is kept on its gift (setView), where the windows read its place on
 * screen for the gift animation.
 */
public class GiftPagerAdapter extends GiftGridPagerAdapter<GiftListBeanNew.DataBean.GiftsBean> {
    private int cruPage;
    private ActionListener mActionListener;

    public GiftPagerAdapter(Context context, List<GiftListBeanNew.DataBean.GiftsBean> list, String defaultId) {
        super(context, list);
        // Every gift whose id equals defaultId is checked, and the last match sets cruPage. With
        // no match nothing is checked and cruPage stays 0. Each gift's id must not be null.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(defaultId)) {
                list.get(i).setChecked(true);
                // Index 10 with pages of eight is on page 1.
                cruPage = i / PAGE_SIZE;
            }
        }
    }

    public int getCruPage() {
        return cruPage;
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    @Override
    boolean isChecked(GiftListBeanNew.DataBean.GiftsBean item) {
        return item.isChecked();
    }

    @Override
    void setChecked(GiftListBeanNew.DataBean.GiftsBean item, boolean checked) {
        item.setChecked(checked);
    }

    @Override
    void bind(GiftListBeanNew.DataBean.GiftsBean item, View tile, ImageView img, TextView name, TextView price) {
        // The gift keeps the tile it was last bound to; a recycled tile is moved onto whichever
        // gift it shows next.
        item.setView(tile);
        loadImage(item.getImg(), img);
        name.setText(item.getName());
    }

    @Override
    void onChecked(GiftListBeanNew.DataBean.GiftsBean item, int position) {
        if (mActionListener != null) mActionListener.onItemChecked(item, position);
    }

    public interface ActionListener {
        void onItemChecked(GiftListBeanNew.DataBean.GiftsBean bean, int position);
    }
}
