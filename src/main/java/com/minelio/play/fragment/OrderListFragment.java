/*
 * Shows a paged list of orders for a status given in the arguments, with pull-to-refresh and
 * load-more. instance packs type and status into the arguments; initData reads them, builds an
 * OrderListAdapter for the type with an LCEView as its empty view, and requests page 1. getPage
 * asks for PAGE_SIZE orders of one page, and currentPage is the shared state that refresh sets to
 * 1 and load-more increments. Page 1 replaces mList and later pages append to it; load-more stays
 * on only while a full page comes back.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;
import com.minelio.play.adapter.OrderListAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.Order;
import com.minelio.play.bean.response.GetOrderListResponse;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.LCEView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderListFragment extends MyBaseArmFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    /**
     * Argument keys; instance writes and initData reads under the same names.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_STATUS = "key_status";
    /**
     * Used both as the request size and as the end test: a page with fewer than 10 orders means
     * there are no more pages.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page most recently asked for; getPage compares it with the page a response belongs to.
     */
    private int currentPage = 1;
    private int mType;
    private int mStatus;
    private OrderListAdapter mAdapter;
    /**
     * Backing list for the adapter; it becomes the page-1 response list itself, which may be null,
     * and later pages are appended to it.
     */
    private List<Order> mList = new ArrayList<>();

    @Inject
    CommonModel commonModel;
    private LCEView mLCEView;


    /**
     * Factory: type goes to the adapter, status to the order request.
     */
    public static OrderListFragment instance(int type, int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(),R.layout.fragment_order_list);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments are read without a null check, so the fragment has to be created through
        // instance.
        mType = getArguments().getInt(KEY_TYPE);
        mStatus = getArguments().getInt(KEY_STATUS);


        refreshLayout.setOnRefreshListener(new OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getPage(currentPage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getPage(currentPage);
            }
        });
        mAdapter = new OrderListAdapter(mType);
        mLCEView = new LCEView(getActivity());
        // The adapter shows this view when it has no rows; getPage switches it between hidden,
        // empty and error.
        mAdapter.setEmptyView(mLCEView);
        rvOrder.setAdapter(mAdapter);
        currentPage = 1;
        getPage(currentPage);
    }

    /**
     * page is the value captured when the request was sent; currentPage may have changed by the
     * time the response arrives.
     */
    private void getPage(int page) {
        RxUtils.loading(commonModel.getOrderList(mStatus, page, PAGE_SIZE), this
        ).subscribe(new MessageHandleSubscriber<GetOrderListResponse>(mErrorHandler) {
            @Override
            public void onNext(GetOrderListResponse getOrderListResponse) {
                super.onNext(getOrderListResponse);

                // Ignore responses for a page that is no longer current
                if (currentPage != page) {
                    return;
                }

                if (currentPage == 1) {
                    List<Order> data = getOrderListResponse.getData();
                    mList = data;
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    // A short first page, for example 7 orders, or a null list turns load-more
                    // off; exactly 10 leaves it on.
                    if (mList == null || mList.size() < PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                    refreshLayout.finishLoadMore();
                    // An empty or null first page shows the empty state with a fixed message.
                    if (mList != null && !mList.isEmpty()) {
                        mLCEView.hide();
                    } else {
                        mLCEView.showEmpty("您还没有下单哦~");
                    }
                } else {
                    // If page 1 came back null there is no list to append to, so the page is
                    // discarded.
                    if (mList == null) {
                        return;
                    }
                    List<Order> data = getOrderListResponse.getData();
                    // A null page adds nothing but still turns load-more off below.
                    if (data != null) {
                        mList.addAll(data);
                    }
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    if (data == null || data.size() < PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    refreshLayout.finishLoadMore();
                    // Rows from earlier pages are still present, so the empty or error view is
                    // hidden.
                    mLCEView.hide();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Errors for outdated requests are ignored, as in onNext.
                if (currentPage != page) {
                    return;
                }
                // A failed page 3 rolls currentPage back to 2, so the next load-more asks for page
                // 3 again; page 1 is never decremented.
                if (page > 1) {
                    currentPage--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The LCE view takes the error itself to show the failed state.
                mLCEView.showError(t);
            }
        });
    }


}
