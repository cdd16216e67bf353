package com.minelio.play.activity.my;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * Follow / fans screen (layout activity_my_follow): a tab bar over a pager.
 */
public class MyFollowActivity extends MyBaseArmActivity {
    /**
     * Filled by DaggerCommonComponent in setupActivityComponent.
     */
    @Inject
    CommonModel commonModel;
    /**
     * The tab bar and the pager are bound from activity_my_follow. Each id must hold a view of the
     * declared type.
     */
    @BindView(R.id.my_follow_tablayout)
    TabLayout myFollowTablayout;
    @BindView(R.id.my_follow_viewpager)
    ViewPager myFollowViewpager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
