package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.bean.EmojiBean;

import java.util.List;
import java.util.function.Consumer;

/** The room's emoji panel: pages of eight emoji; a tap chooses one. */
public class EmojiPagerAdapter extends GiftGridPagerAdapter<EmojiBean.DataBean> {
    /**
     * Called without a null check, so it must be given.
     */
    private final Consumer<EmojiBean.DataBean> onChosen;

    public EmojiPagerAdapter(Context context, List<EmojiBean.DataBean> list, Consumer<EmojiBean.DataBean> onChosen) {
        super(context, list);
        this.onChosen = onChosen;
    }

    @Override
    boolean isChecked(EmojiBean.DataBean item) {
        // No emoji ever shows as checked, so tiles keep a clear background.
        return false;
    }

    /**
     * Left empty so a tap chooses an emoji without marking it; the base still redraws every page.
     */
    @Override
    void setChecked(EmojiBean.DataBean item, boolean checked) {
    }

    @Override
    void bind(EmojiBean.DataBean item, View tile, ImageView img, TextView name, TextView price) {
        loadImage(item.getImg(), img);
        name.setText(item.getName());
    }

    @Override
    void onChecked(EmojiBean.DataBean item, int position) {
        onChosen.accept(item);
    }
}
