package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.activity.hx.ImageLoader;

/**
 * 星脉弹出窗: after a gift or box purchase that awarded a crystal, shows its picture, name and count.
 * A tap on the button or outside closes it.
 */
public class XingzuoWindow extends Dialog {

    private final String name;
    private final String img;
    private final int num;

    /**
     * The values are fixed at construction and applied in onCreate on first show, so later changes
     * are not shown.
     */
    public XingzuoWindow(Context context, String name, String img, int num) {
        super(context, R.style.myChooseDialog);
        this.name = name;
        this.img = img;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xingzuo);
        ImageLoader.getInstance().load(getContext(), img, (ImageView) findViewById(R.id.iv_gift));
        ((TextView) findViewById(R.id.tv_name)).setText(name + "x" + num);
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }
}
