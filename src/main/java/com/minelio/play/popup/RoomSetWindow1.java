/*
 * Builds a full-width popup menu whose grid lists three room actions, and dims the host activity
 * window while it is built. Callers attach item handlers through getMyGrid and show the popup
 * themselves.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.minelio.play.R;
import com.minelio.play.adapter.RoomDiaAdapter;
import com.minelio.play.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设置弹窗
 */
public class RoomSetWindow1 extends PopupWindow {
    private View mMenuView;
    private GridView myGrid;
    private Context context;

    public GridView getMyGrid() {
        return myGrid;
    }

    public RoomSetWindow1(Activity context) {
        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_room_admin3, null);
        myGrid = mMenuView.findViewById(R.id.myGrid);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets the popup close on outside touches on older Android releases.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Sets the host window to 70% alpha, and nothing in this class sets it back.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

        RoomDiaAdapter adapter = new RoomDiaAdapter(context);
        myGrid.setAdapter(adapter);

        List<DialogBean> data = new ArrayList<>();
        // Grid positions follow this order: 0 is settings, 1 is admins and 2 is clear messages.
        // Click handlers keyed by position depend on it.
        data.add(new DialogBean("设置", R.mipmap.room_gengduo_shezhi));
        data.add(new DialogBean("管理员", R.mipmap.room_gengduo_guanli));
        data.add(new DialogBean("清空消息", R.mipmap.room_gengduo_qingkong));
        adapter.getList_adapter().addAll(data);
        adapter.notifyDataSetChanged();
    }
}
