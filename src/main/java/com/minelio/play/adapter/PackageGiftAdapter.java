/*
 * Shows gift items in a horizontal RecyclerView that can scroll without end. In loop mode
 * getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each adapter position back
 * onto the list with position % data.size(). The same item therefore repeats every data.size()
 * positions. Tapping a row asks the owning MiniCircleRecyclerView to smooth-scroll to that view.
 * Each row is also tagged with its raw adapter position under R.string.item_position.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.GiftListBean;
import com.minelio.play.view.MiniCircleRecyclerView;

import java.util.List;

public class PackageGiftAdapter extends RecyclerView.Adapter<PackageGiftAdapter.VH>  {

    /**
     * The list that owns this adapter; click handlers call it to scroll a tapped row into place.
     */
    private MiniCircleRecyclerView recyclerView;
    /**
     * Backing list, shared by reference with the caller and exposed by getData; positions index
     * into it modulo its size.
     */
    private List<GiftListBean.DataBean.MyWaresBean> data;
    private Context context;
    /**
     * When true and the list is non-empty, the adapter reports an effectively endless item count.
     */
    boolean mNeedLoop = true;

    public List<GiftListBean.DataBean.MyWaresBean> getData() {
        return data;
    }

    public PackageGiftAdapter(Context context, MiniCircleRecyclerView recyclerView, List<GiftListBean.DataBean.MyWaresBean> data, boolean isLoop) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.data = data;
        this.mNeedLoop = isLoop;
    }

    /**
     * Changes only the flag; getItemCount reads it on its next call, so callers must trigger a
     * refresh themselves for the new count to take effect.
     */
    public void setNeedLoop(boolean mNeedLoop) {
        this.mNeedLoop = mNeedLoop;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_h, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The modulo folds the huge loop positions back into the list, e.g. with 5 items position
        // 12 binds item 12 % 5 = 2. In non-loop mode position is already below the size, so the
        // index is unchanged.
        holder.tv.setText(data.get(position%data.size()).getName());
        holder.tvPrice.setText(data.get(position%data.size()).getPrice()+ "");

        // The same error drawable is used as placeholder and on load failure, so a row never shows
        // a stale image from its previous binding.
        GlideArms.with(context)
                .load(data.get(position%data.size()).getImg()).error(R.drawable.def_circle_error_iamge)
                .placeholder(R.drawable.def_circle_error_iamge).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToView(v);
            }
        });
        // The tag stores the unwrapped adapter position, not the list index, so a reader must
        // apply the modulo itself to find the item.
        holder.itemView.setTag(R.string.item_position, position);
    }

    @Override
    public int getItemCount() {
        // In loop mode the count is Integer.MAX_VALUE, unless data is null or empty.
        if (mNeedLoop && data != null && !data.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        return data == null ? 0 : data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;
        TextView tvPrice;

        /**
         * Looks up the image, name and price views that onBindViewHolder fills.
         */
        public VH(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_img);
            tv = itemView.findViewById(R.id.tv_chongzhi);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
