/*
 * Dialog with two actions. The enter text opens ProtectYoungActivity and then dismisses, while the
 * ok button only dismisses. Views and clicks are bound in onCreate, after the layout is set.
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

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.login.ProtectYoungActivity;

public class ProtectYoungPeopleWindow extends Dialog {
    private Context mContext;
    @BindView(R.id.tv_enter_young)
    TextView tv_enter;

    @BindView(R.id.btn_ok)
    TextView cancelBt;

    public ProtectYoungPeopleWindow(Context context) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_yung_man);
        ButterKnife.bind(this);
        setWidows();
    }

    @OnClick({R.id.btn_ok, R.id.tv_enter_young})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter_young:
                // Starts the activity before dismissing. Only the class is passed, so the activity
                // gets no extras.
                ArmsUtils.startActivity(ProtectYoungActivity.class);
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }

    private void setWidows() {
        // Outside taps are ignored, but back still closes the dialog, so the user must tap an
        // action or press back.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }
}
