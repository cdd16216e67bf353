package com.minelio.play.bean;

import com.hyphenate.chat.EMMessage;

/**
 * The app's EventBus event: a tag that says what happened, plus the payload of that kind of event.
 */
public class FirstEvent {
    /**
     * Each constructor sets tag plus one payload only. Every other field stays null, or 0 for c,
     * so read only the getter that matches the tag.
     */
    private String tag;
    private String msg;
    private String mMsg2;
    private String a;
    private String b;
    private int c;
    private MyPackBean.DataBean dataBean;
    private SendGemResult sendGemResult;
    private MessageBean messageBean;
    private MaoKindBean maoKindBean;
    private RedPassBean redPassBean;
    /**
     * The Hyphenate SDK message, carried as is.
     */
    private EMMessage message;
    private PassGiftWallInfo wallInfo;
    private ChatMesBean chatMessage;
    private EnterRoom enterRoom;
    private RefreshCommunityBean refreshCommunityBean;

    /**
     * A bare null first argument matches several two-argument constructors and will not compile.
     * Cast it to the intended type.
     */
    public FirstEvent(String msg, String tag) {
        this.msg = msg;
        this.tag = tag;
    }

    /**
     * tag always comes last; msg and mMsg2 come before it, in this order.
     */
    public FirstEvent(String msg, String mMsg2, String tag) {
        this.msg = msg;
        this.mMsg2 = mMsg2;
        this.tag = tag;
    }

    /** Tag "208": crystal name, crystal image and count. */
    public FirstEvent(String a, String b, int c, String tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    public FirstEvent(MyPackBean.DataBean dataBean, String tag) {
        this.dataBean = dataBean;
        this.tag = tag;
    }

    public FirstEvent(SendGemResult sendGemResult, String tag) {
        this.sendGemResult = sendGemResult;
        this.tag = tag;
    }

    public FirstEvent(MessageBean messageBean, String tag) {
        this.messageBean = messageBean;
        this.tag = tag;
    }

    public FirstEvent(MaoKindBean maoKindBean, String tag) {
        this.maoKindBean = maoKindBean;
        this.tag = tag;
    }

    public FirstEvent(RedPassBean redPassBean, String tag) {
        this.redPassBean = redPassBean;
        this.tag = tag;
    }

    public FirstEvent(EMMessage message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public FirstEvent(PassGiftWallInfo wallInfo, String tag) {
        this.wallInfo = wallInfo;
        this.tag = tag;
    }

    public FirstEvent(ChatMesBean chatMessage, String tag) {
        this.chatMessage = chatMessage;
        this.tag = tag;
    }

    public FirstEvent(RefreshCommunityBean refreshCommunityBean, String tag) {
        this.refreshCommunityBean = refreshCommunityBean;
        this.tag = tag;
    }

    /**
     * There are no setters. An event is fixed once it is built, so a different payload needs a new
     * event.
     */
    public String getTag() {
        return tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getmMsg2() {
        return mMsg2;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public MyPackBean.DataBean getDataBean() {
        return dataBean;
    }

    public SendGemResult getSendGemResult() {
        return sendGemResult;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public MaoKindBean getMaoKindBean() {
        return maoKindBean;
    }

    public RedPassBean getRedPassBean() {
        return redPassBean;
    }

    public EMMessage getMessage() {
        return message;
    }

    public PassGiftWallInfo getWallInfo() {
        return wallInfo;
    }

    public ChatMesBean getChatMessage() {
        return chatMessage;
    }

    public EnterRoom getEnterRoom() {
        return enterRoom;
    }

    public RefreshCommunityBean getRefreshCommunityBean() {
        return refreshCommunityBean;
    }
}
