// Stand-in for RefreshLayout of SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry
// serves (the served 2.x kernel lives in another package): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Only the two plain finish calls, unlike the library's RefreshLayout, which also has delayed and
 * success-flag variants among many more.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
