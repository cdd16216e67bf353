package com.minelio.play.activity.message;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * A conversation opened from the 消息 tab's chat list (extras tid, tnickName, ticon): the chat
 * itself, as ChatOutActivity hosts it; opening it marks the chat read ("149").
 */
public class MessageChatActivity2 extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_chat_activity2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // tid is read once and passed to both the fragment and the event, so both refer to the
        // same chat.
        String tid = getIntent().getStringExtra("tid");
        String nick = getIntent().getStringExtra("tnickName");
        setTitle(nick);
        // Only on first creation; after a restore the fragment manager already holds the chat
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.chat_contain,
                    ChatWithUserActivity.getInstance(this, tid, nick, getIntent().getStringExtra("ticon"), 0, null)).commit();
        }
        // Posted on every initData, restores included, unlike the fragment add above.
        EventBus.getDefault().post(new FirstEvent(tid, "149"));
    }
}
