package com.minelio.play.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class RedBagActivity extends MyBaseArmActivity {
    /** Intent extras: the receiver's user id and nickname. */
    public static final String TOID = "toId";
    public static final String TONAME = "toName";

    @Inject
    CommonModel commonModel;

    /** Opens the screen for sending a red packet to toId; type is "in" (from the room) or "out". */
    public static void openSendRedbag(Activity activity, String toId, String toName, String type) {
        Intent intent = new Intent(activity, RedBagActivity.class);
        intent.putExtra(TOID, toId);
        intent.putExtra(TONAME, toName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
