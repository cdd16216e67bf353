// Stand-in for SlidingScaleTabLayout (com.flyco.tablayout), which the served FlycoTabLayout 3.0.0
// lacks: its SlidingTabLayout does the work, and this one shows the selected tab's title larger.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        super.setViewPager(viewPager);
        scaleTitles(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position);
    }

    private void scaleTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            float scale = i == selected ? SELECTED_SCALE : 1f;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
