package com.minelio.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.bean.ChatMesBean;
import com.minelio.play.bean.ChatUser;

import java.util.ArrayList;

/**
 * Recent chats of the 消息 tab: the partner's avatar and nickname, and a badge with the number of
 * messages not read yet (hidden when there are none).
 */
public class FriendTalkAdapter extends BaseQuickAdapter<ChatUser, BaseViewHolder> {

    public FriendTalkAdapter(Context context) {
        super(R.layout.item_friend_talk, new ArrayList<>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatUser item) {
        ImageView head = helper.getView(R.id.ci_head);
        // An empty url skips the loader and shows no_tou at once.
        if (TextUtils.isEmpty(item.getImg())) {
            head.setImageResource(R.mipmap.no_tou);
        } else {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl.builder().url(item.getImg()).placeholder(R.mipmap.no_tou)
                            .errorPic(R.mipmap.no_tou).imageView(head).build());
        }
        helper.setText(R.id.tv_name, item.getNickName());
        int unread = 0;
        // getChatMsg must not be null. Only messages with isRead 0 count, and an empty list gives
        // 0.
        for (ChatMesBean message : item.getChatMsg()) {
            if (message.getIsRead() == 0) {
                unread++;
            }
        }
        // setGone's flag is visibility, so the badge shows only when unread is above 0. For
        // example, three messages with two unread show "2".
        helper.setText(R.id.tv_num, String.valueOf(unread)).setGone(R.id.tv_num, unread > 0);
    }
}
