package com.minelio.play.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.view.MiniCircleRecyclerView;
import com.minelio.play.view.ShapeTextView;

/**
 * Gift popup with no recipient row: the gift carousel, price and count, the song being gifted
 * (imgSong/textSongName), send and recharge. Recharge opens ChargeActivity; the other controls do
 * nothing of their own here.
 */
public class GiftNoUserWindow extends PopupWindow {
    MiniCircleRecyclerView circleRecycler;
    TextView textPriceName;
    TextView textNum;
    ShapeTextView btnOk;
    TextView textPrice;
    ShapeTextView btnChongzhi;
    ImageView imgSong;
    TextView textSongName;
    SVGAImageView imgQuan;

    /**
     * Used as the context of the recharge Intent.
     */
    private Activity context;

    public GiftNoUserWindow(Activity context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.gift_no_user_window, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Full screen width, height of the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so it takes key input and Back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent, but required for an outside tap to close the popup on older Android
        // versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Acts only on btn_chongzhi. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_chongzhi) {
            Intent intent = new Intent(context, ChargeActivity.class);
            // ChargeActivity reads "type"; the meaning of 1 is defined there.
            intent.putExtra("type", 1);
            ArmsUtils.startActivity(intent);
        }
    }
}
