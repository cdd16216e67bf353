/*
 * Extends the library's ConversationListFragment with a no-argument constructor and an onCreate
 * that only calls the parent's version, so all list behavior comes from the parent class.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.play.bean.MiniOfficBean;

import io.rong.imkit.fragment.ConversationListFragment;

public class MessageHeaderFrament extends ConversationListFragment {
    private LinearLayout llRight;
    private TextView textNum,textTime,tv_title,tv_userid;
    private ImageView ci_head;
    private MiniOfficBean miniOfficBean;

    public MessageHeaderFrament() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
