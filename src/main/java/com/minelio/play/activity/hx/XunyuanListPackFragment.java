/*
 * Shows a paged list of records fetched through commonModel.getCryPackRecored. Each row shows the
 * user's avatar, name, time and gift image, the VIP image when there is one, and a colored
 * sentence built from cry_name, giftName and giftNum. Loads start from initData, onResume,
 * pull-to-refresh, load-more and Hyphenate message events, and all go through loadData using the
 * shared page field. A page-1 response clears allList before appending, while later pages append
 * to it. Because allList is the adapter's own data list, each response changes it in place and
 * then calls notifyDataSetChanged. The factory methods store a "type" argument of "room" or "out",
 * which toChatWithUser reads to choose between RoomChatOneDialog and ChatOutActivity.
 */
package com.minelio.play.activity.hx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class XunyuanListPackFragment extends MyBaseArmFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created on the first initAdapter call and built with allList, so it draws whatever allList
     * holds at the time of each notifyDataSetChanged.
     */
    private BaseAdapter<CryRomRecored.DataBean, BaseHolder> adapter;
    private RecyclerView swipeRecyclerView;
    /**
     * Bound to the main looper, so runnables posted from the pool thread in delConversation change
     * allList and reload on the UI thread. onDestroy empties its queue.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Collects rows across pages. It is cleared only when a page-1 response arrives, so a refresh
     * replaces the rows instead of repeating them.
     */
    private List<CryRomRecored.DataBean> allList = new ArrayList<>();
    private EmoJiUtils faceUtils = EmoJiUtils.getInstance(App.mApplication);

    @Inject
    CommonModel commonModel;
    private ProxyLayout<View> proxyLayout;
    /**
     * Optional host callback that runs after a conversation is deleted and after a result with
     * request code 956. Every call site checks it for null.
     */
    private MainActivity.IMChatDeleteOrReadListener imChatDeleteOrReadListener;
    /**
     * 1-based page number sent with each request. Pull-to-refresh, onResume and message events
     * reset it to 1 before loading.
     */
    private int page = 1;
    /**
     * currentPage is not read here. Requests use pageSize, and the "has more" checks compare
     * with PAGE_SIZE.
     */
    private static final  int PAGE_SIZE = 10;
    private int pageSize = 10;
    private int currentPage = 1;

    @BindView(R.id.view_null)
    LinearLayout view_null;

    /**
     * Passed on to ChatOutActivity and RoomChatOneDialog. The no-arg constructor leaves it null,
     * and onViewCreated then falls back to getActivity().
     */
    Activity activity;

    /**
     * Keeps the given Activity. When the system recreates a fragment it uses the no-arg
     * constructor, so this field is filled again in onViewCreated.
     */
    public XunyuanListPackFragment(Activity activity) {
        this.activity = activity;
    }

    public XunyuanListPackFragment() {
    }

    /**
     * Stores type "room", which makes toChatWithUser open a RoomChatOneDialog for the chosen user.
     */
    public static XunyuanListPackFragment getRoomInstance(Activity activity) {
        XunyuanListPackFragment fragment = new XunyuanListPackFragment(activity);
        Bundle arguments = new Bundle();
        arguments.putString("type", "room");
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Stores type "out", which makes toChatWithUser open ChatOutActivity for the chosen user.
     */
    public static XunyuanListPackFragment getOutInstance(Activity activity) {
        XunyuanListPackFragment fragment = new XunyuanListPackFragment(activity);
        Bundle arguments = new Bundle();
        arguments.putString("type", "out");
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout that holds refreshLayout, recycler, rootLayout and view_null, all of
        // which are looked up or bound afterwards.
        return ArmsUtils.inflate(getActivity(), R.layout.activity_xuyuan_pack_list);
    }

    public LinearLayout  getRootView(){
        return rootView;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects commonModel. It must be set before loadData runs, because every request in this
        // class goes through it.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (activity == null)
            activity = getActivity();
        // Registers messageListener so that incoming, command and recalled messages reload page 1.
        // onDestroy removes it again; otherwise it would keep calling loadData after the fragment
        // is gone.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh sets page to 1, so the response handler clears allList before it appends
        // the new rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request and stepped back if it fails. Refresh and
                // resume set it back to 1.
                page++;
                loadData();
            }
        });
        // The recycler gets its adapter only later, when the first response reaches initAdapter.
        swipeRecyclerView = rootView.findViewById(R.id.recycler);
        swipeRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        swipeRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads page 1 when data setup starts. onResume also resets page to 1 and loads.
        loadData();
    }

    /**
     * Single entry point for every reload. Callers set page first, because the request and the
     * response branch both read that field.
     */
    private void loadData() {
        get_cry_room_recode();
    }

    private void get_cry_room_recode(){
        // Requests page and pageSize rows through RxUtils.loading. onNext branches on the value of
        // page when the response arrives, not the value it had when the request was sent.
        RxUtils.loading(commonModel.getCryPackRecored( page, pageSize))
                .subscribe(new MessageHandleSubscriber<CryRomRecored>(mErrorHandler) {
                    @Override
                    public void onNext(CryRomRecored indexBean) {
                        // Example for the first page: 10 rows clear allList, append all 10 and
                        // turn load-more on, because 10 is not below PAGE_SIZE. With 7 rows
                        // load-more is turned off.
                        if (page == 1) {
                            allList.clear();
                            initAdapter(indexBean);
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();

                            // Null data counts as a short page and turns load-more off.
                            if(indexBean.data == null || indexBean.data.size() < PAGE_SIZE){
                                refreshLayout.setEnableLoadMore(false);
                            }else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            // finishLoadMore is also called here so that a load-more spinner still
                            // running from an earlier request stops.
                            refreshLayout.finishLoadMore();

                            // The empty view is shown when this page has no rows and hidden
                            // otherwise.
                            if(indexBean.data == null || indexBean.data.size() == 0){
                                view_null.setVisibility(View.VISIBLE);
                            } else {
                                view_null.setVisibility(View.GONE);
                            }
                        } else {
                            // For a later page with null data this whole branch is skipped, so
                            // neither the list nor the refresh layout is touched.
                            if (indexBean.data != null) {
                                initAdapter(indexBean);
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMore();

                                if (indexBean.data != null) {
                                    // Example: page 3 returning 10 rows keeps load-more on.
                                    // Returning 4 rows turns it off, so the user can no longer
                                    // request page 4.
                                    if (indexBean.data.size() >= PAGE_SIZE) {
                                        refreshLayout.setEnableLoadMore(true);
                                    } else {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }

                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                                // A later page, even one with an empty list, hides the empty view,
                                // because earlier pages already filled the list.
                                view_null.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler before page is adjusted.
                        super.onError(t);
                        // A failed load-more steps back so the same page is requested again.
                        if (page > 1)
                            page--;
                        // Both spinners are stopped, because the failed request may have been
                        // either a refresh or a load-more.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so data changed elsewhere shows up when the
        // user returns to this fragment.
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        // Paired with addMessageListener in onViewCreated.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (handler != null) {
            // A null token removes every queued runnable, including a delConversation update that
            // has not run yet.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Appends the page's rows, adding nothing when data is null, then creates or refreshes the
     * adapter.
     */
    private void initAdapter(CryRomRecored indexBean) {
        if (indexBean.data != null)
            allList.addAll(indexBean.data);
        initAdapter();
    }

    /**
     * Builds the adapter and attaches it to swipeRecyclerView only on the first call. Later calls
     * just notify, because the adapter was built with allList itself.
     */
    private void initAdapter() {
            if (adapter == null) {
                (adapter = new BaseAdapter<CryRomRecored.DataBean, BaseHolder>(R.layout.item_layout_xuyuan, allList) {
                    @Override
                    protected void convert(BaseHolder holder, int position) {
                        // Reads allList directly by position, which relies on allList being the
                        // adapter's data list.
                        CryRomRecored.DataBean  dataBean  = allList.get(position);
                        TextView name = holder.getView(R.id.name);
                        TextView time = holder.getView(R.id.time);
                        ImageView head = holder.getView(R.id.head);
                        ImageView iv_gift = holder.getView(R.id.iv_gift);
                        ImageView iv_vip = holder.getView(R.id.iv_vip);
                        TextView content = holder.getView(R.id.content);
                        time.setText(dataBean.time);
                        name.setText(dataBean.nickname);
                        ImageLoader.getInstance().loadHead(getContext(), dataBean.headimgurl, head);
                        ImageLoader.getInstance().loadHead(getContext(), dataBean.gift_img, iv_gift);
                        // When vip_img is empty, iv_vip is left as it was.
                        if(!TextUtils.isEmpty(dataBean.vip_img))
                            ImageLoader.getInstance().loadHead(getContext(), dataBean.vip_img, iv_vip);

                        // The content line joins four colored pieces: a fixed label in
                        // color_D9C2F2, " " plus cry_name in white, a second label in
                        // color_D9C2F2, and " " plus giftName, "x" and giftNum in color_FFD862.
                        // For example, giftName "Rose" with giftNum 3 gives " Rosex3".
                        SpannableStringBuilder builder = new SpannableStringBuilder("");

                        SpannableString spannableString = new SpannableString("开启");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_D9C2F2));
                        // SPAN_EXCLUSIVE_EXCLUSIVE over the whole piece colors exactly that piece.
                        // The color does not spread to the text appended after it.
                        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);

                        SpannableString spannableString2 = new SpannableString(" " + dataBean.cry_name);
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.white));
                        spannableString2.setSpan(foregroundColorSpan2, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString2);


                        SpannableString spannableString3 = new SpannableString(" 获得");
                        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_D9C2F2));
                        spannableString3.setSpan(foregroundColorSpan3, 0, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString3);


                        SpannableString spannableString4 = new SpannableString(" " + dataBean.giftName + "x" + dataBean.giftNum);
                        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFD862));
                        spannableString4.setSpan(foregroundColorSpan4, 0, spannableString4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString4);

                        content.setText(builder);

                        // Tapping the avatar requests dataBean.user_id's personal-center data,
                        // with the current user's id as the first argument.
                        // MyPersonalCenterActivity opens only after that request succeeds, with
                        // extras sign 1, the id and the fetched bean. On failure the error goes to
                        // mErrorHandler and no screen opens.
                        head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId()+"",dataBean.user_id))
                                        .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                                            @Override
                                            public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                                                super.onNext(myPersonalCebterBean);
                                                MyPersonalCebterBean.DataBean bean = myPersonalCebterBean.getData();
                                                Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                                                intent.putExtra("sign", 1);
                                                intent.putExtra("id", dataBean.user_id);
                                                intent.putExtra("data", bean);
                                                startActivity(intent);
                                            }
                                        });
                            }
                        });
                    }
                }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
                swipeRecyclerView.setAdapter(adapter);
            }
           adapter.notifyDataSetChanged();
    }

    /**
     * Collects every Hyphenate conversation that has at least one message, pairs each with its
     * last message time, and returns the conversations newest first.
     */
    private List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /**
         * 通过比较最后一条消息时间，给会话排序
         */
        synchronized (XunyuanListPackFragment.class) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A failure while sorting is only printed. The pairs are still unwrapped and returned.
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

    /**
     * 根据最后一条消息的时间排序
     *
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts newest first: the comparator returns 1 when con2 is newer. For example, times 100
        // and 200 come out as 200, then 100. Equal times compare as 0, and Collections.sort is
        // stable, so such conversations keep their order.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * Adds a single delete item to the right-side menu. It is 60dp wide, fills the row's height,
     * has a red background and white text at size 16.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = AndroidUtil.dip2px(60);

            // 设置右边菜单
            SwipeMenuItem rightItem = new SwipeMenuItem(getContext()).setWidth(width)
                    .setBackgroundColor(Color.parseColor("#e23535"))
                    .setText("删除")
                    .setTextColor(Color.parseColor("#ffffff"))
                    .setTextSize(16)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(rightItem); // 添加一个按钮到右侧侧菜单
        }
    };

    /**
     * Set by the host. delConversation and onActivityResult read it.
     */
    public void setImChatDeleteOrReadListener(MainActivity.IMChatDeleteOrReadListener imChatDeleteOrReadListener) {
        this.imChatDeleteOrReadListener = imChatDeleteOrReadListener;
    }

    /**
     * 删除指定的会话对话框
     */
    private void showDeleteDialog(EMConversation conversation, int position) {
        DelChatWindow dialogCloseApp = new DelChatWindow(getActivity());
        List<EMMessage> list = conversation.getAllMessages();
        for (EMMessage emMessage : list) {
            if (emMessage.getFrom().equals(UserManager.getUser().getUserId() + "")) {
                continue;
            } else {
                if (emMessage.getType() == EMMessage.Type.CUSTOM) {
                    try {
                        // If reading the attribute throws a HyphenateException, the exception is
                        // printed and the scan moves on to the next message.
                        String action = emMessage.getStringAttribute("hongbao_state");
                        String num = "2";
                        if (action.equals(num)) {
                            dialogCloseApp.getTitText().setText("还有未领取的红包，是否删除？");
                            break;
                        }

                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        dialogCloseApp.getSure().setOnClickListener(view -> {
            delConversation(conversation, position);
            dialogCloseApp.dismiss();
        });

        dialogCloseApp.show();
    }

    /**
     * Calls deleteConversation on a pool thread, with the second argument true. It then posts back
     * to the main thread to notify the listener, remove the row at position from allList and
     * reload.
     */
    private void delConversation(EMConversation conversation, int position) {
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                // allList backs the adapter, so it is changed and reloaded on the UI thread
                // through handler rather than on the pool thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imChatDeleteOrReadListener != null) {
                            imChatDeleteOrReadListener.imDeleteOrRead();
                        }
                        allList.remove(position);
                        // Reloads with the current page value, which is not reset to 1 here.
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 956 only triggers the listener. This method does not reload the list.
        if (requestCode == 956) {
            if (imChatDeleteOrReadListener != null) {
                imChatDeleteOrReadListener.imDeleteOrRead();
            }
        }
    }

    /**
     * Fills headView and nickName from userId's info. When the nickname is empty the data's id is
     * shown instead. A null response leaves both views unchanged.
     */
    private void loadUserInfoData(String userId, ImageView headView, TextView nickName) {
        RxUtils.loading(commonModel.getSpInfo(userId), this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean spUserInfoData) {
                        super.onNext(spUserInfoData);
                        if (spUserInfoData == null) {
                            return;
                        }
                        com.minelio.play.activity.hx.ImageLoader.getInstance().loadHead(getActivity(), spUserInfoData.getData().getHeadimgurl(), headView);
                        if (TextUtils.isEmpty(spUserInfoData.getData().getNickname())) {
                            nickName.setText(spUserInfoData.getData().getId() + "");
                        } else {
                            nickName.setText(spUserInfoData.getData().getNickname());
                        }
                    }
                });
    }

    /**
     * Resolves a display name for userId, using the nickname or else the id, then opens the chat
     * screen chosen by the type argument. After that, in any case, it marks the conversation read
     * and redraws the list.
     */
    private void toChatWithUser(String userId) {
        RxUtils.loading(commonModel.getSpInfo(userId), this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean spUserInfoData) {
                        super.onNext(spUserInfoData);
                        if (spUserInfoData == null) {
                            return;
                        }
                        String userName = spUserInfoData.getData().getNickname();
                        if (TextUtils.isEmpty(userName)) {
                            userName = spUserInfoData.getData().getId() + "";
                        }

                        // The "type" argument is set only by getRoomInstance and getOutInstance.
                        String type= (String) getArguments().get("type");

                        String finalUserName = userName;
                        // Any type other than "out" or "room" opens nothing but still reaches the
                        // mark-as-read step below.
                        if("out".equals(type)){
                            ChatOutActivity.getChatOut(activity,userId, finalUserName,
                                    spUserInfoData.getData().getHeadimgurl(), spUserInfoData.getData().getTxk());
                        }else if("room".equals(type)){
                            RoomChatOneDialog chatOneDialog = new RoomChatOneDialog(activity,commonModel,userId, finalUserName,
                                    spUserInfoData.getData().getHeadimgurl(), spUserInfoData.getData().getTxk());
                            chatOneDialog.show(getParentFragmentManager(),"");
                        }

                        // Marks every message in the conversation with id userId as read before
                        // the list is redrawn.
                        EMClient.getInstance().chatManager().getConversation("" + userId).markAllMessagesAsRead();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Received, command and recalled messages trigger a full reload of the first page. Read,
     * delivered and changed events are ignored.
     */
    private EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            page = 1;
            loadData();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            page = 1;
            loadData();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            page = 1;
            loadData();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. Tag "193" clears the adapter's data
        // and shows the empty view. All other tags are ignored.
        if ("193".equals(firstEvent.getTag())) {
            adapter.removeData();
            view_null.setVisibility(View.VISIBLE);
        }
    }
}
