package com.minelio.play.activity.hx;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseAdapter}; looks views up by id once and keeps them.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Cache keyed by view id, filled on first lookup.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A missing id is stored as null, and null reads as "not cached", so it is searched again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
