package com.minelio.play.activity.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.MyVisitorAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.response.GetVisitorUsersResponse;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 访客: who visited my page (visit_list), newest first, a page of 10 at a time.
 */
public class VisitorActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;
    private MyVisitorAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page that loaded successfully, 1-based; load more asks for the one after it.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_visitor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("访客", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        adapter = new MyVisitorAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.smart);
        // Pull to refresh always starts again at page 1 and, on success, replaces the list.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // page advances only in onNext, so after a failed load more the next attempt asks for the
        // same page again.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int next) {
        // Page size is 10. For example, once pages 1 and 2 have loaded, page is 2 and the next
        // load more asks for page 3, rows 21 to 30.
        RxUtils.loading(commonModel.getMyVisitors(next, 10), this)
                .subscribe(new MessageHandleSubscriber<GetVisitorUsersResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetVisitorUsersResponse response) {
                        // Set only once data has arrived, so page always matches what the adapter
                        // holds.
                        page = next;
                        if (next == 1) {
                            adapter.setNewData(response.getData());
                        } else {
                            adapter.addData(response.getData());
                        }
                        // One callback serves both gestures, so both indicators are stopped
                        // whichever of them started the load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the shared error handling; the indicators still have
                        // to be stopped here, or they would keep spinning.
                        super.onError(t);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
