package com.minelio.play.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.base.MyBaseAdapter;

/**
 * One text row per entry of list_adapter, for the gift count and gift type pickers.
 */
public class GiftDiaAdapter extends MyBaseAdapter<String> {
    private Context context;

    public GiftDiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; padding, size and colour are set only on a new view.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // 10dp in pixels: at density 3 this is 30px of vertical padding and 60px of horizontal
            // padding.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // The unit is sp, the default for setTextSize.
            tv.setTextSize(14);
            tv.setTextColor(context.getResources().getColor(R.color.common_colorTextDark));
        }
        tv.setText(getItem(position));
        return tv;
    }
}
