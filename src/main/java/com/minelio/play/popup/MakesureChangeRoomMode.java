/*
 * A confirmation dialog. Confirming posts a FirstEvent on the default EventBus, carrying the type
 * given at construction and the code "199", then closes the dialog; cancel, back or an outside
 * touch only closes it.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.play.R;
import com.minelio.play.bean.FirstEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认弹框
 */
public class MakesureChangeRoomMode extends Dialog {

    @BindView(R.id.tv_sure)
    TextView sureBt;
    @BindView(R.id.tv_cancel)
    TextView cancelBt;

    /**
     * Passed unchanged as the event's first value. Subscribers decide what it means.
     */
    private String type;

    public MakesureChangeRoomMode(Context context, String type) {
        super(context, R.style.myChooseDialog);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_mode);
        ButterKnife.bind(this);
        setWidows();
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Posted before dismiss, so subscribers get the event even though the dialog is
                // closing.
                EventBus.getDefault().post(new FirstEvent(type, "199"));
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
