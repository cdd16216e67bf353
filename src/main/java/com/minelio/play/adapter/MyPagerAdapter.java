package com.minelio.play.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of a tabbed ViewPager: fragments and their tab titles, paired by index, as RankPagerAdapter
 * pairs them.
 */
public class MyPagerAdapter extends RankPagerAdapter {
    /**
     * Behaves exactly as RankPagerAdapter; this class only gives it another name.
     */
    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
