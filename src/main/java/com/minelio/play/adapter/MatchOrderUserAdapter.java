/*
 * Inflates a fixed row layout per item; convert sets nothing, so each row shows the layout as
 * inflated.
 */
package com.minelio.play.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;

public class MatchOrderUserAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MatchOrderUserAdapter() {
        super(R.layout.list_cell_match_order_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
