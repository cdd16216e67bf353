/*
 * Shows a pull-to-refresh, load-more list of the user's own award records of one type, with
 * loading, empty and error states. Unlike the history list, each request sends a page number:
 * initData starts at page 1, load-more increments the page and refresh resets it to 1. Responses
 * replace the list on page 1 and are appended on later pages. An error is shown only when it
 * belongs to the page that is current.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.minelio.play.R;
import com.minelio.play.adapter.MaoMyHisAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.BoxOpenRecordBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.LCEView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaoMyAward extends MyBaseArmFragment {
    @BindView(R.id.rvMembers)
    RecyclerView rvMembers;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lceView)
    LCEView mLCEView;

    @Inject
    CommonModel commonModel;
    /**
     * Sent as the page number. The listener's increments and resets decide which page getPage
     * requests next.
     */
    private int currentPage = 1;
    private MaoMyHisAdapter mAdapter;
    /**
     * Holds the accumulated records passed to the adapter. It is replaced by each page-1 response,
     * which may be null, and extended by later pages.
     */
    private List<BoxOpenRecordBean.DataBean> mList = new ArrayList<>();
    private int type;

    /**
     * The type is sent with every request. It is also kept in the arguments, so a fragment that
     * the system recreates reads it back in initData.
     */
    public MaoMyAward(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Leaves the arguments unset, so initData depends on arguments the system restored for this
     * fragment.
     */
    public MaoMyAward() {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.base_listview);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getPage calls commonModel, so injection must happen before initData.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Recovers the type from the arguments, so a fragment rebuilt through the no-argument
        // constructor still sends it.
        type = getArguments().getInt("type");
        mAdapter = new MaoMyHisAdapter();
        rvMembers.setAdapter(mAdapter);

        // Resets the page explicitly, so the first request is page 1 and its response replaces the
        // list.
        currentPage = 1;
        getPage(currentPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After two load-mores the page is 3, and the request asks for page 3.
                currentPage += 1;
                getPage(currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getPage(currentPage);
            }
        });

    }


    /**
     * tempPage is the page this request was sent for, and the error handler compares it with
     * currentPage. onNext reads only currentPage.
     */
    private void getPage(int tempPage) {

        RxUtils.loading(commonModel.getAwardRecord(tempPage, type), this)
                .subscribe(new MessageHandleSubscriber<BoxOpenRecordBean>(mErrorHandler) {
                    @Override
                    public void onNext(BoxOpenRecordBean response) {
                        super.onNext(response);
                        if (currentPage == 1) {
                            // A null response list is kept here. Later pages then return early at
                            // the null check, so load more adds nothing until a refresh.
                            mList = response.getData();
                            mAdapter.getData().clear();
                            mAdapter.setNewData(mList);
                            mAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // Also closes the load-more indicator after a first-page load.
                            refreshLayout.finishLoadMore();
                            if (mList == null || mList.isEmpty()) {
                                mLCEView.showEmpty("没有记录~");
                            } else {
                                mLCEView.hide();
                            }
                        } else {

                            if (mList == null) {
                                refreshLayout.finishLoadMore();
                                return;
                            }
                            List<BoxOpenRecordBean.DataBean> result = response.getData();
                            if (result != null) {
                                mList.addAll(result);
                            }
                            mAdapter.setNewData(mList);
                            mAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // Load more stays enabled while the server returns any list, even an
                            // empty one, and is turned off when it returns null.
                            if (result == null) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            if (mLCEView != null) {
                                mLCEView.hide();
                            }

                            // The empty view is shown again when the adapter holds nothing after
                            // appending.
                            if (mAdapter.getData().size() == 0) {
                                mLCEView.showEmpty("没有记录~");
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Ignore errors from requests for a page that is no longer current
                        if (currentPage != tempPage) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (mLCEView != null) {
                            mLCEView.showError(t);
                        }
                    }
                });
    }

}
