/*
 * Shows the signed-in user's feed of followed dynamics in a paged, pull-to-refresh list and
 * handles taps on each entry. Loading waits until the fragment becomes visible: visibleToLoadData
 * builds the adapter and list, requests page 1 and wires refresh and load-more, all of which go
 * through getGZDynamic. The page field, the user captured at that moment and the adapter's data
 * list are shared by every handler. Like, collect and share requests redraw single rows through
 * notifyItemChanged payloads, while EventBus messages from other screens rewrite fields of
 * matching items in place.
 */
package com.minelio.play.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.dynamic.CommentDetailsActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.CommDynamicAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.CommentBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.RecommendedDynamicBean;
import com.minelio.play.bean.RecommendedDynamicBean.DataBean;
import com.minelio.play.bean.RefreshCommunityBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowDynamicFragment extends MyBaseArmFragment {

    @BindView(R.id.myList1)
    RecyclerView myList1;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view. After each successful load it is shown only when the adapter holds no
     * items.
     */
    @BindView(R.id.no_data)
    View nodeData;
    /**
     * Filled by the Dagger component built in setupFragmentComponent, through
     * FollowDynamicFragment_MembersInjector. Every network request in this class goes through it.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Last page requested, where 1 means the list is being rebuilt from scratch. Load-more
     * increments it before sending the request, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Captured once in visibleToLoadData. Its user id is sent with the feed, like and collect
     * requests.
     */
    private LoginData user;
    CommDynamicAdapter commDynamicAdapter;
    /**
     * Adapter position of the entry whose share button was tapped last. fenxiang reads it after a
     * platform is picked, so a later share tap on another entry replaces it.
     */
    private int sharePos;

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component and injects commonModel. This has to happen before any request
        // method runs, because they all dereference that field.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comm, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * The "id" argument holds the fragment's own class name as a string.
     */
    public static FollowDynamicFragment getInstance() {
        FollowDynamicFragment sf = new FollowDynamicFragment();
        Bundle b = new Bundle();
        b.putString("id", "FollowDynamicFragment");
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void visibleToLoadData() {// 在这里实现Fragment数据的缓加载
        // The user and adapter are set before getGZDynamic and setonClick run, because both of
        // those read them.
        super.visibleToLoadData();
        user = UserManager.getUser();
        commDynamicAdapter = new CommDynamicAdapter(getActivity());
        commDynamicAdapter.setFollowFragment(true);
        LinearLayoutManager stagg = new LinearLayoutManager(mContext);
        stagg.setOrientation(LinearLayoutManager.VERTICAL);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources()
                .getDrawable(R.drawable.did_gray_dp8));
        myList1.addItemDecoration(itemDecoration);
        myList1.setLayoutManager(stagg);
        myList1.setAdapter(commDynamicAdapter);
        getGZDynamic(page);
        setonClick();
        // Pull-to-refresh resets page to 1 and clears the adapter before requesting again, so the
        // response takes the setNewData branch in getGZDynamic.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            commDynamicAdapter.setNewData(null);
            getGZDynamic(page);
        });
        // Load-more pre-increments the field and passes the new value, for example 2 becomes 3 and
        // page 3 is requested. onError undoes the increment if that request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getGZDynamic(++page);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 327 triggers autoRefresh whatever resultCode is. That runs the refresh
        // listener and reloads page 1.
        if (requestCode == 327) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取关注动态列表
     */
    private void getGZDynamic(int page) {
        // The page parameter shadows the field, and the callbacks use this captured value to
        // choose between replacing and appending. The user id and page are sent as strings.
        RxUtils.loading(commonModel.get_GZ_dynamic(user.getUserId() + "", page + ""), this)
                .subscribe(new MessageHandleSubscriber<RecommendedDynamicBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendedDynamicBean message) {
                        super.onNext(message);
                        // Page 1 replaces the whole list and stops the refresh spinner. Any later
                        // page appends to the list and stops the load-more footer instead.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            commDynamicAdapter.setNewData(message.getData());
                        } else {
                            refreshLayout.finishLoadMore();
                            commDynamicAdapter.addData(message.getData());
                        }
                        nodeData.setVisibility(View.GONE);
                        // The check runs on the adapter's full list after the update. An empty
                        // page-1 response shows the empty view, but an empty later page leaves the
                        // earlier items visible.
                        if (commDynamicAdapter.getData().size() == 0) {
                            nodeData.setVisibility(View.VISIBLE);
                        } else {
                            nodeData.setVisibility(View.GONE);
                            myList1.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both finish calls run because the failed request may have been a refresh or
                    // a load-more; a failed load-more steps the page field back, so the next
                    // attempt asks for the same page again.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The step-back happens only while the field still equals the failed page,
                        // so a refresh that has since reset it to 1 is not undone. For example, a
                        // failed page 3 sets the field back to 2.
                        if (page > 1 && FollowDynamicFragment.this.page == page) {
                            FollowDynamicFragment.this.page = page - 1;
                        }
                    }
                });
    }

    /**
     * type,1=点赞,2=收藏
     * id  user id
     * d_id  动态id
     * operation,add=添加,del=删除
     */
    private void fbDynamic(String id, String d_id, String type, String operation, int pos, int p) {
        // p selects the redraw payload: 1 sends "like", 2 sends "likeSC", and any other value
        // sends nothing. The item's own flags are not changed here; only the row at pos is
        // redrawn.
        RxUtils.loading(commonModel.dynamic_praise(id, d_id, type, operation), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean message) {
                        super.onNext(message);
                        if (p == 1) {
                            commDynamicAdapter.notifyItemChanged(pos, "like");
                        } else if (p == 2) {
                            commDynamicAdapter.notifyItemChanged(pos, "likeSC");
                        }
                    }
                });
    }

    /**
     * Sends the same request as fbDynamic but is called with operation "del". On success the row
     * at pos receives "unlike" for p 1 or "unlikeSC" for p 2.
     */
    private void cancelDynamic(String id, String d_id, String type, String operation, int pos, int p) {
        RxUtils.loading(commonModel.dynamic_praise(id, d_id, type, operation), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean message) {
                        super.onNext(message);
                        if (p == 1) {
                            commDynamicAdapter.notifyItemChanged(pos, "unlike");
                        } else if (p == 2) {
                            commDynamicAdapter.notifyItemChanged(pos, "unlikeSC");
                        }
                    }
                });
    }

    /**
     * Registers the row and child-view tap handlers. Each one reads the item at the tapped
     * position from the adapter's list as it stands when the tap happens.
     */
    private void setonClick() {
        // Tapping a row body opens CommentDetailsActivity with the entry's id and its author's
        // user id. The comment and more buttons below do the same.
        commDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
            intent.putExtra("id", commDynamicAdapter.getData().get(position).getId());
            intent.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
            startActivity(intent);
        });

        commDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.pinglun: {
                    Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
                    intent.putExtra("id", commDynamicAdapter.getData().get(position).getId());
                    intent.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
                    startActivity(intent);
                    break;
                }
                case R.id.zhuanfa: {
                    // The position is stored before the dialog opens because fenxiang reads this
                    // field only after a platform button is tapped.
                    sharePos = position;
                    final FenXiangDialog popupWindow = new FenXiangDialog(getActivity(), R.layout.fenxiang_view);
                    View view2 = popupWindow.getmMenuView();
                    popupWindow.showAtLocation(myList1, Gravity.BOTTOM, 0, 0);

                    LinearLayout weixin = view2.findViewById(R.id.weixin);
                    LinearLayout pengyouquan = view2.findViewById(R.id.pengyouquan);
                    LinearLayout qq = view2.findViewById(R.id.qq);
                    LinearLayout kongjian = view2.findViewById(R.id.kongjian);

                    // Each platform button closes the dialog first and then shares the entry at
                    // the position captured when the share button was tapped.
                    weixin.setOnClickListener((view1) -> {
                        popupWindow.dismiss();
                        showShare(Wechat.NAME, commDynamicAdapter.getData().get(position));
                    });
                    pengyouquan.setOnClickListener((view1) -> {
                        popupWindow.dismiss();
                        showShare(WechatMoments.NAME, commDynamicAdapter.getData().get(position));
                    });
                    qq.setOnClickListener((view1) -> {
                        popupWindow.dismiss();
                        showShare(QQ.NAME, commDynamicAdapter.getData().get(position));
                    });
                    kongjian.setOnClickListener((view1) -> {
                        popupWindow.dismiss();
                        showShare(QZone.NAME, commDynamicAdapter.getData().get(position));
                    });
                    break;
                }
                case R.id.dianzan: {
                    DataBean dataBean = commDynamicAdapter.getData().get(position);
                    int d_id = dataBean.getId();
                    // An is_praise of 1 means the entry is already liked, so the tap removes the
                    // like with type "1" and "del". Any other value adds it.
                    if (dataBean.getIs_praise() == 1) {
                        cancelDynamic(user.getUserId() + "", d_id + "", "1", "del", position, 1);
                    } else {
                        fbDynamic(user.getUserId() + "", d_id + "", "1", "add", position, 1);
                    }
                    break;
                }
                case R.id.dy_collection: {
                    DataBean dataBean = commDynamicAdapter.getData().get(position);
                    int d_id = dataBean.getId();
                    // Same toggle for collection. Type "2" and p 2 make the row receive the
                    // collect payloads instead of the like payloads.
                    if (dataBean.getIs_collect() == 1) {
                        cancelDynamic(user.getUserId() + "", d_id + "", "2", "del", position, 2);
                    } else {
                        fbDynamic(user.getUserId() + "", d_id + "", "2", "add", position, 2);
                    }
                    break;
                }
                case R.id.dy_head_image: {
                    // Fetches the tapped author's profile, sending the current user id and the
                    // author id. MyPersonalCenterActivity is opened only once the response
                    // arrives, with that response as "data".
                    RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "",
                            commDynamicAdapter.getData().get(position).getUser_id() + ""), this)
                            .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                                @Override
                                public void onNext(MyPersonalCebterBean message) {
                                    super.onNext(message);
                                    MyPersonalCebterBean.DataBean response = message.getData();
                                    Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                                    // When the author is the current user, sign is 0 and id is
                                    // empty. Otherwise sign is 1 and id carries the author's user
                                    // id as a string.
                                    if (commDynamicAdapter.getData().get(position).getUser_id() == UserManager.getUser().getUserId()) {//本人
                                        intent.putExtra("sign", 0);
                                        intent.putExtra("id", "");
                                        intent.putExtra("data", response);
                                    } else {
                                        intent.putExtra("sign", 1);
                                        intent.putExtra("id", commDynamicAdapter.getData().get(position).getUser_id() + "");
                                        intent.putExtra("data", response);
                                    }
                                    ArmsUtils.startActivity(intent);
                                }
                            });
                    break;
                }
                case R.id.dy_lookmore_tv: { //查看更多
                    Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
                    intent.putExtra("id", commDynamicAdapter.getData().get(position).getId());
                    intent.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
                    startActivity(intent);
                    break;
                }

            }
        });
    }

    private void showShare(String platform, DataBean des) {
        // An empty content string falls back to a fixed placeholder title. getContent must not
        // return null, or isEmpty throws.
        String context = des.getContent().isEmpty() ? "等待一个有趣的你~" : des.getContent();
        OnekeyShare oks = new OnekeyShare();
        // When platform is null, setPlatform is not called at all.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(context);
        oks.setTitleUrl("https://app.example/index/index/dynamic");

        oks.setText("在微萌找一个可以和你一起分享内心世界的另一半。");

        // The author's head image URL is used as the share image.
        oks.setImageUrl(des.getHeadimgurl());

        oks.setUrl("https://app.example/index/index/dynamic");

        // 启动分享
        oks.show(MobSDK.getContext());
        // fenxiang runs right after show is called, without waiting for any share callback.
        fenxiang();
    }

    /**
     * 分享
     */
    private void fenxiang() {
        // Reports a share of the entry at sharePos for the current user. Only a response code of 1
        // shows the server message and sends the "share" payload to that row.
        RxUtils.loading(commonModel.fenxiang(String.valueOf(UserManager.getUser().getUserId()),
                String.valueOf(commDynamicAdapter.getData().get(sharePos).getId()), "add"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean message) {
                        super.onNext(message);
                        if (message.getCode() == 1) {
                            showToast(message.getMessage());
                            LogUtils.debugInfo("====成功没有", sharePos + "");
                            commDynamicAdapter.notifyItemChanged(sharePos, "share");
                        }
                    }
                });
    }

    /**
     * Keeps loaded items in step with changes made on other screens. It runs on the main thread,
     * and messages with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// subscribe表示这公函是EventBus订阅者
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("pinglunchenggong".equals(tag)) {
            String msg = event.getMsg();
            LogUtils.debugInfo("====接收", msg);
            // msg is expected to be "dynamicId,count". For example, "42,7" sets talk_num to 7 on
            // the item with id 42. A message with any other number of parts is ignored, and a
            // non-numeric count makes parseInt throw.
            String[] split = msg.split(",");
            if (split.length != 2) {
                return;
            }
            if (commDynamicAdapter != null && commDynamicAdapter.getData() != null) {
                List<DataBean> list = commDynamicAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Only the first item whose id matches is updated, then the loop stops and the
                    // whole list is redrawn.
                    if (split[0].equals(String.valueOf(list.get(i).getId()))) {
                        list.get(i).setTalk_num(Integer.parseInt(split[1]));
                        commDynamicAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if ("162".equals(tag)) {
            // apply praise, follow and collect state changes to the matching dynamic
            if (commDynamicAdapter == null) {
                return;
            }
            RefreshCommunityBean data = event.getRefreshCommunityBean();
            int dynamicId = data.getId();
            List<DataBean> list = commDynamicAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == dynamicId) {
                    // Each state overwrites its flag only when it is 0 or 1. Any other value
                    // leaves that flag unchanged, so one event can update a single state alone.
                    if (data.getDianzan() == 0) {
                        list.get(i).setIs_praise(0);
                    } else if (data.getDianzan() == 1) {
                        list.get(i).setIs_praise(1);

                    }
                    if (data.getGuanzhu() == 0) {
                        list.get(i).setIs_follow(0);
                    } else if (data.getGuanzhu() == 1) {
                        list.get(i).setIs_follow(1);
                    }
                    if (data.getShoucang() == 0) {
                        list.get(i).setIs_collect(0);

                    } else if (data.getShoucang() == 1) {
                        list.get(i).setIs_collect(1);
                    }
                    // The first matching item ends the handler, so later items with the same id
                    // are left as they are.
                    commDynamicAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }
}
