package com.minelio.play.activity.room;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class AdminHomeActivity extends MyBaseArmActivity {
    /** Whether a room screen is open. */
    public static boolean isStart;
    /** The open room screen. */
    public static AdminHomeActivity mContext;
    /** 1 while the open room is being switched for another one. */
    public static int changeRoom;
    private String uid;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /** The open room's id. */
    public String getUid() {
        return uid;
    }

    /** Leaves the open room before the room with the given id opens. */
    public void switchRoomFinish(String uid, int flag, EnterRoom enterRoom) {
        finish();
    }
}
