package com.minelio.play.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.minelio.play.R;

/**
 * 分享弹窗: a full-width popup shown at the bottom with the given layout (fenxiang_view holds the
 * weixin/pengyouquan/qq/kongjian targets); callers find the targets through getmMenuView() and set
 * their own click handlers. A tap outside closes it.
 */
public class FenXiangDialog extends PopupWindow {
    private View mMenuView;

    /**
     * Any layout id works; getmMenuView() returns its inflated root.
     */
    public FenXiangDialog(Activity context, int layoutId) {
        super(context);
        // With a null root, the layout's own root size is ignored; the setters below decide width
        // and height.
        mMenuView = LayoutInflater.from(context).inflate(layoutId, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background is still needed: without one, older Android versions do not close the popup
        // on an outside tap.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.pop_anim);
    }

    public View getmMenuView() {
        return mMenuView;
    }
}
