package com.minelio.play.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;
import com.minelio.play.bean.CpConfigBean;

import java.util.ArrayList;

/**
 * Guardian price options (ShouhuTequanActivity): days and diamond price; the selected option is
 * highlighted.
 */
public class CpConfigAdapter extends BaseQuickAdapter<CpConfigBean.DataBean.DtBean, BaseViewHolder> {

    public CpConfigAdapter() {
        super(R.layout.item_cp_config, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CpConfigBean.DataBean.DtBean item) {
        // Plain concatenation of the fields: num 30 and price 100 show "30天" and "100钻石".
        helper.setText(R.id.tv_day, item.num + "天")
                .setText(R.id.tv_price, item.price + "钻石");
        // The caller sets isSelect on the options and must notify the adapter before the highlight
        // moves.
        helper.itemView.setBackgroundResource(item.isSelect ? R.color.color_D9C2F2 : R.color.line);
    }
}
