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
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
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

/**
 * Backpack gifts page (layout fragment_present): the gifts in my pack (my_pack "2"), four a row,
 * pull to reload, the empty view while there are none.
 */
public class PresentFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;
    @BindView(R.id.beibao_recyc)
    RecyclerView recyclerView;
    @BindView(R.id.beibao_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * final, so the adapter and every DealRefreshHelper call get this same list object.
     */
    private final List<MyPackBean.DataBean> mDataList = new ArrayList<>();
    private BeiBaoRecycGiftAdapter mAdapter;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_present, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BeiBaoRecycGiftAdapter(R.layout.beibao_item_zhuangshi, mDataList);
        // Four gifts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(mAdapter);
        // Pull-down reload only; each reload asks for my_pack "2" again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadGifts());
        // The first load starts here, without a pull gesture.
        loadGifts();
    }

    private void loadGifts() {
        RxUtils.loading(commonModel.my_pack("2"), this)
                .subscribe(new MessageHandleSubscriber<MyPackBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPackBean myPackBean) {
                        // A new helper and a new PullRefreshBean for each reply, so neither
                        // object's state carries over between loads.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData,
                                myPackBean.getData(), mDataList, new PullRefreshBean());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is passed on before the UI is reset below.
                        super.onError(t);
                        // As in CardFragment: an empty list stops the refresh and shows the empty state.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, mAdapter, noData,
                                new ArrayList<>(), mDataList, new PullRefreshBean());
                    }
                });
    }

    @Override
    public void setData(Object data) {
    }
}
