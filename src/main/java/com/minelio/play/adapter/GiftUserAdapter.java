package com.minelio.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.bean.Microphone;

import java.util.List;

/**
 * The room gift window's receivers: GiftUserNewAdapter's avatar cells with a label under each
 * (房主 for the room owner, 嘉宾 for the guest seat, else the nickname). Tapping an occupied seat
 * toggles its selection and tells the listener.
 */
public class GiftUserAdapter extends GiftUserNewAdapter {
    private final boolean hasGuest;
    private final String ownerId;

    /**
     * hasGuest: the guest seat is in the list, right after the owner's seat 0 (or alone when only
     * it was picked). ownerId: the room owner's user id.
     */
    public GiftUserAdapter(Context context, RecyclerView recyclerView, List<Microphone.DataBean.MicrophoneBean> data,
                           boolean hasGuest, String ownerId) {
        super(context, recyclerView, data, hasGuest);
        this.hasGuest = hasGuest;
        this.ownerId = ownerId;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, position);
        Microphone.DataBean.MicrophoneBean bean = getData().get(position);
        String label;
        // The owner check comes first, so the owner's seat reads 房主 even in the guest position.
        if (bean.getUser_id() != null && bean.getUser_id().equals(ownerId)) {
            label = "房主";
        } else if (hasGuest && position == (getData().size() > 1 ? 1 : 0)) {
            label = "嘉宾";
        } else {
            // A seat with no nickname reads 空麦.
            label = TextUtils.isEmpty(bean.getNickname()) ? "空麦" : bean.getNickname();
        }
        holder.tv.setText(label);
        holder.tv.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Seats without an avatar url ignore taps.
            if (TextUtils.isEmpty(bean.getHeadimgurl())) return;
            // Toggles the seat on its own, so several receivers can be selected at once.
            bean.isSelect = !bean.isSelect;
            // Only this cell is redrawn.
            notifyItemChanged(position);
            // mActionListener may be null; the seat is then toggled without a report.
            if (mActionListener != null) mActionListener.onItemChecked(bean, position);
        });
    }
}
