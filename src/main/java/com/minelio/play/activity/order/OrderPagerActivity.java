package com.minelio.play.activity.order;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;

/**
 * Only inflates its layout; it joins no injection component and loads nothing.
 */
public class OrderPagerActivity extends MyBaseArmActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_pager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
