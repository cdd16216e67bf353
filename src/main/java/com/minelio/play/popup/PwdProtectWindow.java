/*
 * Centered dialog for entering a password in a PwdEditText, with a title, an error line, a close
 * image and a server area. Callers reach the bound views through getters and set the title and
 * error text. They must wait until onCreate has bound the views, which happens when the dialog is
 * first created or shown; before that, each getter returns null.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minelio.play.R;
import com.minelio.play.utils.PwdEditText;

public class PwdProtectWindow extends Dialog {

    @BindView(R.id.server_view)
    LinearLayout serverView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.error_tit)
    TextView tv_error;
    @BindView(R.id.guan_btn)
    ImageView guanBtn;
    @BindView(R.id.pwd_text)
    PwdEditText pwdText;

    private Activity mContext;

    /**
     * Returns the bound field as it is, which is null before onCreate.
     */
    public PwdEditText getPwdText() {
        return pwdText;
    }

    public TextView getErrorText() {
        return tv_error;
    }

    public ImageView getCloseView() {
        return guanBtn;
    }

    public LinearLayout getServerView() {
        return serverView;
    }

    public PwdProtectWindow(Activity context) {
        super(context);
        this.mContext = context;
    }

    public void setBarTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Makes the error line visible before setting its text; nothing in this class hides it again.
     */
    public void setErrorText(String msg) {
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pwd_protect);
        ButterKnife.bind(this);
        setWidows();
    }

    private void setWidows() {
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the display width minus 38dp. On a 1080px display at density 3, 38dp is 114px,
        // giving 966px.
        params.width = d.getWidth() - QMUIDisplayHelper.dp2px(mContext, 38);
        params.alpha = 1f;
        params.gravity = Gravity.CENTER;
        // gravity:类型,主要设置弹窗在屏幕的位置 x,y:表示坐标，一般不设置
        getWindow().setAttributes(params);
        // Only outside touches are blocked; back still cancels, because cancelable is left at the
        // Dialog default of true.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Adds nothing beyond the call to the superclass.
        super.dismiss();
    }
}
