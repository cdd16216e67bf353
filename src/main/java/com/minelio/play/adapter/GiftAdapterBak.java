package com.minelio.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.GiftListBean;
import com.minelio.play.view.MiniCircleRecyclerView;

import java.util.List;

/**
 * Gifts of the older carousel gift window (GiftWindowBak), in the same loop scheme as
 * PackageGiftAdapter: when looping, positions run far past the list and fold back with a modulo,
 * and each tile carries its raw position under R.string.item_position.
 */
public class GiftAdapterBak extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MiniCircleRecyclerView recyclerView;
    protected final List<?> data;
    private boolean mNeedLoop;

    public GiftAdapterBak(Context context, MiniCircleRecyclerView recyclerView, List<?> data, boolean isLoop) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.data = data;
        this.mNeedLoop = isLoop;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_h, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.item_img);
        // Folds the raw position back into the list: with 5 gifts, position 12 uses index 2.
        GlideArms.with(context).load(showImg(position % data.size()))
                .error(R.drawable.def_circle_error_iamge).placeholder(R.drawable.def_circle_error_iamge).into(iv);
        // The recharge label and the price line of item_h are hidden; only the image is drawn.
        holder.itemView.findViewById(R.id.tv_chongzhi).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.tvPrice).setVisibility(View.GONE);
        // A tap only scrolls the carousel to the tile.
        holder.itemView.setOnClickListener(v -> recyclerView.smoothScrollToView(v));
        // The tag holds the raw, unfolded position, so a reader must apply the same modulo to get
        // the item index.
        holder.itemView.setTag(R.string.item_position, position);
    }

    @Override
    public int getItemCount() {
        // Loops only over a non-empty list, so the modulo in onBindViewHolder never divides by
        // zero.
        if (mNeedLoop && data != null && !data.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        return data == null ? 0 : data.size();
    }

    /** The image of the item at the index. */
    protected String showImg(int index) {
        // The items must be GiftsBean unless this method is overridden; any other type fails the
        // cast.
        return ((GiftListBean.DataBean.GiftsBean) data.get(index)).getShow_img();
    }
}
