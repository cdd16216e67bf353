/*
 * Shows the user's pack items from the my_pack request (argument "9") in a four-column grid, lets
 * one item be selected, and lets items be put on or taken off through the dress_up request.
 * visibleToLoadData builds the adapter over mDataList, loads the list and wires pull-to-refresh.
 * The adapter's callbacks route to setZhuangBan and setQuXiaoZB, which edit the same mDataList
 * entries and redraw. Results and failures pass through DealRefreshHelper together with
 * mPullRefreshBean. receiveMsg reloads or clears the selection when a FirstEvent tagged "129",
 * "130" or "144" arrives.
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
import com.minelio.play.adapter.BeiBaoRecycAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.CommentBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeiBaoZhuangshiFragment extends MyBaseArmFragment {


    @BindView(R.id.beibao_recyc)
    RecyclerView recyclerView;

    @BindView(R.id.beibao_smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.no_data)
    LinearLayout noData;

    @Inject
    CommonModel commonModel;

    /**
     * Handed to the adapter at creation and edited in place by the click handler, both dress
     * callbacks and receiveMsg, each followed by notifyDataSetChanged.
     */
    private List<MyPackBean.DataBean> mDataList = new ArrayList<>();

    /**
     * Refresh state passed to DealRefreshHelper with every result; load-more is switched off on it
     * in visibleToLoadData.
     */
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    private BeiBaoRecycAdapter mAdapter;

    MyPackBaoShiInter.onListenerTwo mOnPageChangeLister;

    private MyPackBean.DataBean chooseBean;

    public void setmOnPageChangeLister(MyPackBaoShiInter.onListenerTwo onListener) {
        this.mOnPageChangeLister = onListener;
    }


    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_gem, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // commonModel stays null until this injection runs, and every request below goes through
        // it.
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        // The dress callbacks are field initializers, so they already exist when handed to the
        // adapter here.
        mAdapter = new BeiBaoRecycAdapter(R.layout.beibao_item_zhuangshi, mDataList,onDressUp,onDressDown);
        GridLayoutManager gridLayoutManage = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManage);
        recyclerView.setAdapter(mAdapter);
        getMyPackBaoShi();
        // Load-more is disabled on both the layout and the refresh bean, so only pull-down refresh
        // or a FirstEvent can call getMyPackBaoShi again.
        smartRefreshLayout.setEnableLoadMore(false); // 不能加载更多
        mPullRefreshBean.setDisableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The same PullRefreshBean goes to DealRefreshHelper with the result, so its state is
            // set here before the reload is requested.
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every entry is cleared before the clicked one is set, so after a
            // click at position 2 only index 2 has select true.
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelect(false);
            }
            mDataList.get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
            if (mOnPageChangeLister != null) {
                mOnPageChangeLister.OnListener(mAdapter.getData().get(position),1,1);
            }
            MyPackBean.DataBean dataBean = mDataList.get(position);
            // Only items of type 4 or 7 are also posted, as a FirstEvent tagged "127"; other types
            // only change the selection.
            if(mDataList.get(position).getType()==4||mDataList.get(position).getType()==7){
                EventBus.getDefault().post(new FirstEvent(mAdapter.getData().get(position),"127"));
            }
        });
    }

    private void getMyPackBaoShi() {
        RxUtils.loading(commonModel.my_pack("9"), this)
                .subscribe(new MessageHandleSubscriber<MyPackBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPackBean myPackBeans) {
                        super.onNext(myPackBeans);
                        List<MyPackBean.DataBean> b = myPackBeans.getData();
                        // The helper receives the views, the new items b, the backing list and the
                        // refresh state, so filling the grid and the no-data view are left to it.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData, b, mDataList, mPullRefreshBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        List<MyPackBean.DataBean> b = new ArrayList<>();
                        // A failed load passes an empty list to the same helper, so a failure and
                        // an empty response take the same path.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData, b, mDataList, mPullRefreshBean);
                    }
                });
    }


    public void setQuXiaoZB(MyPackBean.DataBean dataBean){
        // Sends the item's target id as a string with flag "2"; is_dress is cleared locally only
        // on success, so a failure leaves the grid as it was and toasts the throwable's message.
        RxUtils.loading(commonModel.dress_up(""+dataBean.getTarget_id(),"2"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean myPersonalCebterBean) {
                        super.onNext(myPersonalCebterBean);
                        showToast(myPersonalCebterBean.getMessage());
                        dataBean.setIs_dress(0);
                        mAdapter.notifyDataSetChanged();
                        // 取消装扮成功
                        EventBus.getDefault().post(new FirstEvent(dataBean,"169"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showToast(t.getMessage());
                    }
                });
    }

    public void setZhuangBan(MyPackBean.DataBean dataBean){
        // Sends the target id with flag "1"; the local list changes only after the call succeeds.
        RxUtils.loading(commonModel.dress_up(""+dataBean.getTarget_id(),"1"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean myPersonalCebterBean) {
                        super.onNext(myPersonalCebterBean);
                        // 重置
                        int type = dataBean.getType();
                        // Keeps at most one dressed item per type: every entry sharing the type is
                        // cleared, then this one is set. Example: A type 4 dressed, B type 4, C
                        // type 7 dressed; dressing B leaves A 0, B 1, C still 1.
                        for (int i = 0; i < mDataList.size(); i++) {
                            if(mDataList.get(i).getType()==type){
                                mDataList.get(i).setIs_dress(0);
                            }
                        }
                        dataBean.setIs_dress(1);
                        mAdapter.notifyDataSetChanged();
                        showToast("装扮成功");
                        // 装扮成功
                        EventBus.getDefault().post(new FirstEvent(dataBean,"169"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showToast("装扮失败");
                    }
                });
    }


    /**
     * Forwards a put-on tap from the adapter to setZhuangBan.
     */
    private BeiBaoRecycAdapter.OnDressUp onDressUp = new BeiBaoRecycAdapter.OnDressUp() {
        @Override
        public void onDressListener(MyPackBean.DataBean dataBean) {
            setZhuangBan(dataBean);
        }
    };
    /**
     * Forwards a take-off tap from the adapter to setQuXiaoZB.
     */
    private BeiBaoRecycAdapter.OnDressDown onDressDown = new BeiBaoRecycAdapter.OnDressDown() {
        @Override
        public void onDownListener(MyPackBean.DataBean dataBean) {
            setQuXiaoZB(dataBean);
        }
    };

    /**
     * Runs on the main thread, so it may touch the adapter and refresh layout; "129" and "130"
     * both reload the way a pull-down does, and "144" with message "1" clears every selection
     * without reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        String tag = firstEvent.getTag();
        if ("129".equals(tag)) {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        } else if ("130".equals(tag)) {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        } else if ("144".equals(tag)) {
            if("1".equals(firstEvent.getMsg())){
                // 清除选中状态
                for (int i = 0; i < mDataList.size(); i++) {
                    mDataList.get(i).setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
