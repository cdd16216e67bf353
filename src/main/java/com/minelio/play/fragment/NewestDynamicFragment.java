/*
 * Shows a paged, pull-to-refresh feed of dynamics loaded through commonModel.new_dynamic, and lets
 * the user follow, like, collect, comment on and share each item or open its author.
 * visibleToLoadData builds the adapter, wires the list, requests the current page and installs the
 * tap and refresh listeners, in that order. The field page holds the last page asked for. Each
 * server action runs through RxUtils.loading and a MessageHandleSubscriber, and on success redraws
 * one row with notifyItemChanged and a payload string such as "like" or "follow". Changes
 * announced through EventBus reach receiveMsg, which edits matching items in the adapter's own
 * list and redraws it.
 */
package com.minelio.play.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.minelio.play.bean.RefreshCommunityBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewestDynamicFragment extends MyBaseArmFragment {
    /**
     * 1-based number of the last feed page requested. Load-more raises it before the call, and an
     * empty or failed later page lowers it again, so it always names a page that has been shown or
     * is in flight.
     */
    private int page = 1;
    /**
     * Logged-in user, read in visibleToLoadData; its id is sent with the feed, follow, like,
     * collect and share requests.
     */
    private LoginData user;
    /**
     * Set by the Dagger injector during setupFragmentComponent; every network call in this
     * fragment goes through it.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Created in visibleToLoadData. Its data list is the only copy of the feed items here:
     * receiveMsg and checkIdState change those items in place, and click handlers read them by
     * position.
     */
    CommDynamicAdapter commDynamicAdapter;
    Unbinder unbinder;

    /**
     * Filled by the generated view binding from the fragment_comm layout, together with
     * refreshLayout.
     */
    @BindView(R.id.myList1)
    RecyclerView myList1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Builds a component from the app component and a new CommonModule and injects commonModel
     * into this fragment, which must happen before any request is made.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the view comes back unattached and the fragment machinery adds
        // it to viewGroup.
        return layoutInflater.inflate(R.layout.fragment_comm, viewGroup, false);
    }

    /**
     * Creates the fragment with an "id" argument set to its own class name.
     */
    public static NewestDynamicFragment getInstance() {
        NewestDynamicFragment fragment = new NewestDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", "NewestDynamicFragment");

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Setup order matters: the adapter must exist before setonClick attaches listeners to it and
     * before the first response calls setNewData or addData on it.
     */
    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        user = UserManager.getUser();
        commDynamicAdapter = new CommDynamicAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.did_gray_dp8));
        myList1.addItemDecoration(dividerItemDecoration);
        myList1.setLayoutManager(layoutManager);
        myList1.setAdapter(commDynamicAdapter);
        // Requests whatever page holds at this point, which is 1 on a fresh fragment.
        getNewDynamic(page);
        setonClick();

        // Refresh resets page to 1 before loading, so the next load-more continues from page 2.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            getNewDynamic(1);
        });
        // Load-more raises page before requesting it. For example, with page 3 shown this asks for
        // page 4, and if page 4 comes back empty or fails the response handler sets page back to
        // 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            page++;
            getNewDynamic(page);
        });

    }

    /**
     * The parameter page shadows the field. It is the page this particular request was for, and it
     * decides between replacing and appending. NewestDynamicFragment.this.page is the shared
     * counter.
     */
    private void getNewDynamic(int page) {
        RxUtils.loading(commonModel.new_dynamic(user.getUserId() + "", page + ""), this)
                .subscribe(new MessageHandleSubscriber<RecommendedDynamicBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendedDynamicBean recommendedDynamicBean) {
                        // An empty page ends both the refresh and the load-more state, so
                        // whichever spinner is running stops; the field page is stepped back so
                        // the same page is requested again on the next load-more.
                        if (recommendedDynamicBean.getData().size() != 0) {
                            // Page 1 (first load or refresh) replaces all adapter items; any later
                            // page is appended to them.
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                commDynamicAdapter.setNewData(recommendedDynamicBean.getData());
                            } else {
                                refreshLayout.finishLoadMore();
                                commDynamicAdapter.addData(recommendedDynamicBean.getData());
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The counter is lowered only if no newer request has moved it since
                            // this one started. With field page 4 and a response for page 4, it
                            // becomes 3. A response for page 1 never lowers it.
                            if (page > 1 && NewestDynamicFragment.this.page == page) {
                                NewestDynamicFragment.this.page--;
                            }
                        }
                    }

                    // The base handler reports the error. Then both spinners stop and the
                    // load-more step is undone under the same condition as an empty page.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page > 1 && NewestDynamicFragment.this.page == page) {
                            NewestDynamicFragment.this.page--;
                        }
                    }
                });
    }

    /**
     * Sends the given action to dynamic_praise; its callers pass "add". On success row pos is
     * redrawn with "like" for method 1 or "likeSC" for method 2, and any other method value leaves
     * the screen unchanged.
     */
    private void fbDynamic(String uid, String pid, String type, String action, int pos, int method) {
        RxUtils.loading(commonModel.dynamic_praise(uid, pid, type, action), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        switch (method) {
                            case 1:
                                commDynamicAdapter.notifyItemChanged(pos, "like");
                                break;
                            case 2:
                                commDynamicAdapter.notifyItemChanged(pos, "likeSC");
                                break;
                        }
                    }
                });
    }

    // 取消
    private void cancelDynamic(String uid, String pid, String type, String action, int pos, int method) {
        RxUtils.loading(commonModel.dynamic_praise(uid, pid, type, action), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        switch (method) {
                            case 1:
                                commDynamicAdapter.notifyItemChanged(pos, "unlike");
                                break;
                            case 2:
                                commDynamicAdapter.notifyItemChanged(pos, "unlikeSC");
                                break;
                        }

                    }
                });
    }

    /**
     * Must run after commDynamicAdapter exists. A tap on a row, and a tap on the comment or
     * read-more child views, each open CommentDetailsActivity with the item's id and user_id.
     */
    private void setonClick() {
        commDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
            intent.putExtra("id", commDynamicAdapter.getData().get(position).getId());
            intent.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
            startActivity(intent);

        });
        commDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // is_follow 0 means not yet followed, so the tap calls follow; any other value
                // calls cancel_follow. On success the row is redrawn, and a FirstEvent tagged
                // "201" is posted with "1" or "0" and the author id, the same form that
                // checkIdState reads.
                case R.id.guanzhu_btn://关注
                    RecommendedDynamicBean.DataBean bean = commDynamicAdapter.getData().get(position);
                    int is_follow = bean.getIs_follow();
                    int user_id = bean.getUser_id();
                    if (is_follow == 0) {
                        RxUtils.loading(commonModel.follow(user.getUserId() + "", user_id + ""), this)
                                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        commDynamicAdapter.notifyItemChanged(position, "follow");
                                        EventBus.getDefault().post(new FirstEvent("1", user_id + "", "201"));
                                    }
                                });
                    } else {
                        RxUtils.loading(commonModel.cancel_follow(user.getUserId() + "", user_id + ""), this)
                                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        commDynamicAdapter.notifyItemChanged(position, "unfollow");
                                        EventBus.getDefault().post(new FirstEvent("0", user_id + "", "201"));
                                    }
                                });
                    }

                    break;
                // is_praise 1 means already liked, so the tap sends "del"; otherwise it sends
                // "add". Likes use type "1" and method 1, and collects below use type "2" and
                // method 2, which picks the payloads ending in SC.
                case R.id.dianzan:// 点赞
                    RecommendedDynamicBean.DataBean dataBean = commDynamicAdapter.getData().get(position);
                    int id = dataBean.getId();
                    if (dataBean.getIs_praise() == 1) {
                        cancelDynamic(user.getUserId() + "", id + "", "1", "del", position, 1);
                    } else {
                        fbDynamic(user.getUserId() + "", id + "", "1", "add", position, 1);
                    }
                    break;

                // Same toggle as the like button, driven by is_collect.
                case R.id.dy_collection://收藏
                    RecommendedDynamicBean.DataBean collectionBean = commDynamicAdapter.getData().get(position);
                    int idkk = collectionBean.getId();
                    if (collectionBean.getIs_collect() == 1) {
                        cancelDynamic(user.getUserId() + "", idkk + "", "2", "del", position, 2);
                    } else {
                        fbDynamic(user.getUserId() + "", idkk + "", "2", "add", position, 2);
                    }
                    break;
                case R.id.pinglun:// 评论
                    Intent intent = new Intent(getContext(), CommentDetailsActivity.class);
                    intent.putExtra("id", commDynamicAdapter.getData().get(position).getId());//pid
                    intent.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
                    startActivity(intent);

                    break;
                // Saves the row in sharePos for fenxiang and shows the share popup at the bottom
                // of the list. Each of its four buttons dismisses the popup and calls showShare
                // with this row's item and a different platform name.
                case R.id.zhuanfa:// 转发
                    sharePos = position;
                    FenXiangDialog menuWindow = new FenXiangDialog(getActivity(), R.layout.fenxiang_view);
                    View view1 = menuWindow.getmMenuView();
                    //显示窗口
                    menuWindow.showAtLocation(myList1, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                    LinearLayout weixin = (LinearLayout) view1.findViewById(R.id.weixin);
                    LinearLayout pengyouquan = (LinearLayout) view1.findViewById(R.id.pengyouquan);
                    LinearLayout qq = (LinearLayout) view1.findViewById(R.id.qq);
                    LinearLayout kongjian = (LinearLayout) view1.findViewById(R.id.kongjian);
                    weixin.setOnClickListener(v -> {
                        menuWindow.dismiss();
                        showShare(Wechat.NAME, commDynamicAdapter.getData().get(position));
                    });
                    pengyouquan.setOnClickListener(v -> {
                        menuWindow.dismiss();
                        showShare(WechatMoments.NAME, commDynamicAdapter.getData().get(position));
                    });
                    qq.setOnClickListener(v -> {
                        menuWindow.dismiss();
                        showShare(QQ.NAME, commDynamicAdapter.getData().get(position));
                    });
                    kongjian.setOnClickListener(v -> {
                        menuWindow.dismiss();
                        showShare(QZone.NAME, commDynamicAdapter.getData().get(position));
                    });
                    break;
                case R.id.dy_lookmore_tv:// 查看全文
                    Intent intent1 = new Intent(getContext(), CommentDetailsActivity.class);
                    intent1.putExtra("id", commDynamicAdapter.getData().get(position).getId());
                    intent1.putExtra("userid", commDynamicAdapter.getData().get(position).getUser_id());
                    startActivity(intent1);
                    break;
                // Fetches the author's personal-center data first, then opens
                // MyPersonalCenterActivity. It passes sign 0 and an empty id when the author is
                // the logged-in user, or sign 1 and the author id otherwise; the fetched data goes
                // along in both cases.
                case R.id.dy_head_image:// 头像
                    RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", commDynamicAdapter.getData().get(position).getUser_id() + ""), this)
                            .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                                @Override
                                public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                                    MyPersonalCebterBean.DataBean data = myPersonalCebterBean.getData();
                                    Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                                    if (commDynamicAdapter.getData().get(position).getUser_id() == UserManager.getUser().getUserId()) {
                                        intent.putExtra("sign", 0);
                                        intent.putExtra("id", "");
                                        intent.putExtra("data", data);
                                    } else {
                                        intent.putExtra("sign", 1);
                                        intent.putExtra("id", commDynamicAdapter.getData().get(position).getUser_id() + "");
                                        intent.putExtra("data", data);
                                    }
                                    ArmsUtils.startActivity(intent);
                                }
                            });

                    break;
            }
        });
    }

    /**
     * The share title is the item's content, or a fixed fallback line when the content is empty,
     * and the picture is the author's head image. A non-null platform limits the share to that
     * platform.
     */
    private void showShare(String platform, RecommendedDynamicBean.DataBean dataBean) {
        String msg = "";
        if (dataBean.getContent().isEmpty()) {
            msg = "等待一个有趣的你~";
        } else {
            msg = dataBean.getContent();
        }
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(msg);
        // titleUrl是标题的网络链接
        oks.setTitleUrl("https://share.example/index/index/dynamic");
        // text是分享文本
        oks.setText("在星伴找一个可以和你一起分享内心世界的另一半。");
        // imageUrl是图片的网络路径
        oks.setImageUrl(dataBean.getHeadimgurl());

        oks.setUrl("https://share.example/index/index/dynamic");

        // 启动分享GUI
        oks.show(MobSDK.getContext());
        // Runs right after the share UI is launched and does not wait for its outcome. It records
        // the share for the row in sharePos.
        fenxiang();
    }

    /**
     * Request code 327 calls autoRefresh, which starts a refresh through the listener set in
     * visibleToLoadData and so reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 327) {
            refreshLayout.autoRefresh();
        }
    }
    /**
     * Index of the row whose share button was tapped last. It is set before the popup opens and
     * read by fenxiang.
     */
    private int sharePos;

    /**
     * Reports an "add" share for the item at sharePos. Only a response code of 1 shows the server
     * message and redraws that row with the "share" payload.
     */
    private void fenxiang() {
        RxUtils.loading(commonModel.fenxiang(String.valueOf(UserManager.getUser().getUserId()), String.valueOf(commDynamicAdapter.getData().get(sharePos).getId()), "add"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        if (commentBean.getCode() == 1) {
                            showToast(commentBean.getMessage());
                            LogUtils.debugInfo("====成功没有", sharePos + "");
                            commDynamicAdapter.notifyItemChanged(sharePos, "share");
                        }
                    }
                });

    }

    /**
     * Runs on the main thread and branches on the event tag. Tag "pinglunchenggong" carries
     * "id,count": for example "42,7" sets talk_num to 7 on the item with id 42. A message that
     * does not split into exactly two parts ends the method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("pinglunchenggong".equals(tag)) {
            String msg = event.getMsg();
            LogUtils.debugInfo("====接收", msg);
            String[] split = msg.split(",");
            if (split.length != 2) {
                return;
            }
            if (commDynamicAdapter != null && commDynamicAdapter.getData() != null) {
                List<RecommendedDynamicBean.DataBean> data = commDynamicAdapter.getData();
                // Only the first item with a matching id is updated; then the whole list is
                // redrawn.
                for (int i = 0; i < data.size(); i++) {
                    if (split[0].equals(String.valueOf(data.get(i).getId()))) {
                        data.get(i).setTalk_num(Integer.parseInt(split[1]));
                        commDynamicAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // "123" reloads page 1 and resets the field page.
        if ("123".equals(tag)) {
            page = 1;
            getNewDynamic(1);
        } else if ("162".equals(tag)) {
            // Copies the like, follow and collect flags from the RefreshCommunityBean onto the
            // first item with the same id. A flag is written only when it is 0 or 1; any other
            // value leaves that field as it was.
            RefreshCommunityBean refreshCommunityBean = event.getRefreshCommunityBean();
            int id = refreshCommunityBean.getId();
            List<RecommendedDynamicBean.DataBean> data = commDynamicAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == id) {
                    if (refreshCommunityBean.getDianzan() == 0) {
                        data.get(i).setIs_praise(0);
                    } else if (refreshCommunityBean.getDianzan() == 1) {
                        data.get(i).setIs_praise(1);
                    }
                    if (refreshCommunityBean.getGuanzhu() == 0) {
                        data.get(i).setIs_follow(0);
                    } else if (refreshCommunityBean.getGuanzhu() == 1) {
                        data.get(i).setIs_follow(1);
                    }

                    if (refreshCommunityBean.getShoucang() == 0) {
                        data.get(i).setIs_collect(0);
                    } else if (refreshCommunityBean.getShoucang() == 1) {
                        data.get(i).setIs_collect(1);
                    }
                    commDynamicAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if ("201".equals(tag)) {
            // 刷新指定部分条目关注信息
            checkIdState(event.getMsg(), event.getmMsg2());
        }

    }

    /**
     * msg is the follow state, "1" or "0", and msg2 is the user id as text. Only the first item
     * whose user_id matches is changed before the list is redrawn, and any other msg value redraws
     * without changing the item.
     */
    private void checkIdState(String msg, String msg2) {
        List<RecommendedDynamicBean.DataBean> data = commDynamicAdapter.getData();
        for (RecommendedDynamicBean.DataBean galleryList : data) {
            if ((galleryList.getUser_id() + "").equals(msg2)) {
                if (msg.equals("0")) {
                    galleryList.setIs_follow(0);
                } else if (msg.equals("1")) {
                    galleryList.setIs_follow(1);
                }
                commDynamicAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Required by the base class; this fragment takes no data through it.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * Left empty because the list setup and first load happen in visibleToLoadData.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
