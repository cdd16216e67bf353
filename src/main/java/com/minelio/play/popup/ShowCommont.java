package com.minelio.play.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.bean.Order;
import com.minelio.play.bean.response.CommontShowBean;

/**
 * 查看评价: shows an order's rating (tags and comment). The host window is dimmed here and the host
 * restores it on dismiss.
 */
public class ShowCommont extends PopupWindow {

    public ShowCommont(Activity context, Order order, CommontShowBean.CommonBaseData data) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_show_commont, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(order.getName());
        // With null data, the tags and comment keep the layout's text.
        if (data != null) {
            ((TextView) view.findViewById(R.id.tv_tags)).setText(data.getTags());
            ((TextView) view.findViewById(R.id.tv_comment)).setText(data.getComment());
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the window on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The host is dimmed at construction and nothing here restores it. The host must reset the
        // alpha when this window is dismissed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }
}
