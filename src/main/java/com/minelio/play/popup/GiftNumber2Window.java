/*
 * Shows a gift-quantity list in a focusable popup that closes on an outside touch. A
 * GiftDiaAdapter is filled with a fixed set of labels, and the set is chosen by the gift type
 * passed to the constructor. Callers reach the inflated view, the list and the adapter through the
 * getters, for example to attach item click handling. dismiss() also puts the host activity's
 * window alpha back to fully opaque.
 */
package com.minelio.play.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.minelio.play.R;
import com.minelio.play.adapter.GiftDiaAdapter;
import com.minelio.play.base.MyBaseArmActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftNumber2Window extends PopupWindow {
    private View mMenuView;
    private Context context;
    private ListView myGrid;
    private GiftDiaAdapter giftDiaAdapter;

    public View getmMenuView() {
        return mMenuView;
    }

    public GiftDiaAdapter getGiftDiaAdapter() {
        return giftDiaAdapter;
    }


    public ListView getMyGrid() {
        return myGrid;
    }

    /**
     * typeGift picks the labels. A value of 2 appends one extra entry to the six defaults, giving
     * seven rows. A value of 4 replaces the defaults with a different set of seven. Any other
     * value keeps the six defaults.
     */
    public GiftNumber2Window(Context context, int typeGift) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.dialog_room_gift_number, null);
        myGrid = mMenuView.findViewById(R.id.myGrid);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The octal literal evaluates to 0, a fully transparent color; a non-null background is
        // what lets outside-touch dismissal work on older platform versions.
        ColorDrawable dw = new ColorDrawable(0000000000);
        this.setBackgroundDrawable(dw);
        giftDiaAdapter = new GiftDiaAdapter(context);
        myGrid.setAdapter(giftDiaAdapter);
        List<String> list = new ArrayList<>();
        list.add("x1314 一生一世");
        list.add("x520 我爱你");
        list.add("x188 要抱抱");
        list.add("x66 六六大顺");
        list.add("x10 十全十美");
        list.add("x1 一心一意");
        if (typeGift == 2)
            list.add("全部");
        if (typeGift == 4) {
            list.clear();
            list.add("x10 十全十美");
            list.add("x9 长长久久");
            list.add("x6 顺顺利利");
            list.add("x5 五福临门");
            list.add("x3 名利双全");
            list.add("x2 两小无猜");
            list.add("x1 一心一意");
        }
        // addAll appends to whatever list the adapter already holds, and notifyDataSetChanged
        // makes the ListView draw the new rows.
        giftDiaAdapter.getList_adapter().addAll(list);
        giftDiaAdapter.notifyDataSetChanged();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // This cast throws ClassCastException if the popup was built with a context that is not a
        // MyBaseArmActivity, such as an application context. Setting alpha to 1 undoes any dimming
        // of the activity window applied while the popup was showing.
        MyBaseArmActivity activity = (MyBaseArmActivity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
