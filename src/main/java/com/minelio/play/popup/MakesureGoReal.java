/*
 * A confirmation dialog. Confirming opens RealNameActivity with the string extra NEXT set to "4",
 * then closes the dialog; cancel, back or an outside touch only closes it.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.union.UnionMainActivity;

/**
 * 确认弹框
 */
public class MakesureGoReal extends Dialog {

    @BindView(R.id.tv_sure)
    TextView sureBt;
    @BindView(R.id.tv_cancel)
    TextView cancelBt;
    /**
     * Kept from the constructor. onViewClicked builds its Intent from getContext() instead.
     */
    private UnionMainActivity mContext;

    public MakesureGoReal(UnionMainActivity context) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gouto_real);
        ButterKnife.bind(this);
        setWidows();
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Built from the dialog's own context. The extra is passed as the String "4", so
                // the receiver must read it as a string.
                Intent intent = new Intent(getContext(), RealNameActivity.class);
                intent.putExtra("NEXT", "4");
                ArmsUtils.startActivity(intent);
                // Dismissed after the start request is made, so the dialog is still showing when
                // the launch call runs.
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
