package com.minelio.play.activity.room;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.RankPagerAdapter;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.RankFragment;
import com.minelio.play.fragment.RoomRankFragment;
import com.minelio.play.service.CommonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The rankings, charm (1) and contribution (2) pages: of the room given as "uid" (from the room),
 * else of the whole app (from the home tab).
 */
public class RankActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String uid = getIntent().getStringExtra("uid");
        List<Fragment> fragments = new ArrayList<>();
        // Page 1 is charm and page 2 contribution; this order must match the two titles below.
        for (int id = 1; id <= 2; id++) {
            // With no "uid" extra, the pages rank the whole app and get an empty string in its
            // place.
            fragments.add(uid == null ? RankFragment.getInstance(id, id, "") : RoomRankFragment.getInstance(id, id, uid));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("魅力榜", "贡献榜")));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
    }
}
