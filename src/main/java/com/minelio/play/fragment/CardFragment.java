/*
 * Shows a four-column grid of pack items loaded from commonModel.my_pack("3") and lets the user
 * pick one of them. Setup waits until the fragment becomes visible. visibleToLoadData builds the
 * adapter over mDataList, wires pull-to-refresh and starts the first request. getMyPackBaoShi
 * hands each result, or an empty list on failure, to DealRefreshHelper together with the views,
 * mDataList and mPullRefreshBean. A tap marks one item as the only selected entry and forwards it
 * to the listener set through setmOnPageChangeLister, and EventBus messages can clear that
 * selection or start a reload.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.Interface.MyPackBaoShiInter;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPackBean;
import com.minelio.play.bean.PullRefreshBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.DealRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡牌
 */
public class CardFragment extends MyBaseArmFragment {

    @BindView(R.id.beibao_recyc)
    RecyclerView recyclerView;

    @BindView(R.id.beibao_smart)
    SmartRefreshLayout smartRefreshLayout;

    @Inject
    CommonModel commonModel;

    /**
     * Created in visibleToLoadData, so it is null before the fragment first becomes visible;
     * receiveMsg skips adapter work until then.
     */
    private BeiBaoRecycGiftAdapter mAdapter;

    /**
     * Backing list given to the adapter at construction and to DealRefreshHelper on each response;
     * selection flags are written straight onto its elements.
     */
    private List<MyPackBean.DataBean> mDataList = new ArrayList<>();

    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * Shared pull state: the refresh paths update it, and every request result passes it to
     * DealRefreshHelper.
     */
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    /**
     * May stay null; the item click checks it before forwarding the chosen item.
     */
    MyPackBaoShiInter.onListener mOnPageChangeLister;

    public void setmOnPageChangeLister(MyPackBaoShiInter.onListener mOnPageChangeLister) {
        this.mOnPageChangeLister = mOnPageChangeLister;
    }
    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gem, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        // The adapter is built here, not in initData, so receiveMsg and getMyPackBaoShi can meet a
        // null adapter before the first visible call.
        mAdapter = new BeiBaoRecycGiftAdapter(R.layout.beibao_item_zhuangshi, mDataList);

        // Four columns, so 10 items lay out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        getMyPackBaoShi();

        smartRefreshLayout.setEnableLoadMore(false);
        // The disabled load-more is also recorded on mPullRefreshBean, which DealRefreshHelper
        // receives, so the layout and the state object agree that only full reloads occur.
        mPullRefreshBean.setDisableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // setRefresh runs before the request, so the state already reflects a reload when the
            // response reaches DealRefreshHelper.
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag first, which keeps the selection to a single item. With 4 items
            // and a tap on position 2, items 0, 1 and 3 end up false and item 2 true.
            for (int j = 0; j < mDataList.size(); j++) {
                mDataList.get(j).setSelect(false);
            }
            mDataList.get(position).setSelect(true);
            // Redraws the whole grid because the previously selected item may be anywhere in the
            // list.
            mAdapter.notifyDataSetChanged();
            if (mOnPageChangeLister != null){
                mOnPageChangeLister.OnListener(mAdapter.getData().get(position));
            }
        });
    }

    private void getMyPackBaoShi(){
        // RxUtils.loading wraps the request with this fragment; MessageHandleSubscriber receives
        // mErrorHandler, and both overrides call super first.
        RxUtils.loading(commonModel.my_pack("3"), this)
                .subscribe(new MessageHandleSubscriber<MyPackBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPackBean myPackBean) {
                        super.onNext(myPackBean);
                        List<MyPackBean.DataBean> data = myPackBean.getData();
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData, data, mDataList, mPullRefreshBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure an empty list goes through the same helper, so the refresh
                        // layout and the empty view follow the same path as a successful empty
                        // response.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData, new ArrayList<>(), mDataList, mPullRefreshBean);
                    }
                });

    }

    /**
     * MAIN thread mode lets the handler touch the adapter and the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event){
        String tag = event.getTag();
        // Under tag "143", only message "3" clears the selection; any other message under that tag
        // is ignored.
        if ("143".equals(tag)){
            if ("3".equals(event.getMsg())){
                for (int i = 0; i < mDataList.size(); i++) {
                    mDataList.get(i).setSelect(false);
                }
                // The flags on mDataList are cleared even before the adapter exists; only the
                // redraw waits for it.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if ("145".equals(tag) && mAdapter != null) {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }
}
