package com.minelio.play.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the gift windows' description strip (gift_recyclerview). The windows only set it on
 * the strip and never hand it items, so the strip stays empty.
 */
public class GiftMiaoShuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public GiftMiaoShuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Never used while the count is 0.
        return new RecyclerView.ViewHolder(new ImageView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always 0, so onCreateViewHolder and onBindViewHolder never run.
        return 0;
    }
}
