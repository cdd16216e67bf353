/*
 * Shows the current user's box-opening records: box kind and count, time, and a two-colour line
 * made of the prefix "获得" and the record's content text.
 */
package com.minelio.play.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.minelio.play.R;
import com.minelio.play.bean.BoxOpenRecordBean;

import java.util.ArrayList;

@ActivityScope
public class MaoMyHisAdapter extends BaseQuickAdapter<BoxOpenRecordBean.DataBean, BaseViewHolder> {


    public MaoMyHisAdapter() {
        super(R.layout.item_mao_my_his, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxOpenRecordBean.DataBean item) {

        // Type 2 selects the first label; any other value the second.
        helper.setText(R.id.tv_maoliang_name, (item.getType() == 2 ? "精致猫粮" : "普通猫粮") + "x" + item.getBox_num());
        helper.setText(R.id.tv_data, item.getTime());

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("获得");


        // The span covers offsets 0 to 2, exactly the two-character prefix appended above.
        content.setSpan(new ForegroundColorSpan(0xFFD5BFED), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String info = item.getContent();
        content.append(info);


        // The second span starts right after the prefix and runs to its end; content of length 5
        // gives offsets 2 to 7.
        content.setSpan(new ForegroundColorSpan(0xFFFFD480), 2, info.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        helper.setText(R.id.tv_content, content);


    }
}
