/*
 * Shows the microphone-seat users as a row of circular avatars for picking who receives a gift,
 * and binds each row from the list the caller passes in. The caller owns that list and sets each
 * entry's isSelect flag. onBindViewHolder only reads that flag, so the caller must notify the
 * adapter after a change before the highlight moves. The text label in each row is always hidden
 * here.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.minelio.play.R;
import com.minelio.play.bean.Microphone;

import java.util.List;

public class GiftUserNewAdapter extends RecyclerView.Adapter<GiftUserNewAdapter.VH> {
    private Context context;
    private RecyclerView recyclerView;
    private List<Microphone.DataBean.MicrophoneBean> data;
    private final boolean hasGuest;

    /**
     * Returns the same list the adapter binds from, so edits made through it appear after the next
     * notify call.
     */
    public List<Microphone.DataBean.MicrophoneBean> getData() {
        return data;
    }

    public GiftUserNewAdapter(Context context, RecyclerView recyclerView, List<Microphone.DataBean.MicrophoneBean> data, boolean hasGuest) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.data = data;
        this.hasGuest = hasGuest;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_h_user, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position is always below getItemCount, which is data.size(), so the modulo leaves it
        // unchanged: position 3 of 5 gives 3. The empty-seat image serves as both placeholder and
        // error picture, and the avatar is cropped to a circle.
        GlideArms.with(context).load(data.get(position % data.size()).getHeadimgurl()).error(R.mipmap.room_kazuo_kong).placeholder(R.mipmap.room_kazuo_kong).circleCrop().into(holder.iv);
        // A selected seat swaps the plain background for the highlight view. When unselected, the
        // highlight is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (data.get(position).isSelect) {
            holder.imgBg.setVisibility(View.GONE);
            holder.userXuanZhong.setVisibility(View.VISIBLE);
        } else {
            holder.imgBg.setVisibility(View.VISIBLE);
            holder.userXuanZhong.setVisibility(View.INVISIBLE);
        }
        holder.tv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;
        RoundedImageView imgBg;
        ImageView userXuanZhong;

        public VH(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_img);
            tv = itemView.findViewById(R.id.tv_chongzhi);
            imgBg = itemView.findViewById(R.id.imgBg);
            this.userXuanZhong = itemView.findViewById(R.id.gift_user_xuanzhong);
        }
    }

    protected ActionListener mActionListener;

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    public interface ActionListener {

        void onItemChecked(Microphone.DataBean.MicrophoneBean user, int position);
    }
}
