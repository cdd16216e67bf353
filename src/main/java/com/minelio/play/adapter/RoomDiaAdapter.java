package com.minelio.play.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.base.MyBaseAdapter;
import com.minelio.play.bean.DialogBean;

/**
 * Grid cells of the room settings popups (RoomSetWindow1/2): each entry's icon above its label.
 */
public class RoomDiaAdapter extends MyBaseAdapter<DialogBean> {
    private Context context;

    public RoomDiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is always a TextView made below, so the cast holds for views this
        // adapter produced.
        TextView cell = (TextView) view;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            // setPadding takes pixels, so this spacing varies with screen density.
            cell.setPadding(0, 24, 0, 24);
            cell.setTextColor(context.getResources().getColor(R.color.common_colorTextDark));
        }
        DialogBean bean = getItem(position);
        cell.setText(bean.getName());
        // Icon above the label. getImg is a drawable resource ID; 0 would draw no icon.
        cell.setCompoundDrawablesWithIntrinsicBounds(0, bean.getImg(), 0, 0);
        return cell;
    }
}
