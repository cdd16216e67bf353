/*
 * Inflates list_cell_pick_service for items of any type; convert binds no data, so rows show their
 * layout as is.
 */
package com.minelio.play.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;

public class PickServiceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public PickServiceAdapter() {
        super(R.layout.list_cell_pick_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
