package com.minelio.play.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;
import com.minelio.play.bean.CashHis;

import java.util.ArrayList;

/**
 * Rows of a wallet record list (CashHisFragment): title, time and amount. id is the list kind
 * (CashHisFragment's id); the flow records 1 and 2 are income and spending, shown with + and -
 * by each row's kind (a red packet's claim is in both, with +).
 */
public class CashHisAdapter extends BaseQuickAdapter<CashHis.DataBean, BaseViewHolder> {
    private final int id;

    public CashHisAdapter(int id) {
        super(R.layout.item_cash_his, new ArrayList<>());
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashHis.DataBean item) {
        // Only the flow lists 1 and 2 get a sign. A kind of "out" gives "-" and any other kind,
        // null included, gives "+". For example, kind "out" with money "5.00" shows "-5.00".
        String sign = id != 1 && id != 2 ? "" : "out".equals(item.getKind()) ? "-" : "+";
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getAddtime())
                .setText(R.id.tv_money, sign + item.getMoney());
    }
}
