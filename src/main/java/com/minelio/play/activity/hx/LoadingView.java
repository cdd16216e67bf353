/*
 * Loading-state panel inflated from common_layout_loading, whose emptyText label showMsg can
 * change.
 */
package com.minelio.play.activity.hx;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.play.R;

/**
 * 加载中
 */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this, true);
    }

    private TextView emptyText;

    public void showMsg(String msg) {
        if (emptyText == null) {
            // The label is looked up once on the first call and then cached.
            emptyText = findViewById(R.id.emptyText);
        }
        // A null or empty msg falls back to the built-in default text.
        msg = TextUtils.isEmpty(msg) ? "暂无数据" : msg;
        emptyText.setText(msg);
    }
}
