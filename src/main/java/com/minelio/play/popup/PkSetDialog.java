/*
 * Bottom-anchored dialog for starting a PK from AdminHomeActivity. Three radio buttons choose a
 * duration of 30, 45 or 60, and the start image posts a FirstEvent carrying that duration with
 * code "204" on the default EventBus. The more image posts an empty FirstEvent with code "206".
 * Both then dismiss, while the close image only dismisses.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.utils.Constant;

import org.greenrobot.eventbus.EventBus;

public class PkSetDialog extends Dialog {
    /**
     * Duration held as a string and reset to "30" on each onCreate. For example, tapping
     * radioButton12 and then start posts FirstEvent("60", "204").
     */
    private String time;
    private AdminHomeActivity mContext;

    public PkSetDialog(AdminHomeActivity context) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.room_start_pk_dialog);
        ButterKnife.bind(this);
        setDate();
        setWidows();
    }

    private void setDate() {
        // This is the same value radioButton10 sets, so starting without touching any radio button
        // sends 30.
        time = "30";
    }

    @OnClick({R.id.img_start_pk, R.id.img_colose, R.id.img_more, R.id.radioButton10, R.id.radioButton11, R.id.radioButton12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_start_pk: //開始pk
                FirstEvent firstEvent = new FirstEvent("" + time, "204");
                EventBus.getDefault().post(firstEvent);
                dismiss();
                break;
            case R.id.img_more:
                FirstEvent firstEvent1 = new FirstEvent("", "206");
                EventBus.getDefault().post(firstEvent1);
                dismiss();
                break;
            case R.id.img_colose:
                dismiss();
                break;
            // Radio taps only change time; the dialog stays open.
            case R.id.radioButton10:
                time = "30";
                break;
            case R.id.radioButton11:
                time = "45";
                break;
            case R.id.radioButton12:
                time = "60";
                break;
        }
    }

    private void setWidows() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans Constant.W_WITH pixels at the bottom of the screen. Outside touches and
        // back both cancel it.
        params.width = Constant.W_WITH;
        params.alpha = 1f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

}
