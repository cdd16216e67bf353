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

/**
 * 普通确认弹窗: a title with cancel and confirm buttons. Callers set the title and attach the
 * click handlers; the host window is dimmed while it is open.
 */
public class PuTongWindow extends PopupWindow {
    private Activity activity;
    private TextView titText, cancel, sure;

    public PuTongWindow(Activity context) {
        super(context);
        this.activity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.putong_popu, null);
        titText = view.findViewById(R.id.tit_popu);
        cancel = view.findViewById(R.id.cancel);
        sure = view.findViewById(R.id.sure);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The host is dimmed as soon as this is constructed, not when shown. Only dismiss()
        // restores it, so a window that is built but never shown leaves the host dimmed.
        setAlpha(0.7f);
    }

    /**
     * The views are exposed so that callers can set the title text and the click handlers.
     */
    public TextView getTitText() {
        return titText;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getSure() {
        return sure;
    }

    /**
     * Outside touches and the back key also close through dismiss(), so every close path restores
     * full opacity.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setAlpha(1f);
    }

    /**
     * This changes the Activity's window, not the popup's content.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
