/*
 * Inflates the shared empty-state layout into itself and writes a message into its emptyText view,
 * falling back to a fixed default text when the message is null or empty.
 */
package com.minelio.play.hxchat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.play.R;

public class EmptyView extends LinearLayout {

    private TextView emptyText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_layout_empty, this, true);
    }

    public void showMsg(String msg) {
        // The text view is looked up once, on first use, and then cached.
        if (null == emptyText) {
            emptyText = findViewById(R.id.emptyText);
        }
        String text = TextUtils.isEmpty(msg) ? "暂无数据" : msg;
        emptyText.setText(text);
    }
}
