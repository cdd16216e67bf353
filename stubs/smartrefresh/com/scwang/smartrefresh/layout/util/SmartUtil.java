// Stand-in for SmartUtil of SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry
// serves.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {
    /** dp to px with the system display density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
