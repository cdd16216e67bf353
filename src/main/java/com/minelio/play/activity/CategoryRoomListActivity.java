package com.minelio.play.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.HomeAdapterV2;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CategorRoomBean;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rooms of one home category (extra "key_ctg"), paged like the home grid; a room opens its
 * owner's personal centre, as on the home tab.
 */
public class CategoryRoomListActivity extends MyBaseArmActivity implements HomeAdapterV2.IOnRoomClickListener {
    /**
     * The full page size; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    @Inject
    CommonModel commonModel;

    private CategorRoomBean.DataBean mCategory;
    private SmartRefreshLayout refreshLayout;
    private HomeAdapterV2 mAdapter;
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Counts from 1. It tracks the newest page asked for, and replies for older requests are
     * dropped.
     */
    private int currentPage = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_category_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller must pass a parcelable CategorRoomBean.DataBean under "key_ctg"; without it,
        // getName() throws.
        mCategory = getIntent().getParcelableExtra("key_ctg");
        setToolbarTitle(mCategory.getName(), true);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView rvRoom = findViewById(R.id.rvRoom);
        rvRoom.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new HomeAdapterV2(this);
        // The adapter is given mList itself, which onNext then changes before notifying.
        mAdapter.setNewData(mList);
        rvRoom.setAdapter(mAdapter);
        // Pull-to-refresh resets to page 1 before loading. Load-more increments first, so from
        // page 2 it requests 3.
        refreshLayout.setOnRefreshListener(it -> getList(currentPage = 1));
        refreshLayout.setOnLoadMoreListener(it -> getList(++currentPage));
        // Stays off until the first reply shows a full page.
        refreshLayout.setEnableLoadMore(false);
        getList(currentPage);
    }

    /** Page 1 replaces the list, later pages append; a short page ends paging. */
    private void getList(int page) {
        RxUtils.loading(commonModel.getrecommendroom4Home(mCategory.getId(), page), this)
                .subscribe(new MessageHandleSubscriber<RecommenRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommenRoomBean bean) {
                        // A reply for a page that is no longer current is ignored, e.g. page 2
                        // arriving after a refresh reset to 1.
                        if (page != currentPage) {
                            return;
                        }
                        if (page == 1) {
                            mList.clear();
                        }
                        List<RecommenRoomBean.DataBean> data = bean.getData();
                        if (data != null) {
                            mList.addAll(data);
                        }
                        mAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Load-more stays on only after a full page: 10 items on page 2 allow page
                        // 3, while 7 items end paging.
                        refreshLayout.setEnableLoadMore(data != null && data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undo the increment, so the next load-more asks for the failed page
                        // again. Page 1 has nothing to undo.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRoomClick(RecommenRoomBean.DataBean room) {
        // Fetches the owner's personal centre first and opens it only on success.
        // UserManager.getUser() must be set.
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", room.getUid()), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean data) {
                        Intent intent = new Intent(CategoryRoomListActivity.this, MyPersonalCenterActivity.class);
                        intent.putExtra("sign", 1);
                        intent.putExtra("id", room.getUid());
                        intent.putExtra("data", data.getData());
                        ArmsUtils.startActivity(intent);
                    }
                });
    }
}
