package com.minelio.play.base;

import com.lzy.widget.HeaderScrollHelper;

/**
 * A page below a HeaderViewPager header: through getScrollableView() it tells the header which
 * view scrolls once the header has scrolled away.
 */
public abstract class HeaderViewPagerFragment extends MyBaseArmFragment implements HeaderScrollHelper.ScrollableContainer {
}
