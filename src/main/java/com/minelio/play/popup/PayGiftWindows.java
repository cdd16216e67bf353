/*
 * Shows a dialog over an Activity with three tappable images. The close image dismisses it. The
 * main image and the go-see image both start ChargeActivity with the extra "type" set to 1 and
 * then dismiss. Views and the click handler are bound in onCreate, so they exist only once the
 * dialog has been created.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;

public class PayGiftWindows extends Dialog {
    private Activity mContext;

    @BindView(R.id.img_close)
    View closeView;

    @BindView(R.id.img_main)
    View mainView;

    @BindView(R.id.img_go_see)
    View seeView;

    public PayGiftWindows(Activity context) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_gift);
        // Binding must come after setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        setWidows();
    }

    @OnClick({R.id.img_close, R.id.img_main, R.id.img_go_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_go_see:
            // img_go_see falls through to this case, so both ids open the same screen with the
            // same extra.
            case R.id.img_main:
                Intent intent = new Intent(mContext, ChargeActivity.class);
                intent.putExtra("type",1);
                ArmsUtils.startActivity(intent);
                dismiss();
                break;
        }
    }

    private void setWidows() {
        // Touching outside the dialog or pressing back both close it.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

}
