package com.minelio.play.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * ListView/GridView adapter over list_adapter; subclasses only write getView. Callers fill the list
 * through getList_adapter() and then call notifyDataSetChanged().
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    /**
     * The adapter owns this single list. Callers change it in place and never replace it.
     */
    protected ArrayList<T> list_adapter = new ArrayList<>();

    public ArrayList<T> getList_adapter() {
        return list_adapter;
    }

    @Override
    public int getCount() {
        return list_adapter.size();
    }

    @Override
    public T getItem(int position) {
        return list_adapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are positions, so an item's ID changes when it moves.
        return position;
    }
}
