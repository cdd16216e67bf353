package com.minelio.play.activity.hx;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the chat module's dialogs.
 */
public class BaseDialog extends Dialog {

    /**
     * Subclasses pass the window style here; CenterDialog passes its own.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
