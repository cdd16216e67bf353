/*
 * Builds a home screen list with one header item, holding banner and category data, followed by a
 * two-column grid of recommended rooms loaded page by page. initData creates the adapter and grid
 * and wires pull-to-refresh and load-more on the refresh layout. It then starts three independent
 * requests: banner, categories and the first room page. Banner and category responses go into
 * fields and are copied into the single header wrapper, while room pages are merged into mList and
 * allData is rebuilt with the header first. currentPage is shared by both refresh listeners and
 * the response handlers, which compare it with the page each response was requested for. Tapping a
 * room fetches that user's personal-center data before opening the personal center screen, and the
 * lifecycle overrides forward to an ImmersionProxy for status-bar setup.
 */
package com.minelio.play.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.SearchHisActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.room.CollectionRoomListActivity;
import com.minelio.play.activity.room.RankActivity;
import com.minelio.play.adapter.HomeAdapterV2;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BannerBean;
import com.minelio.play.bean.CategorRoomBean;
import com.minelio.play.bean.HomeHeadWrap;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainHomeFragmentV2 extends MyBaseArmFragment implements ImmersionOwner, HomeAdapterV2.IOnRoomClickListener {

    /**
     * Every request below goes through this model, so it stays null until setupFragmentComponent
     * has injected it.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.shoucang_room)
    ImageView shoucangRoom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    /**
     * Latest banner response; null until its request succeeds.
     */
    private BannerBean mBannerData;
    /**
     * Latest category response. Banner and categories arrive in either order, so the header can
     * briefly carry one of them with the other still null.
     */
    private CategorRoomBean mCategoryBean;
    private HomeAdapterV2 mAdapter;
    /**
     * Item list handed to the adapter: index 0 is always mHeaderWrap, followed by the rooms of
     * mList in order.
     */
    List<MultiItemEntity> allData = new ArrayList<>();
    private HomeHeadWrap mHeaderWrap = new HomeHeadWrap();
    /**
     * Accumulated rooms: page 1 replaces the list with the response's list, which may be null, and
     * later pages append to it.
     */
    private List<RecommenRoomBean.DataBean> mList = new ArrayList<>();


    /**
     * Page most recently requested. Load-more increments it before the request goes out, so while
     * a response is in flight this already names that page.
     */
    private int currentPage = 1;
    /**
     * Not sent to the server; a page shorter than this is taken to mean there are no more pages.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup vp, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_home_v2);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list starts with the header only, so the banner and category slot exists before any
        // room loads.
        mAdapter = new HomeAdapterV2(this);
        allData.clear();
        allData.add(mHeaderWrap);
        mAdapter.setNewData(allData);
        rvHome.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The header spans the full width; room items take one column each
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: position 0, the header, takes both spans of a row, while positions 1
                // and 2 share the next row.
                return position >0? 1:2;
            }
        });
        rvHome.setLayoutManager(gridLayoutManager);
        // Pre-increments so the response's stale check matches; a failed request rolls the value
        // back in onError.
        refreshLayout.setOnLoadMoreListener(it -> {
            getList(++currentPage);
        });
        // Reloads all three sources and resets to page 1, which also makes any pending later-page
        // response stale so that it is ignored.
        refreshLayout.setOnRefreshListener(it -> {
            loadBanner();
            loadCategory();
            currentPage = 1;
            getList(currentPage);
        });
        // Load-more stays off until a first page comes back with a full PAGE_SIZE of rooms.
        refreshLayout.setEnableLoadMore(false);

        loadBanner();
        loadCategory();
        currentPage = 1;
        getList(currentPage);
        imgSearch.setOnClickListener(v -> {
            ArmsUtils.startActivity(RankActivity.class);
        });
        sousuo.setOnClickListener(v -> {
            ArmsUtils.startActivity(SearchHisActivity.class);
        });
    }


    /**
     * Runs on first load and on every refresh; it stores the response, updates the header and ends
     * the refresh spinner.
     */
    public void loadBanner() {
        RxUtils.loading(commonModel.carousel(""), this).subscribe(new MessageHandleSubscriber<BannerBean>(mErrorHandler) {

            @Override
            public void onNext(BannerBean bannerBean) {
                List<String> imgPaths = new ArrayList<>();
                for (BannerBean.DataBean item : bannerBean.getData()) {
                    imgPaths.add(item.getImg());
                }
                mBannerData = bannerBean;
                wrapHeader();
                checkRefresh();
            }
        });
    }


    /**
     * The header is the same object at index 0, so updating it and notifying the adapter redraws
     * it without rebuilding allData.
     */
    private void wrapHeader() {
        mHeaderWrap.setBannerBean(mBannerData);
        mHeaderWrap.setCategorRoomBean(mCategoryBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called after banner and categories each succeed, and page 1 ends the refresh as well, so the
     * spinner stops on whichever of the three succeeds first.
     */
    private void checkRefresh() {
        refreshLayout.finishRefresh();
    }

    private void loadCategory() {
        RxUtils.loading(commonModel.room_categories(), this).subscribe(new MessageHandleSubscriber<CategorRoomBean>(mErrorHandler) {

            @Override
            public void onNext(CategorRoomBean categorRoomBean) {
                mCategoryBean = categorRoomBean;
                wrapHeader();
                checkRefresh();
            }
        });
    }

    private void getList(int pageNum) {
        // The first argument is always 0 here; pageNum is captured so the handlers can tell
        // whether this response is still the current page.
        RxUtils.loading(commonModel.getrecommendroom4Home(0, pageNum), this).subscribe(new MessageHandleSubscriber<RecommenRoomBean>(mErrorHandler) {
            @Override
            public void onNext(RecommenRoomBean recommenRoomBean) {
                super.onNext(recommenRoomBean);
                // Ignore responses for pages that are no longer current
                if (currentPage != pageNum) {
                    return;
                }
                // Example: a first page of 10 rooms enables load-more, while 7 rooms or null data
                // disables it. finishLoadMore also runs here because a load-more overtaken by a
                // refresh is dropped as stale and would not end its own indicator.
                if (currentPage == 1) {
                    mList = recommenRoomBean.getData();
                    wrapData();
                    mAdapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (mList == null || mList.size()< PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    // If the first page came back with null data, there is no list to append to
                    // and this page is discarded.
                    if (mList == null) {
                        return;
                    }
                    List<RecommenRoomBean.DataBean> data = recommenRoomBean.getData();
                    if (data != null) {
                        mList.addAll(data);
                    }
                    wrapData();
                    mAdapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    // Example: page 2 returning 10 rooms keeps load-more on, while 4 rooms or null
                    // data turns it off.
                    if (data != null && data.size() >= PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(true);

                    } else {
                        refreshLayout.setEnableLoadMore(false);

                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Stale failures are ignored for the same reason as stale successes. A failed
                // load-more steps the page counter back, so the next load-more asks for it again.
                if (currentPage != pageNum) {
                    return;
                }
                // Only load-more pages step back; a failed page 1 leaves currentPage at 1.
                if (pageNum > 1) {
                    currentPage--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Rebuilds from scratch with the header first; a null mList leaves just the header.
     */
    private void wrapData() {
        allData.clear();
        allData.add(mHeaderWrap);
        if (mList != null) {
            allData.addAll(mList);
        }
    }

    /**
     * The view binding routes shoucang_room clicks here, and that click opens the collection room
     * list.
     */
    @OnClick({R.id.shoucang_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoucang_room:
                ArmsUtils.startActivity(CollectionRoomListActivity.class);
                break;
            }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // White status bar with automatic dark status-bar mode enabled.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * These lifecycle overrides call super first and then forward the same event to
     * mImmersionProxy, so the status-bar setup follows the fragment's lifecycle and visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    /**
     * Created when the fragment is constructed, so it exists before any lifecycle callback
     * forwards to it.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }


    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void enterData(String id, String root_cate_id, CommonModel commonModel, int isRoom,String imgUrl) {

        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", id), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean data) {
                        MyPersonalCebterBean.DataBean getdata = data.getData();
                        Intent intent = new Intent(getActivity(), MyPersonalCenterActivity.class);
                        intent.putExtra("sign", 1);
                        intent.putExtra("id", id);
                        intent.putExtra("data", getdata);
                        ArmsUtils.startActivity(intent);
                    }
                });
    }

    @Override
    public void onRoomClick(RecommenRoomBean.DataBean dataBean) {
        enterData(dataBean.getUid(),"",commonModel,1,dataBean.getRoom_cover());
    }
}
