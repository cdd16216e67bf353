package com.minelio.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseAdapter;
import com.minelio.play.bean.VipCenterBean;

/**
 * Privileges grid of the member centre (MemberCoreActivity2): icon and name of each privilege.
 */
public class VipCenterAdapter extends MyBaseAdapter<VipCenterBean.DataBean.AuthBean> {
    private final Context context;

    public VipCenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no view is offered for reuse. The child views are still looked up on
        // every bind.
        if (view == null) {
            // Passes false because the GridView adds the row itself. parent only supplies the
            // layout params.
            view = LayoutInflater.from(context).inflate(R.layout.item_vip_center, parent, false);
        }
        VipCenterBean.DataBean.AuthBean item = getItem(position);
        ImageView img = view.findViewById(R.id.iv_tequan);
        // The default head image shows while loading or when the icon URL fails.
        GlideArms.with(context).load(item.getImg_1()).placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou)
                .circleCrop().into(img);
        ((TextView) view.findViewById(R.id.tv_tequan)).setText(item.getName());
        return view;
    }
}
