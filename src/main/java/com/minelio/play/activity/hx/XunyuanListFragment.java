/*
 * Shows a paged list of records fetched with commonModel.getCryRomRecored. Each row holds an
 * avatar, a gift image, an optional VIP image and a coloured line built from the record's name and
 * gift fields. Pull-to-refresh sets page to 1 and load-more raises it, and both go through
 * loadData to get_cry_room_recode. Its onNext clears allList on page 1, appends the returned rows
 * through initAdapter, and turns load-more on or off by comparing the row count with PAGE_SIZE. A
 * Hyphenate message listener is added in onViewCreated and removed in onDestroy, and it reloads
 * page 1 when a message, a command message or a recall arrives. The conversation helpers use a
 * main-thread handler to come back from a worker thread after deleting a conversation.
 */
package com.minelio.play.activity.hx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.my.ChatOutActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.App;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CryRomRecored;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.UserBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.DelChatWindow;
import com.minelio.play.popup.RoomChatOneDialog;
import com.minelio.play.service.CommonModel;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XunyuanListFragment extends MyBaseArmFragment{


    /**
     * Filled by setupFragmentComponent through DaggerCommonComponent; every request in this class
     * dereferences it, so it must be injected before the first loadData.
     */
    @Inject
    CommonModel commonModel;

    @BindView(R.id.rootLayout)
    LinearLayout rootView;
    @BindView(R.id.view_null)
    LinearLayout view_null;
    /**
     * Looked up in onViewCreated; its adapter is only attached later, by the first initAdapter
     * call after a response arrives.
     */
    private RecyclerView swipeRecyclerView;
    /**
     * Called after a conversation is deleted and when a result for request code 956 comes back;
     * null means nobody is told.
     */
    private MainActivity.IMChatDeleteOrReadListener imChatDeleteOrReadListener;
    /**
     * Created once and then reused; it is built on allList itself, so rows appear after allList
     * changes and notifyDataSetChanged runs.
     */
    private BaseAdapter<CryRomRecored.DataBean, BaseHolder> adapter;
    /**
     * Runs on the main looper so delConversation can touch allList and views after its
     * worker-thread deletion; onDestroy drops its pending callbacks.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Rows gathered across all loaded pages; only a page-1 response clears it.
     */
    private List<CryRomRecored.DataBean> allList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private EmoJiUtils faceUtils = EmoJiUtils.getInstance(App.mApplication);

    /**
     * One-based page number: refresh resets it to 1 and load-more increments it. Requests ask for
     * pageSize rows, and the "full page" checks in get_cry_room_recode compare with PAGE_SIZE.
     */
    private int page =1;
    /**
     * Row count requested from the server on each call.
     */
    private int pageSize =10;
    private static final int PAGE_SIZE = 10;
    private ProxyLayout<View> proxyLayout;
    //当前分页第几页获取数据
    private int currentPage = 1;

    /**
     * 侧滑删除菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 60dp is converted to pixels for the item width; the item's height matches the row.
            int width = AndroidUtil.dip2px(60.0f);
            // Each row gets a single red "删除" item on its right side.
            rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setWidth(width)
                    .setBackgroundColor(Color.parseColor("#e23535")).setText("删除")
                    .setTextColor(Color.parseColor("#ffffff")).setTextSize(16)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };
    /**
     * Set by the one-argument constructor, or taken from getActivity in onViewCreated;
     * get_cry_room_recode reads its mErrorHandler, so it must be non-null before any load.
     */
    AdminHomeActivity activity;
    /**
     * The cast means the activity passed in must be an AdminHomeActivity, or a ClassCastException
     * is thrown here.
     */
    public XunyuanListFragment(Activity activity){
        this.activity= (AdminHomeActivity) activity;
    }

    /**
     * Leaves activity null; onViewCreated fills it in from the host activity.
     */
    public XunyuanListFragment() {
    }
    /**
     * The "room" type makes toChatWithUser open a RoomChatOneDialog instead of ChatOutActivity.
     */
    public static XunyuanListFragment getRoomInstance(final AdminHomeActivity activity) {
        XunyuanListFragment fragmentPage = new XunyuanListFragment(activity);
        Bundle args = new Bundle();
        args.putString("type", "room");
        fragmentPage.setArguments(args);
        return fragmentPage;
    }
    /**
     * The "out" type makes toChatWithUser open ChatOutActivity; the activity still goes through
     * the AdminHomeActivity cast in the constructor.
     */
    public static XunyuanListFragment getOutInstance(final Activity activity) {
        XunyuanListFragment fragmentPage = new XunyuanListFragment(activity);
        Bundle args = new Bundle();
        args.putString("type", "out");
        fragmentPage.setArguments(args);
        return fragmentPage;
    }


    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.activity_xuyuan_list);
    }


    /**
     * Returns the bound rootLayout; it is null before binding and after unbind.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Assigns commonModel; until this has run, any call to get_cry_room_recode would
        // dereference null.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    /**
     * Data is not pushed in from outside; all rows come from get_cry_room_recode.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fallback has to come before any load, because the request subscriber reads
        // activity.mErrorHandler.
        if (activity == null)
            activity = (AdminHomeActivity) getActivity();
        super.onViewCreated(view, savedInstanceState);
        // 注：添加相应的监听。
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onNext clear allList before appending, so a refresh replaces the
                // list instead of adding duplicates.
                XunyuanListFragment.this.page=1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request is sent and is rolled back if the
                // request fails, so the next load-more asks for the same page again.
                XunyuanListFragment.this.page++;
                loadData();
            }
        });
        swipeRecyclerView = view.findViewById(R.id.recycler);
        //设置RecyclerView拥有固定的大小，这将提高RecyclerView的性能
        swipeRecyclerView.setHasFixedSize(true);
        // A vertical, non-reversed list; the swipe menu creator is defined but not attached to
        // this RecyclerView here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // First load; page is still 1, so this takes the page-1 branch in onNext.
        loadData();
    }

    /**
     * Single entry point for every reload, so refresh, load-more and message callbacks all use the
     * current value of page.
     */
    private void loadData(){
        get_cry_room_recode();
    }

    /**
     * 获取秘密之洞获取的消息
     */
    private void  get_cry_room_recode(){
        // The request uses the current page and pageSize; errors go to the activity's error
        // handler through MessageHandleSubscriber.
        RxUtils.loading(commonModel.getCryRomRecored(page,pageSize))
                .subscribe(new MessageHandleSubscriber<CryRomRecored>(activity.mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Page 1 is never lowered, so a failed refresh retries page 1.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(@NonNull CryRomRecored cryRomRecored) {

                        // Example: 10 rows on page 1 fill a page and load-more stays on; 7 rows
                        // are fewer than PAGE_SIZE and load-more is switched off.
                        if (page==1) {
                            allList.clear();
                            // Runs after the clear, so the adapter shows only this response's
                            // rows.
                            initAdapter(cryRomRecored);
                            if (refreshLayout != null) refreshLayout.finishRefresh();
                            // A null list on page 1 counts as empty. view_null is shown when page
                            // 1 is empty and hidden otherwise.
                            if(cryRomRecored.data == null || cryRomRecored.data.size()<PAGE_SIZE){
                                //加载全部
                                refreshLayout.setEnableLoadMore(false);
                            }else{
                                refreshLayout.setEnableLoadMore(true);
                            }
                            // Also stops any load-more spinner left running when a refresh
                            // response arrives.
                            refreshLayout.finishLoadMore();
                            if(cryRomRecored.data == null || cryRomRecored.data.size()==0){
                                view_null.setVisibility(View.VISIBLE);
                            }else{
                                view_null.setVisibility(View.GONE);
                            }
                        } else {
                            // A null list on a later page ends handling here, before any
                            // refreshLayout or view_null update.
                            if (cryRomRecored.data == null) {
                                return;
                            }
                            initAdapter(cryRomRecored);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // Example: 10 rows on page 2 keep load-more on; 4 rows switch it off,
                            // because no further page is expected.
                            if (cryRomRecored.data != null && cryRomRecored.data.size() >= PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // Later pages hide the empty view even when they return zero rows,
                            // since earlier pages have already filled the list.
                            view_null.setVisibility(View.GONE);
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {

        // Removes the listener added in onViewCreated so chat callbacks stop reloading data for a
        // destroyed fragment.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (handler != null) {
            // Drops any runnable posted by delConversation, so it cannot touch allList or views
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 追加记录并刷新列表
     */
    private void initAdapter(CryRomRecored dataBean) {

        // A null list adds nothing, but the adapter is still created or notified.
        if (dataBean.data!=null) {
            allList.addAll(dataBean.data);
        }
        initAdapter();
    }

    private void initAdapter() {
        // The first call builds the adapter and attaches it to swipeRecyclerView; later calls only
        // reach notifyDataSetChanged.
        if (adapter == null) {
            adapter = new BaseAdapter<CryRomRecored.DataBean, BaseHolder>(R.layout.item_layout_xuyuan, allList) {
                @Override
                protected void convert(BaseHolder holder, int position) {

                    // Reads from allList, the same list the adapter was given, so position matches
                    // the adapter's index.
                    CryRomRecored.DataBean dataBean = allList.get(position);
                    TextView name = (TextView) holder.getView(R.id.name);
                    TextView time = (TextView) holder.getView(R.id.time);
                    ImageView head = (ImageView) holder.getView(R.id.head);
                    ImageView iv_gift = (ImageView) holder.getView(R.id.iv_gift);
                    ImageView iv_vip = (ImageView) holder.getView(R.id.iv_vip);
                    TextView content = (TextView) holder.getView(R.id.content);
                    time.setText(dataBean.time);
                    name.setText(dataBean.nickname);
                    // Avatar and gift images are loaded for every row, unlike the VIP image below.
                    ImageLoader.getInstance().loadHead(getContext(),dataBean.headimgurl,head);
                    ImageLoader.getInstance().loadHead(getContext(),dataBean.gift_img,iv_gift);
                    // The VIP image is loaded only when a URL is present; otherwise iv_vip is
                    // cleared so a recycled holder shows no image from a previous row.
                    if(!TextUtils.isEmpty(dataBean.vip_img)){
                        ImageLoader.getInstance().loadHead(getContext(),dataBean.vip_img,iv_vip);
                    }else{
                        iv_vip.setImageDrawable(null);
                    }


                    // Four coloured pieces are joined: "开启", the name, " 获得" and the gift. For
                    // cry_name "A", giftName "B" and giftNum 3 the text reads "开启 A 获得 Bx3".
                    SpannableStringBuilder builder = new SpannableStringBuilder("");
                    SpannableString sp_start=new SpannableString("开启");
                    sp_start.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_D9C2F2)), 0, sp_start.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The leading space keeps each piece apart from the one before it.
                    SpannableString sp_name=new SpannableString(" "+dataBean.cry_name);
                    sp_name.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.white)), 0, sp_name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpannableString sp_desc=new SpannableString(" 获得");
                    sp_desc.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_D9C2F2)), 0, sp_desc.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpannableString sp_gift=new SpannableString(" "+dataBean.giftName+"x"+dataBean.giftNum);
                    sp_gift.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFD862)), 0, sp_gift.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    content.setText(builder
                            .append(sp_start)
                            .append(sp_name)
                            .append(sp_desc)
                            .append(sp_gift));
                    // A new listener is set on each bind, so it captures this row's dataBean even
                    // in a recycled holder.
                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the logged-in user's id and the row's user_id;
                            // MyPersonalCenterActivity only opens after the profile request
                            // succeeds.
                            RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId()+"", dataBean.user_id))
                                    .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {

                                        @SuppressLint("CheckResult")
                                        @Override
                                        public void onNext(MyPersonalCebterBean user) {
                                            super.onNext(user);
                                            MyPersonalCebterBean.DataBean usersBeen = user.getData();
                                            Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                                            intent.putExtra("sign",1);
                                            intent.putExtra("id", dataBean.user_id);
                                            // The profile data is passed along with the id, so the
                                            // opened screen receives it directly.
                                            intent.putExtra("data", usersBeen);
                                            startActivity(intent);
                                        }
                                    });


                        }
                    });
                }
            };
            // Tapping a row does nothing; only the avatar reacts to clicks.
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });

            swipeRecyclerView.setAdapter(adapter);
        }
        // Redraws every row, both for a fresh adapter and for rows just appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * 收到聊天消息时重新加载数据
     */
    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 收到消息
            page = 1;
            loadData();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // 收到透传消息
            page = 1;
            loadData();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // 收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            // 收到已送达回执
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // 消息被撤回
            page = 1;
            loadData();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            // 消息状态变动
        }
    };

    /**
     * 会话列表排序
     */
    private List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The scan runs while holding the class-wide monitor.
        synchronized (XunyuanListFragment.class) {
            for (EMConversation conversation : conversations.values()) {
                // Only conversations with at least one message are kept, so getLastMessage has a
                // message whose time can be read.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the error is printed and the list is returned in collection order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts newest first. Example: pairs with times 100 and 200 come out as 200, then 100.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Compares the Long values with equals, so equal times count as a tie and keep
                // their relative order.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
    /**
     * 处理未读或者删除信息的情况
     */
    public void setImChatDeleteOrReadListener(MainActivity.IMChatDeleteOrReadListener imChatDeleteOrReadListener) {
        this.imChatDeleteOrReadListener = imChatDeleteOrReadListener;
    }


    /**
     * 删除会话的确认弹窗
     */
    private void showDeleteDialog(final EMConversation emConversation, final int position) {
        final DelChatWindow delChatWindow = new DelChatWindow(getActivity());
        List<EMMessage> allMessages = emConversation.getAllMessages();
        // Only messages from other users are checked; the current user's own messages are skipped.
        for (EMMessage message : allMessages) {
            if (message.getFrom().equals(UserManager.getUser().getUserId() + "")) {
                continue;
            }
            if (message.getType() == EMMessage.Type.CUSTOM) {
                try {
                    // The first CUSTOM message whose "hongbao_state" is "2" switches the title and
                    // ends the scan. A message without the attribute throws, is printed, and the
                    // scan moves on.
                    if (!message.getStringAttribute("hongbao_state").equals("2")) {
                        continue;
                    }
                    delChatWindow.getTitText().setText("还有未领取的红包，是否删除？");
                    break;
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Deletion only happens when the user confirms; dismissing the dialog keeps the
        // conversation.
        delChatWindow.getSure().setOnClickListener(view -> {
            delConversation(emConversation, position);
            delChatWindow.dismiss();
        });
        delChatWindow.show();
    }

    private void delConversation(EMConversation emConversation, int position) {
        // The SDK deletion runs on a pool thread with true as its second argument; list and view
        // changes are then posted back through handler to the main thread.
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                EMClient.getInstance().chatManager().deleteConversation(emConversation.conversationId(), true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imChatDeleteOrReadListener != null) {
                            imChatDeleteOrReadListener.imDeleteOrRead();
                        }
                        // Removes the row at the position captured when the dialog was shown, then
                        // reloads using whatever value page holds now.
                        allList.remove(position);
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 956 is the only result that notifies the listener; result code and data are
        // not checked.
        if (requestCode == 956) {
            if (imChatDeleteOrReadListener != null) {
                imChatDeleteOrReadListener.imDeleteOrRead();
            }
        }
    }

    /**
     * 加载用户头像和昵称
     */
    private void loadUserInfoData(String userId, ImageView head, TextView name) {
        // Passing this fragment to RxUtils.loading ties the request to it. A null user ends
        // handling, and an empty nickname falls back to the numeric id.
        RxUtils.loading(commonModel.getSpInfo(userId), this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean user) {
                        super.onNext(user);
                        if (user == null) {
                            return;
                        }
                        com.minelio.play.activity.hx.ImageLoader.getInstance().loadHead(getActivity(), user.getData().getHeadimgurl(), head);
                        if (TextUtils.isEmpty(user.getData().getNickname())) {
                            name.setText(user.getData().getId() + "");
                        } else {
                            name.setText(user.getData().getNickname());
                        }
                    }
                });
    }

    /**
     * 点击条目跳转界面
     */
    private void toChatWithUser(String userId) {
        //获取聊天用户信息

        RxUtils.loading(commonModel.getSpInfo(userId),this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean user) {
                        super.onNext(user);

                        if (user == null) {
                            return;
                        }
                        String nickName = user.getData().getNickname();
                        if (TextUtils.isEmpty(nickName)) {
                            nickName = user.getData().getId() + "";
                        }
                        // The type comes from the arguments set by getRoomInstance or
                        // getOutInstance; any other value opens nothing, but the conversation is
                        // still marked read.
                        String type = (String) getArguments().get("type");
                        if ("out".equals(type)) {
                            ChatOutActivity.getChatOut(activity, userId, nickName, user.getData().getHeadimgurl(), user.getData().getTxk());
                        } else if ("room".equals(type)) {
                            RoomChatOneDialog dialog = new RoomChatOneDialog(activity,commonModel, userId, nickName, user.getData().getHeadimgurl(), user.getData().getTxk());
                            dialog.show(getParentFragmentManager(),"");
                        }
                        //env chatManager 获取会话管理者
                        // conversation 会话对象
                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId+"");

                        // Marks everything in the local conversation as read after the chat screen
                        // or dialog is launched, then redraws the rows.
                        conversation.markAllMessagesAsRead();
                        adapter.notifyDataSetChanged();
                    }

                });

    }

    @Subscribe(threadMode =ThreadMode.MAIN)//在主线程中处理
    public void receiveMsg(FirstEvent f){
        // Only events tagged "193" matter here: they empty the adapter and show the empty view,
        // while allList and page stay as they are.
        if ("193".equals(f.getTag())) {
            adapter.removeData();
            view_null.setVisibility(View.VISIBLE);
        }
    }
}
