/*
 * Shows a paged list of friend entries for the logged-in user, fetched with commonModel.userFriend
 * using the list type in friend_type and the page counter in page. The first initData load,
 * pull-to-refresh and a FirstEvent tagged "125" all request page 1. Page 1 replaces the adapter's
 * rows and toggles the empty view, and each later page is appended. Tapping an entry's head loads
 * personal-center data and opens MyPersonalCenterActivity. The two follow buttons send follow or
 * cancel requests and flip the entry's is_follow flag in place.
 */
package com.minelio.play.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.FriendAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.UserFriend;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFriendFragment extends MyBaseArmFragment {
    /**
     * Filled by the inject(this) call in setupFragmentComponent; every request in this class goes
     * through it.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data)
    LinearLayout noData;
    Unbinder unbinder;

    private FriendAdapter friendAdapter;
    /**
     * One-based page number sent with each userFriend request; onNext compares it with 1 to choose
     * between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Defaults to "1" and is overwritten in getLayoutView whenever arguments exist; a bundle
     * without a "type" key makes getString return null, and that null is then sent.
     */
    private String friend_type = "1";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus a new CommonModule and injects
        // this fragment, which sets commonModel.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, the default "1" is kept.
        if (getArguments() != null) {
            friend_type = getArguments().getString("type");
        }
        return ArmsUtils.inflate(getActivity(),R.layout.fragment_item_fans);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        friendAdapter = new FriendAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(friendAdapter);
        noDataImage.setImageResource(R.mipmap.bag_kong);
        noDataText.setText("还没有信息~");
        loadData();
        // Resetting to page 1 makes onNext replace the rows rather than append to them.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is raised before the request. A failed load-more lowers it again, so the
            // next load-more asks for the same page.
            page++;
            loadData();
        });
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id: ci_head opens the person's center, btn_ok
                // follows and bt_no_ok_2 unfollows.
                switch (view.getId()){
                    case R.id.ci_head:
                        goMyPersonCenter(friendAdapter.getData().get(position).getId());
                        break;
                    case R.id.btn_ok:
                        String uId = String.valueOf(friendAdapter.getData().get(position).getId());
                        fllow(uId);
                        // The flag is set as soon as the request is sent, without waiting for its
                        // reply. notifyDataSetChanged then redraws every row, so the row's button
                        // swaps at once.
                        friendAdapter.getData().get(position).setIs_follow(1);
                        friendAdapter.notifyDataSetChanged();
                        break;
                    case R.id.bt_no_ok_2:
                        String uId2 = String.valueOf(friendAdapter.getData().get(position).getId());
                        cancelFllow(uId2);
                        friendAdapter.getData().get(position).setIs_follow(0);
                        friendAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Requests the personal-center data for cuId as seen by the logged-in user, and on success
     * opens MyPersonalCenterActivity with that data as the "data" extra.
     */
    private void goMyPersonCenter(int cuId) {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", cuId + ""), MessageFriendFragment.this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                        MyPersonalCebterBean.DataBean dataBean = myPersonalCebterBean.getData();
                        Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                        // For the user's own id it sends sign 0 and an empty id; otherwise sign 1
                        // and cuId as text. For example, user 7 tapping entry 12 sends sign 1 and
                        // id "12".
                        if (cuId == UserManager.getUser().getUserId()) {
                            intent.putExtra("sign", 0);
                            intent.putExtra("id", "");
                            intent.putExtra("data", dataBean);
                        } else {
                            intent.putExtra("sign", 1);
                            intent.putExtra("id", cuId + "");
                            intent.putExtra("data", dataBean);
                        }
                        ArmsUtils.startActivity(intent);
                    }
                });
    }


    /**
     * Fetches page number page of friend_type for the logged-in user. onNext ends the refresh or
     * load-more animation that matches the page, and onError rolls the page back and ends both.
     */
    private void loadData() {
        RxUtils.loading(commonModel.userFriend(String.valueOf(UserManager.getUser().getUserId()), friend_type, page + ""), MessageFriendFragment.this)
                .subscribe(new MessageHandleSubscriber<UserFriend>(mErrorHandler) {

                    @Override
                    public void onNext(UserFriend userFriend) {
                        // Page 1 replaces all rows through setNewData, so refreshing after three
                        // loaded pages drops pages 2 and 3. Null or empty data shows the no-data
                        // view and hides the list.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (userFriend.getData() == null || userFriend.getData().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                friendAdapter.setNewData(userFriend.getData());
                            }
                        } else {
                            // Null data on a later page appends nothing but still ends load-more.
                            if (userFriend.getData() != null) {
                                friendAdapter.addData(userFriend.getData());
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only pages above 1 are rolled back, so page never drops below 1. Both
                        // finish calls run because the failed request may have come from either
                        // gesture.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Tag "125" reloads from page 1, the same as pull-to-refresh.
        if ("125".equals(event.getTag())) {
            page = 1;
            loadData();
        }


    }

    /**
     * Sends a follow request for uId on behalf of the logged-in user and shows a toast on success.
     * Errors go to the subscriber built with mErrorHandler.
     */
    private void fllow(String uId) {
        RxUtils.loading(commonModel.follow(String.valueOf(UserManager.getUser().getUserId()), uId), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        showToast("关注成功");
                    }
                });
    }

    /**
     * Sends a cancel_follow request for uId on behalf of the logged-in user and shows a toast on
     * success. It mirrors fllow.
     */
    private void cancelFllow(String uId) {
        RxUtils.loading(commonModel.cancel_follow(String.valueOf(UserManager.getUser().getUserId()), uId), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        showToast("取消成功");
                    }
                });
    }
}
