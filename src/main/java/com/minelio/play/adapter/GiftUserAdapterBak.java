package com.minelio.play.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.bean.Microphone;

import java.util.List;

/**
 * Receivers of the older carousel gift window (GiftWindowBak): seats labelled by nickname, tapped
 * to select.
 */
public class GiftUserAdapterBak extends GiftUserAdapter {

    /**
     * The last two GiftUserAdapter arguments are always false and null for this window.
     */
    public GiftUserAdapterBak(Context context, RecyclerView recyclerView, List<Microphone.DataBean.MicrophoneBean> data) {
        super(context, recyclerView, data, false, null);
    }
}
