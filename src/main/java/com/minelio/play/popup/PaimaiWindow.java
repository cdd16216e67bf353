package com.minelio.play.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.minelio.play.R;
import com.minelio.play.adapter.PaimaiAdapter;
import com.minelio.play.view.ShapeTextView;

/**
 * The room's mic queue (排麦): the number waiting and their list, with an OK button that closes it.
 */
public class PaimaiWindow extends PopupWindow {
    TextView textNum;
    RecyclerView recyclerView;
    ShapeTextView btnOk;

    public PaimaiWindow(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.paimai_window, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PaimaiAdapter());
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_ok) {
            dismiss();
        }
    }
}
