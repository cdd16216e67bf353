package com.minelio.play.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.play.R;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.bean.PkHistoryBean;

import java.util.ArrayList;

/**
 * Rows of the PK record list (约战记录). The last row (isLast 1) draws no divider under it.
 */
public class PKListHisAdapter extends BaseQuickAdapter<PkHistoryBean.DataBean.DtDate, BaseViewHolder> {

    public PKListHisAdapter(PkHistoryListActivity activity) {
        // Starts empty; rows arrive only through later data calls.
        super(R.layout.item_pk_history, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PkHistoryBean.DataBean.DtDate item) {
        // For example, id 12 reads "约战记录 #12". The line stays visible only when isLast is 1, and
        // any other value hides it.
        helper.setText(R.id.tv_pk_id, "约战记录 #" + item.getId())
                .setGone(R.id.line, item.getIsLast() != 1);
    }
}
