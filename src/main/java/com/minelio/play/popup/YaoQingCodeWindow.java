/*
 * Builds an invitation-code popup whose cancel and confirm buttons, name label and code field are
 * exposed through getters, so the caller attaches click handlers and reads the entered code. The
 * host window is dimmed to 0.7 alpha as soon as the popup is constructed, not when it is shown,
 * and dismiss restores it to fully opaque.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.service.CommonModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class YaoQingCodeWindow extends PopupWindow {
    private Context context;
    private View mMenuView;
    private RxErrorHandler mErrorHandler;
    CommonModel commonModel;
    private TextView cancel;
    private TextView sure;
    private TextView tv_name;
    private EditText et_code;

    public TextView getCancel() {
        return cancel;
    }

    public TextView getSure() {
        return sure;
    }

    public EditText getEt_code() {
        return et_code;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    /**
     * The activity passed here must be a MyBaseArmActivity, because dismiss casts it back to that
     * type to restore the window alpha.
     */
    public YaoQingCodeWindow(Activity context, CommonModel commonModel) {
        super(context);
        this.commonModel = commonModel;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.yaoqing_popu, null);
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
        cancel = mMenuView.findViewById(R.id.cancel);
        sure = mMenuView.findViewById(R.id.sure);
        tv_name = mMenuView.findViewById(R.id.tv_name);
        et_code = mMenuView.findViewById(R.id.et_code);

        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus lets the code field take keyboard input; outside touches then dismiss the popup,
        // which also undoes the dimming.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Alpha 0.7 makes the whole activity window partly see-through behind the popup until
        // dismiss sets it back to 1.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        MyBaseArmActivity fa = (MyBaseArmActivity) context;
        WindowManager.LayoutParams params = fa.getWindow().getAttributes();
        params.alpha = 1f;
        fa.getWindow().setAttributes(params);
    }


}
