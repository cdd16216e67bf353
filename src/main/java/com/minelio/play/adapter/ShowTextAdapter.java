package com.minelio.play.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;

/**
 * The quick phrases above the private chat input, one tappable chip each.
 */
public class ShowTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowTextAdapter(Context context) {
        // Starts with no phrases. They are added later through the BaseQuickAdapter data methods.
        super(R.layout.item_show_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
