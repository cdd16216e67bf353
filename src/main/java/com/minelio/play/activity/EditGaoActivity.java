package com.minelio.play.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;

public class EditGaoActivity extends MyBaseArmActivity {
    /**
     * Nothing is injected; this screen has no CommonModel and needs no component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_gao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
