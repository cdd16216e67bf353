package com.minelio.play.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minelio.play.R;

/**
 * The guild screen's top-right menu: 退出公会, 申请转会 and 入会须知. The host attaches the
 * click handlers through the getters.
 */
public class GonghuiTopWindow extends PopupWindow {
    /**
     * The window sets no listeners, so a click does not close it; the host's listener must call
     * dismiss().
     */
    private TextView supplyOut, supplyChange, enterInfo;

    public GonghuiTopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.gonghui_top_window, null);
        supplyOut = view.findViewById(R.id.tv_supply_out);
        supplyChange = view.findViewById(R.id.tv_supply_change);
        enterInfo = view.findViewById(R.id.tv_enter_info);
        setContentView(view);
        // Wraps in both directions to size itself as a small corner menu, unlike the full-width
        // popups.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent, yet needed so an outside tap closes it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public TextView supplyOut() {
        return supplyOut;
    }

    public TextView supplyChange() {
        return supplyChange;
    }

    public TextView enterInfo() {
        return enterInfo;
    }
}
