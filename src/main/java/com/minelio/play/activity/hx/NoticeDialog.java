/*
 * Confirmation dialog with a message, an optional title and cancel/confirm buttons. The message
 * and listener can be set before or after the dialog is shown. onCreate applies the stored tipMsg,
 * and setMsg also updates the label once it exists. Cancel only dismisses; confirm calls the
 * listener with this dialog and leaves dismissing to it.
 */
package com.minelio.play.activity.hx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.minelio.play.R;

public class NoticeDialog extends CenterDialog {
    public interface ClickListener {
        /**
         * Receives the dialog so the handler can dismiss it.
         */
        void enter(BaseDialog dialog);
    }

    private TextView dialog_tip;
    private View dialog_cancel, dialog_enter;
    private String tipMsg, tipTitle;
    private ClickListener onClickListener;

    public NoticeDialog(Context context) {
        super(context);
    }

    public NoticeDialog(Context context, String title) {
        super(context);
        this.tipTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_layout_dialog_notice_hx);
        dialog_tip = findViewById(R.id.dialog_tip);
        dialog_tip.setText(tipMsg);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_enter = findViewById(R.id.dialog_enter);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // The dialog stays open unless the listener dismisses it.
                    onClickListener.enter(NoticeDialog.this);
                }
            }
        });
        // With no title, the layout's own title text is kept.
        if(!TextUtils.isEmpty(tipTitle)){
            TextView dialog_tip_title = findViewById(R.id.dialog_tip_title);
            dialog_tip_title.setText(tipTitle);
        }
    }

    /**
     * Returns this so calls can be chained before show.
     */
    public NoticeDialog setMsg(String tip) {
        this.tipMsg = tip;
        if (this.dialog_tip != null) {
            this.dialog_tip.setText(tip);
        }
        return this;
    }

    public NoticeDialog setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
