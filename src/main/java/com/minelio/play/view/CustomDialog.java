package com.minelio.play.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog type held by MainCenterFragment.
 */
public class CustomDialog extends Dialog {

    /**
     * Only the theme default for the context applies; no content view is set here.
     */
    public CustomDialog(Context context) {
        super(context);
    }
}
