/*
 * Shows a pull-to-refresh, load-more list of award records of one type, with loading, empty and
 * error states. initData reads the type from the arguments, attaches the adapter, makes the first
 * request and registers refresh and load-more handlers. Each request is built from the records
 * already in the adapter: the item count and the id of the last item. Each response either
 * replaces the list, when currentPage is 1, or is appended to it. commonModel must be injected
 * before initData, because getPage calls it directly.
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
import com.minelio.play.adapter.MaoHistoryAdapter;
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

public class MaoHisAward extends MyBaseArmFragment {

    @BindView(R.id.rvMembers)
    RecyclerView rvMembers;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lceView)
    LCEView mLCEView;

    @Inject
    CommonModel commonModel;
    /**
     * 1 marks a first load or refresh; onNext reads it to choose between replacing and appending.
     * Higher values only record that a load-more is in progress, since the request itself is keyed
     * by the adapter's contents.
     */
    private int currentPage = 1;
    private MaoHistoryAdapter mAdapter;
    /**
     * Holds the accumulated records passed to the adapter. It is replaced by each first-page
     * response, which may be null, and extended by later pages.
     */
    private List<BoxOpenRecordBean.DataBean> mList = new ArrayList<>();
    private int type;

    /**
     * The type is sent with every request. It is also kept in the arguments, so a fragment that
     * the system recreates reads it back in initData.
     */
    public MaoHisAward(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Leaves the type and arguments unset, so initData depends on arguments the system restored
     * for this fragment.
     */
    public MaoHisAward() {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the rvMembers, refreshLayout and lceView ids that the view
        // binding requires.
        return ArmsUtils.inflate(getActivity(), R.layout.base_listview);

    }
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getPage dereferences commonModel, so this injection has to run before initData.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Overwrites the constructor's field value with the saved argument, so a recreated
        // fragment sends the same type.
        type = getArguments().getInt("type");
        mAdapter = new MaoHistoryAdapter();
        rvMembers.setAdapter(mAdapter);
        // The first request goes out with currentPage still 1, so its response replaces the list.
        getPage();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The incremented value is not sent; a value other than 1 only makes getPage use
                // the adapter's count and last id, and makes onNext append.
                currentPage += 1;
                getPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getPage send 0 and 0, and makes onNext replace the list.
                currentPage = 1;
                getPage();
            }
        });

    }

    // Paging is keyed by the current item count and the id of the last loaded item
    private void getPage() {
        int lastId =0;
        int size =0;
        // On a refresh, or with nothing loaded, size and lastId stay 0. With 20 items loaded whose
        // last id is 345, the request carries size 20 and lastId 345.
        if (currentPage ==1||mAdapter.getData().size()<=0){

        }else {
            size= mAdapter.getData().size();

            lastId = mAdapter.getData().get(mAdapter.getData().size()-1).getId();
        }
        // The subscriber's callbacks read currentPage as it is when the response arrives, not as
        // it was when the request was sent.
        RxUtils.loading(commonModel.getAwardRecordList(size,lastId,type), this)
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
                            // Also ends any load-more indicator, so neither spinner stays open
                            // after a refresh.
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
                            // A null result turns load more off. Any non-null result, even an
                            // empty one, turns it back on.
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

                            // The empty view replaces the list again when nothing has been loaded
                            // after appending.
                            if (mAdapter.getData().size() == 0) {
                                mLCEView.showEmpty("没有记录~");
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both indicators are closed, whichever kind of request failed, and the
                        // error view is shown.
                        super.onError(t);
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
