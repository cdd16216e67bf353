/*
 * Displays a grid or list of MapChiBean items, each with an image, a name and a price. The caller
 * supplies the inflater and the list, and the adapter reads that same list object, so the caller
 * must notify the adapter after changing it. RecyclerView calls the payload form of
 * onBindViewHolder, which fills a row only on a full bind.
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
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.MapChiBean;

import java.util.List;

public class MaoJiangChiAdapter extends RecyclerView.Adapter<MaoJiangChiAdapter.Vh> {
    private Context context;

    /**
     * Held as given, not copied; getData returns this same instance.
     */
    private List<MapChiBean.DataBean> mList;

    private LayoutInflater mInflater;

    public MaoJiangChiAdapter(Context context, LayoutInflater mInflater, List<MapChiBean.DataBean> mList) {
        this.context = context;


        this.mInflater = mInflater;
        this.mList = mList;


    }

    public interface ActionListener {
        void onItemChecked(GiftListBeanNew.DataBean.GiftsBean giftsBean, int position);

        void onCancel();
    }


    public List<MapChiBean.DataBean> getData() {
        return mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the caller's inflater, not one derived from context.
        return new Vh(mInflater.inflate(R.layout.item_g_mm, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        // Only the first payload is looked at; an empty payload list means a full bind and gives
        // null.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        ImageView mStone;


        public Vh(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.item_img);
            mName = (TextView) itemView.findViewById(R.id.tv_chongzhi);
            mPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            mStone = (ImageView) itemView.findViewById(R.id.stone);

        }

        /**
         * A non-null payload leaves the row as it is, e.g. notifyItemChanged(pos, "x") changes
         * nothing here, while a plain notifyItemChanged(pos) reloads image, name and price.
         */
        void setData(MapChiBean.DataBean data, int position, Object payload) {
            if (payload == null) {
                GlideArms.with(context).load(data.getImg()).error(R.drawable.def_circle_error_iamge).placeholder(R.drawable.def_circle_error_iamge).into(mIcon);
                mName.setText(data.getName());
                mPrice.setText(String.valueOf(data.getPrice()));
            }
        }

    }

    public void release() {

    }

}
