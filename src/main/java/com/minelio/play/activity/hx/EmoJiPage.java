package com.minelio.play.activity.hx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.R;

import java.util.List;

/**
 * One page of the emoji panel: a grid of emojis ending with the delete key.
 */
@SuppressLint("ViewConstructor")
public class EmoJiPage extends RecyclerView {

    /** item is null for the delete key. */
    public interface EmoJiItemClickListener {
        void onItemClick(EmoJiItem item);
    }

    private static final int COLUMNS = 7;

    public EmoJiPage(Context context, List<EmoJiItem> items, EmoJiItemClickListener listener) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // Cells are 44 dp tall with 9 dp padding on each side, which leaves 26 dp for the picture.
        int cell = AndroidUtil.dip2px(44f);
        int pad = AndroidUtil.dip2px(9f);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                imageView.setPadding(pad, pad, pad, pad);
                // Anonymous subclass because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // The position after the last emoji is the delete key, so it gets a null item.
                EmoJiItem item = position < items.size() ? items.get(position) : null;
                ImageView imageView = (ImageView) holder.itemView;
                imageView.setImageResource(item == null ? R.drawable.emoji_delete : item.res);
                imageView.setContentDescription(item == null ? "删除" : item.des);
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // One extra cell for the delete key, so even an empty page shows it.
                return items.size() + 1;
            }
        });
    }
}
