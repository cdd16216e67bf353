package com.minelio.play.bean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Paging state of a pull-to-refresh list. */
public class PullRefreshBean {
    /**
     * Pages count from 1, and each load-more adds one. After two load-mores, pageIndex is 3.
     */
    public int pageIndex = 1;
    private boolean disableLoadMore;

    /** Starts over at the first page; load-more stays off while disableLoadMore is set. */
    public void setRefresh(PullRefreshBean bean, SmartRefreshLayout layout) {
        bean.pageIndex = 1;
        // Reads the flag of the bean passed in, so a refresh turns load-more back on unless that
        // bean disabled it.
        layout.setEnableLoadMore(!bean.disableLoadMore);
    }

    /** Moves on to the next page. */
    public void setLoardMore(PullRefreshBean bean, SmartRefreshLayout layout) {
        bean.pageIndex++;
    }

    /**
     * Takes effect at the next setRefresh and does not touch the layout by itself.
     */
    public void setDisableLoadMore(boolean disableLoadMore) {
        this.disableLoadMore = disableLoadMore;
    }
}
