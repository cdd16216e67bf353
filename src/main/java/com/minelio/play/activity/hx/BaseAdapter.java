package com.minelio.play.activity.hx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One-layout RecyclerView adapter over the caller's own list (not a copy): subclasses fill a row in
 * convert; a row click goes to the OnItemClickListener.
 */
public abstract class BaseAdapter<T, H extends BaseHolder> extends RecyclerView.Adapter<H> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final int layoutId;
    private final List<T> list;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    protected abstract void convert(H holder, int position);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Always creates a plain BaseHolder, so H must be BaseHolder itself; with a subclass type
        // the cast fails with ClassCastException where the holder is used.
        return (H) new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time rather than the bound one, so rows moved since
                // binding report their current place; during layout it can be NO_POSITION (-1).
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // Size of the shared list; changes made to it from outside need a notify call to show.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Empties the list and the rows. */
    public void removeData() {
        list.clear();
        notifyDataSetChanged();
    }
}
