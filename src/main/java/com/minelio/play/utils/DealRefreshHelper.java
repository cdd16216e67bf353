package com.minelio.play.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.bean.PullRefreshBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Puts one page of a paged list on screen.
 */
public class DealRefreshHelper<T> {

    /**
     * The first page (pageIndex 1, or less) replaces dataList, a later page is appended; then the
     * adapter (which shows dataList) is redrawn, noData is shown only while the list is empty, and
     * the refresh or load-more of the layout is finished.
     */
    public void dealDataToUI(SmartRefreshLayout refreshLayout, RecyclerView.Adapter<?> adapter, View noData,
                             List<T> data, List<T> dataList, PullRefreshBean pullRefreshBean) {
        // A pageIndex of 0 or below is also treated as the first page.
        if (pullRefreshBean.pageIndex <= 1) {
            dataList.clear();
        }
        // A null page adds nothing, so a null first page leaves the list empty and shows noData.
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        noData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        // Both are finished, since the page alone does not tell whether a refresh or a load-more
        // started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
