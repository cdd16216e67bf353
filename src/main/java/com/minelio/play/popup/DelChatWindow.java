package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minelio.play.R;

/**
 * Confirm before deleting a conversation. The caller may change the title and sets what the
 * confirm button does; cancel just closes.
 */
public class DelChatWindow extends Dialog {

    private final TextView titText;
    private final View sure;

    public DelChatWindow(Context context) {
        super(context, R.style.myChooseDialog);
        // Made here, so that the caller can reach the views before show().
        setContentView(R.layout.dialog_del_chat);
        titText = findViewById(R.id.tv_title);
        sure = findViewById(R.id.tv_sure);
        // Cancel only dismisses. The confirm view has no listener until the caller sets one
        // through getSure().
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Returned before show() so the caller can replace the default title.
     */
    public TextView getTitText() {
        return titText;
    }

    public View getSure() {
        return sure;
    }
}
