/*
 * Builds a ProgressDialog through a fluent Builder whose setters only record the message, cancel
 * flags and cancel listener. build() creates a new dialog with the Dialog_Light style and applies
 * them in one pass, and show() also displays it and returns it so the caller can dismiss it.
 */
package com.minelio.play.hxchat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.minelio.play.R;

public class EaseProgressDialog extends ProgressDialog {

    /**
     * Protected, so outside code gets dialogs through Builder; theme 0 leaves the theme to the
     * platform default for dialogs.
     */
    protected EaseProgressDialog(Context context) {
        this(context, 0);
    }

    protected EaseProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context mContext;

        /**
         * Both flags default to false, so a dialog built without these setters cannot be cancelled
         * by back press or an outside touch.
         */
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        private String message;

        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            mContext = context;
        }

        public EaseProgressDialog.Builder setLoadingMessage(int message) {
            // The resource is resolved at once with the builder's context; whichever
            // setLoadingMessage call comes last wins.
            this.message = mContext.getString(message);
            return this;
        }

        public EaseProgressDialog.Builder setLoadingMessage(String message) {
            this.message = message;
            return this;
        }

        public EaseProgressDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public EaseProgressDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public EaseProgressDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public EaseProgressDialog build() {
            EaseProgressDialog dialog = new EaseProgressDialog(mContext, R.style.Dialog_Light);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setMessage(message);
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        public EaseProgressDialog show() {
            EaseProgressDialog dialog = build();
            dialog.show();
            return dialog;
        }

    }

}
