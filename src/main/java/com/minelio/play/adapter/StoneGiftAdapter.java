package com.minelio.play.adapter;

import android.content.Context;

import com.minelio.play.bean.GiftListBean;
import com.minelio.play.view.MiniCircleRecyclerView;

import java.util.List;

/**
 * Stones (宝石) of the older carousel gift window (GiftWindowBak), shown like its gifts.
 */
public class StoneGiftAdapter extends GiftAdapterBak {

    public StoneGiftAdapter(Context context, MiniCircleRecyclerView recyclerView, List<GiftListBean.DataBean.BaoshiBean> data, boolean isLoop) {
        super(context, recyclerView, data, isLoop);
    }

    @Override
    protected String showImg(int index) {
        // The items are the BaoshiBean list passed in, so this cast holds only while data holds
        // those.
        return ((GiftListBean.DataBean.BaoshiBean) data.get(index)).getShow_img();
    }
}
