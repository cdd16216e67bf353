/*
 * Binds Order rows into either a buy or a sell layout chosen by the constructor's type: 0 selects
 * the buy layout, and any other value selects the sell layout. Only type 1 fills the "心动ID" label.
 * Each row shows an image, the nickname, the category, the count, a coloured status, the hourly
 * price, the creation time, the order number and a "¥" total.
 */
package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.Order;

import java.util.ArrayList;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private final int type;

    public OrderListAdapter(int type) {
        // The layout must be chosen inline, because super has to run before the type field can be
        // assigned.
        super(type == 0 ? R.layout.list_cell_order_list_buy : R.layout.list_cell_order_list_sell, new ArrayList<>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        ImageView iv_img = helper.getView(R.id.iv_image);
        // The image view's own context is used, so no Activity reference is kept.
        GlideArms.with(iv_img.getContext()).load(item.getImg())
                .error(R.color.translant)
                .placeholder(R.color.image_place_holder).centerCrop()
                .into(iv_img);
        // Only exactly 1 fills tv_id; a type such as 2 gets the sell layout with tv_id left unset.
        if (type == 1) {
            helper.setText(R.id.tv_id, "心动ID:" + item.getU_id());
        }

        helper.setText(R.id.tv_name, item.getS_nickname());
        helper.setText(R.id.tv_category, item.getC_name());
        helper.setText(R.id.tv_count, "x" + item.getCount());
        // There is no default case, so a status other than 1, 2 or 3 leaves tv_status with the
        // text and colour from the row's previous bind.
        switch (item.getStatus()) {
            //状态1进行中， 2已完成， 3已取消
            case 1:
                helper.setTextColor(R.id.tv_status, iv_img.getResources().getColor(R.color.status_doing));
                helper.setText(R.id.tv_status, "进行中");
                break;
            case 2:
                helper.setTextColor(R.id.tv_status, iv_img.getResources().getColor(R.color.status_done));
                helper.setText(R.id.tv_status, "已完成");
                break;
            case 3:
                helper.setTextColor(R.id.tv_status, iv_img.getResources().getColor(R.color.status_canceled));
                helper.setText(R.id.tv_status, "已取消");
                break;
        }
        // The price is shown unchanged with a "/小时" suffix, unlike the total, which gets a "¥"
        // prefix.
        helper.setText(R.id.tv_price, item.getPrice() + "/小时");
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_no, "单号:" + item.getOrder_sn());
        helper.setText(R.id.tv_total_price, "¥" + item.getTotal());
    }
}
