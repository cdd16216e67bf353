package com.minelio.play.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.utils.PwdEditText;

/**
 * Asks for a locked room's password, under the room owner's avatar.
 */
public class PwdWindow extends Dialog {

    /**
     * Filled by ButterKnife in onCreate, which runs on the first show(). Before that these fields,
     * and the getters below, return null.
     */
    @BindView(R.id.guan_btn)
    ImageView guanBtn;
    @BindView(R.id.head_image)
    CircularImage headImage;
    @BindView(R.id.pwd_text)
    PwdEditText pwdText;
    @BindView(R.id.error_tit)
    TextView errorTit;

    private Activity mContext;

    public PwdWindow(Activity context) {
        super(context);
        this.mContext = context;
    }

    public CircularImage getHeadImage() {
        return headImage;
    }

    public PwdEditText getPwdText() {
        return pwdText;
    }

    public TextView getErrorTit() {
        return errorTit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pwd_window);
        ButterKnife.bind(this);
        guanBtn.setOnClickListener(v -> dismiss());
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is the screen width less 38dp. For example, 1080px at density 3 gives 1080 -
        // 114 = 966px.
        params.width = d.getWidth() - QMUIDisplayHelper.dp2px(mContext, 38);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }
}
