package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * 动态标签：最新动态和关注的人的动态
 */
public class MainCommunityFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_community, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewPager viewPager = getView().findViewById(R.id.view_pager);
        // Both pages are built once and handed back by getItem on request. titles must keep the
        // same length and order as pages.
        Fragment[] pages = {NewestDynamicFragment.getInstance(), FollowDynamicFragment.getInstance()};
        String[] titles = {"最新", "关注"};
        // With this behaviour, pages learn they are shown through setUserVisibleHint, and every
        // attached page is resumed, not only the current one. The tab layout below reads its count
        // and titles from this adapter, so it is wired after setAdapter.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the manager has no fragment for this position yet; it does not
                // build a new page each time.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((SlidingTabLayout) getView().findViewById(R.id.tab_layout)).setViewPager(viewPager);
    }

    @Override
    public void setData(Object data) {
    }
}
