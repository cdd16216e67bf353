/*
 * A confirmation dialog, sized to the screen width minus 120 dp and centred. Confirming posts a
 * FirstEvent on the default EventBus with an empty first value and the code "156", then closes the
 * dialog; cancel, back or an outside touch only closes it.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minelio.play.R;
import com.minelio.play.bean.FirstEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认弹框
 */
public class MakesureDelectService extends Dialog {

    @BindView(R.id.tv_sure)
    TextView sureBt;
    @BindView(R.id.tv_cancel)
    TextView cancelBt;


    public MakesureDelectService(Context context) {
        super(context, R.style.myChooseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_del_service);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // On a 1080 px display at density 3, dpToPx(120) is 360, which gives a 720 px dialog. Once
        // centred, that leaves 60 dp of margin on each side.
        attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - QMUIDisplayHelper.dpToPx(120);
        // Keeps the dialog window fully opaque.
        attributes.alpha = 1f;
        attributes.gravity = Gravity.CENTER;
        // Applied after setContentView and ButterKnife.bind, so the layout is already in place
        // when the new size takes effect.
        getWindow().setAttributes(attributes);

        setWidows();
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Unlike the room-mode dialog, no data travels with this event; the code alone
                // identifies it to subscribers.
                EventBus.getDefault().post(new FirstEvent("", "156"));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void setWidows() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

}
