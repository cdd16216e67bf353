package com.minelio.play.activity.hx;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.minelio.play.R;

/**
 * A dialog in the middle of the screen, 4/5 of the screen wide, without title or frame.
 */
public class CenterDialog extends BaseDialog {

    public CenterDialog(Context context) {
        super(context, R.style.myChooseDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Set in onStart, so it applies each time the dialog is shown; a 1080 px wide screen
            // gives 864 px.
            window.setLayout(AndroidUtil.getScreenWidth(getContext()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
