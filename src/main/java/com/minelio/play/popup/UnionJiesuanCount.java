package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.minelio.play.R;

/**
 * 结算说明: how the guild card's gift and companion commissions are settled.
 */
public class UnionJiesuanCount extends Dialog {

    public UnionJiesuanCount(Context context) {
        super(context, R.style.myChooseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_union_jiesuan);
        // The sure button and an outside tap close it; the back key does too, as a Dialog is
        // cancelable by default.
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }
}
