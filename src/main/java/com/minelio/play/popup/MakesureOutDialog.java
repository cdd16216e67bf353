package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.minelio.play.R;
import com.minelio.play.activity.union.UnionMainActivity;

/**
 * 确认退会: confirming asks the guild screen to submit the leave request.
 */
public class MakesureOutDialog extends Dialog {
    /**
     * Typed as UnionMainActivity because confirming calls its makesureOut().
     */
    private UnionMainActivity mContext;

    public MakesureOutDialog(UnionMainActivity context) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_makesure_out);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            mContext.makesureOut();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }
}
