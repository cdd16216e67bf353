/*
 * Subscriber for a personal center request made from ChatWithUserActivity. On each result it opens
 * MyPersonalCenterActivity for the chat peer, passing the response data, the peer id from
 * chatWithId, a sign of 1 and an isRoom flag of true.
 */
package com.minelio.play.activity.my;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.lib.MessageHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class PeerProfileSubscriber extends MessageHandleSubscriber<MyPersonalCebterBean> {
    /**
     * Constructs an instance with a given ErrorHandler.
     *
     * @param rxErrorHandler RxJava ErrorHandler
     * @see RxErrorHandler
     */
    PeerProfileSubscriber(ChatWithUserActivity chatactivity, final RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.chatActivity = chatactivity;
    }

    final ChatWithUserActivity chatActivity;

    @Override
    public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
        // The data object travels as an intent extra, so its type must be serializable or
        // parcelable.
        MyPersonalCebterBean.DataBean data = myPersonalCebterBean.getData();
        Intent intent = new Intent(chatActivity.getContext(), MyPersonalCenterActivity.class);
        intent.putExtra("sign", 1);
        intent.putExtra("id", chatActivity.chatWithId);
        intent.putExtra("data", data);
        intent.putExtra("isRoom", true);
        ArmsUtils.startActivity(intent);

    }

}
