/*
 * Inflates the shared loading-state layout into itself and writes a message into its emptyText
 * view, falling back to a fixed default text when the message is null or empty.
 */
package com.minelio.play.hxchat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.play.R;

public class LoadingView extends LinearLayout {

    private TextView emptyText;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this, true);
    }

    public void showMsg(String msg) {
        // The text view is found on the first call and kept for later calls.
        if (null == emptyText) {
            emptyText = findViewById(R.id.emptyText);
        }
        String text = TextUtils.isEmpty(msg) ? "暂无数据" : msg;
        emptyText.setText(text);
    }
}
