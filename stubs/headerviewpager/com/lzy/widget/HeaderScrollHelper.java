// Stand-in for HeaderScrollHelper of HeaderViewPager (com.lzy.widget), which no registry serves: how
// a page tells the HeaderViewPager which of its views scrolls.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
