/*
 * Lists chat conversations that ChatMessageUtil keeps locally, with refresh and load-more turned
 * off. On start it copies every stored chat into the adapter, or shows the empty view when there
 * are none. For each chat with an empty nickname it fetches the other side's profile through
 * commonModel.getSpInfo, saves the name and image, and redraws. FirstEvent tag "148" moves or adds
 * the conversation for the message's id_to, and tag "149" marks all messages of a conversation as
 * read and refreshes its row. Tapping a row opens MessageChatActivity2 with the chat's id,
 * nickname and image.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.message.MessageChatActivity2;
import com.minelio.play.adapter.FriendTalkAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.ChatMesBean;
import com.minelio.play.bean.ChatUser;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.UserBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ChatMessageUtil;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFriendTalkFragment extends MyBaseArmFragment {

    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private FriendTalkAdapter adapter;
    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_item_fans);
    }
    @Inject
    CommonModel commonModel;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both pull gestures are off, so the list changes only through initData and receiveMsg.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new FriendTalkAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<ChatUser> chatUsers = ChatMessageUtil.getAllChats();
        // The adapter gets this LinkedList copy, not the list that getAllChats returned.
        LinkedList<ChatUser> chatUsersList = new LinkedList<>();
        chatUsersList.addAll(chatUsers);
        recyclerview.setAdapter(adapter);
        if (chatUsersList.size()>0){
            adapter.setNewData(chatUsersList);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.INVISIBLE     );
            for (ChatUser chatUser:chatUsersList) {
                // Only chats whose nickname is the empty string are looked up, with one request
                // each.
                if (chatUser.getNickName().equals("")){
                    loadNewChat(chatUser);
                }
            }
        }else {
            noDataImage.setImageResource(R.mipmap.bag_kong);
            noDataText.setText("还没有聊天记录哦~");
            noData.setVisibility(View.VISIBLE);
        }
        // The lambda's adapter parameter hides the field of the same name; the row item is cast to
        // ChatUser to read its chat fields.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), MessageChatActivity2.class);
            ChatUser chatUser = (ChatUser) adapter.getData().get(position);
            intent.putExtra("tid", chatUser.getChatId());
            intent.putExtra("tnickName", chatUser.getNickName());
            intent.putExtra("ticon", chatUser.getImg());
            ArmsUtils.startActivity(intent);
        });
    }

    /**
     * Updates the passed ChatUser object itself and saves it. Redrawing the whole list then shows
     * the new name and image in any row that holds that same object.
     */
    private void loadNewChat(ChatUser chatUser) {
        RxUtils.loading(commonModel.getSpInfo(chatUser.getChatId()),this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler){
                    @Override
                    public void onNext(UserBean userBean) {
                        super.onNext(userBean);
                        chatUser.setNickName(userBean.getData().getNickname());
                        chatUser.setImg(userBean.getData().getHeadimgurl());
                        chatUser.save();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Only the empty-view text changes; the data argument is not read.
     */
    @Override
    public void setData(Object data) {
        noDataText.setText("还没有好友哦~");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("148".equals(event.getTag())){//有人发消息
            boolean isMyChat = false;
            // The chat is matched on the message's id_to against each row's chatId.
            String tid = event.getChatMessage().getId_to();
            List<ChatUser> chatUsers = adapter.getData();
            LinkedList<ChatUser> chatUsers1 = new LinkedList<>(chatUsers);
            if (adapter.getData().size() != 0) {
                for (int i = 0; i < chatUsers1.size(); i++) {
                    String chatId = chatUsers1.get(i).getChatId();
                    if (chatId.equals(tid)) {
                        isMyChat = true;
                        // The matching row is removed and a fresh copy from getHistoryChat is
                        // appended at the end. For example, rows [A, B, C] with a message for B
                        // become [A, C, B'].
                        adapter.remove(i);
                        ChatUser historyChat = ChatMessageUtil.getHistoryChat(tid);
                        chatUsers1.push(historyChat);
                        adapter.addData(historyChat);
                        break;
                    }
                }
            }
            // A chat not yet in the list is appended, and loadNewChat fills in its profile.
            if (!isMyChat) {
                ChatUser historyChat = ChatMessageUtil.getHistoryChat(tid);
                chatUsers1.push(historyChat);
                adapter.addData(historyChat);
                loadNewChat(historyChat);
            }
            noData.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        }else if ("149".equals(event.getTag())){//消息已经被读了
            // For tag "149" the event's msg carries the chat id.
            String tid = event.getMsg();
            boolean isMyChat = false;
            ChatUser historyChat = ChatMessageUtil.getHistoryChat(tid);
            if (historyChat != null){
                // Every stored message of that chat gets isRead 1 and is saved before the chat
                // itself is saved.
                for (ChatMesBean chatMesBean:historyChat.getChatMsg()) {
                    chatMesBean.setIsRead(1);
                    chatMesBean.save();
                }
                historyChat.save();
            }
            List<ChatUser> chatUsers = adapter.getData();
            for (int i = 0;i<chatUsers.size();i++){
                String chatId = chatUsers.get(i).getChatId();
                if (chatId.equals(tid)){
                    // If historyChat is null, the row at position i is left as it is.
                    if (historyChat != null){
                        adapter.setData(i,historyChat);
                    }
                    isMyChat = true;
                    break;
                }
            }
            // A chat that is not in the list is appended only when a stored history exists for it.
            if (!isMyChat && historyChat != null){
                adapter.addData(historyChat);
            }
            noData.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        }

    }

}
