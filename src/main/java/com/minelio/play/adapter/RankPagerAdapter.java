/*
 * Pages ranking fragments, pairing each fragment with the title at the same index. The count comes
 * from the fragment list alone, so the title list needs at least as many entries.
 */
package com.minelio.play.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class RankPagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;
    private List<String> typeOnes;

    public RankPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> typeOnes) {
        super(fm);
        this.fragments = fragments;
        this.typeOnes = typeOnes;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles are fewer than fragments, because positions run up to the fragment
        // count.
        return typeOnes.get(position).toString();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
