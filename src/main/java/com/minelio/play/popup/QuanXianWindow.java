/*
 * Shows the quanxian_popu layout in a wrap-content, focusable PopupWindow and dims the host
 * activity while it exists. The constructor inflates the layout, exposes its cancel, sure and
 * title views through getters for the caller to wire, and sets the activity window's alpha to 0.7;
 * dismiss sets it back to 1. The dimming starts at construction, not when the popup is shown.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;

public class QuanXianWindow extends PopupWindow {
    private Context context;
    private View mMenuView;
    private ImageView cancel,sure;
    private TextView titText;

    public ImageView getCancel() {
        return cancel;
    }

    public ImageView getSure() {
        return sure;
    }

    public TextView getTitText() {
        return titText;
    }

    public QuanXianWindow(final Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater
                .from(context);
        mMenuView = inflater
                .inflate(R.layout.quanxian_popu, null);

        // No listeners are attached here; callers add them through the getters.
        cancel = mMenuView.findViewById(R.id.cancel);
        sure = mMenuView.findViewById(R.id.sure);
        titText = mMenuView.findViewById(R.id.tit_popu);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable and outside-touchable together with the non-null background set below let a
        // touch outside the popup, or the back key, close it.
        this.setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        MyBaseArmActivity sa = (MyBaseArmActivity) context;
        WindowManager.LayoutParams lp = sa.getWindow().getAttributes();
        // Restored only after super.dismiss, undoing the 0.7 applied in the constructor.
        lp.alpha = 1f;
        sa.getWindow().setAttributes(lp);
    }
}
