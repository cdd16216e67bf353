// Stand-in for BaseMultiItemQuickAdapter of BaseRecyclerViewAdapterHelper 2.x (com.chad.library),
// whose 2.x API no registry serves: each item names its type, and each type has its own layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int itemType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    int layoutId(int viewType) {
        return layouts.get(viewType);
    }
}
