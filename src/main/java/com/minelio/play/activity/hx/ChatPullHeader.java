package com.minelio.play.activity.hx;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Header of the chat list while older messages load: a small spinner.
 */
public class ChatPullHeader extends FrameLayout {

    public ChatPullHeader(Context context) {
        super(context);
        // Dp turned into px; with wrapped height the header is 10 + 24 + 10 = 44 dp tall.
        int pad = AndroidUtil.dip2px(10f);
        setPadding(0, pad, 0, pad);
        ProgressBar progressBar = new ProgressBar(context);
        int size = AndroidUtil.dip2px(24f);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }
}
