package com.minelio.play.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class MessageSetActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    /** Opens the chat settings for the peer id/nick; type is "out" outside a room. */
    public static void startSetActivity(Context context, String id, String nick, String type) {
        Intent intent = new Intent(context, MessageSetActivity.class);
        // These extra keys are the contract with whoever reads this intent; renaming one here
        // leaves the reading side with null.
        intent.putExtra("chatWithId", id);
        intent.putExtra("chatWithNick", nick);
        intent.putExtra("type", type);
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers need to pass an Activity context.
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
