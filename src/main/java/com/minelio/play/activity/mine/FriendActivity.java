package com.minelio.play.activity.mine;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;

public class FriendActivity extends MyBaseArmActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
