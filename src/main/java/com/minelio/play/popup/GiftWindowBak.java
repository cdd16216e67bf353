/*
 * Shows a popup for sending items to people on the room's mic seats. It dims the host activity and
 * fills two horizontal circle carousels: one for recipients and one for items from one of three
 * tabs (gifts, gems, package). mCurrentGiftType records the active tab, and that tab's center-item
 * callback keeps mPosition and mId in step with the centered item. The confirm click collects the
 * selected recipients and calls one of the send methods, which call CommonModel through
 * RxUtils.loading and, on success, post EventBus events built around a MessageBean. The window
 * registers with EventBus in the constructor, unregisters in dismiss, and closes itself when a
 * CLOSE_GIFT_WINDOW event arrives.
 */
package com.minelio.play.popup;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.GiftAdapterBak;
import com.minelio.play.adapter.GiftUserAdapterBak;
import com.minelio.play.adapter.PackageGiftAdapter;
import com.minelio.play.adapter.StoneGiftAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBean;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.MessageEvent;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.bean.StateMessage;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Arith;
import com.minelio.play.utils.ToastUtil;
import com.minelio.play.view.MiniCircleRecyclerView;
import com.minelio.play.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import me.khrystal.library.widget.CircleRecyclerView;
import me.khrystal.library.widget.CircularHorizontalMode;
import me.khrystal.library.widget.ItemViewMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦位礼物弹出框
 */
public class GiftWindowBak extends PopupWindow {


    /**
     * Index of the centered item in the active tab's list, already reduced modulo that list's
     * size. It is read when the confirm button dispatches and again inside the success callbacks
     * to pick the item's images and type.
     */
    private int mPosition;
    /**
     * Built on each confirm click with one comma-separated entry per recipient row: the row's user
     * id if the row is selected, otherwise "0". Only gift_queue receives it.
     */
    private String meiliList;
    @BindView(R.id.btn_chongzhi)
    ShapeTextView btnChongzhi;
    @BindView(R.id.img_quan)
    SVGAImageView imgQuan;
    @BindView(R.id.imgType)
    ImageView imgType;
    @BindView(R.id.btn_ok)
    ShapeTextView btnOk;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textPriceName)
    TextView textPriceName;
    /**
     * One item carousel shared by all three tabs; switching tabs swaps both its adapter and its
     * center-item callback.
     */
    @BindView(R.id.circleRecycler2)
    MiniCircleRecyclerView circleRecycler;
    private ItemViewMode mItemViewMode;
    private LinearLayoutManager mLayoutManager;
    /**
     * Host activity. Its window alpha is set to 0.7 while the popup is open and back to 1 in
     * dismiss, and its mErrorHandler is handed to every request subscriber.
     */
    private AdminHomeActivity context;
    /**
     * Seat list from the caller. initUser writes isSelect on these same bean objects, so the
     * caller's seat beans are changed too.
     */
    private List<Microphone.DataBean.MicrophoneBean> mMicrophone;
    private CommonModel commonModel;
    /**
     * Holds the gift, gem and package lists. initAdapters replaces a null list with an empty one
     * inside this bean, and a package send can remove used-up entries from it.
     */
    private GiftListBean giftListBean;
    /**
     * First row of the recipient list; its user id is sent as the second argument of every send
     * request.
     */
    private Microphone.DataBean.MicrophoneBean microphoneBean;
    /**
     * Anchor view used to position the number picker and the tab selector popups.
     */
    private ImageView imgGift;


    /**
     * Views are bound before initUser and initBottomRecycler run, because both methods use bound
     * views. The EventBus registration made here is undone only in dismiss.
     */
    public GiftWindowBak(AdminHomeActivity context, List<Microphone.DataBean.MicrophoneBean> mMicrophone,
                         CommonModel commonModel, GiftListBean giftListBean,
                         Microphone.DataBean.MicrophoneBean microphoneBean, ImageView imgGift) {
        super(context);
        this.context = context;
        this.mMicrophone = mMicrophone;
        this.commonModel = commonModel;
        this.giftListBean = giftListBean;
        this.microphoneBean = microphoneBean;
        this.imgGift = imgGift;
        // The layout is inflated with no parent, so the popup's size comes only from the setWidth
        // and setHeight calls below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_music, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable goes together with setOutsideTouchable so that a touch
        // outside the popup can close it.
        setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        EventBus.getDefault().register(this);
        initUser(context);
        initBottomRecycler(context);
    }

    /**
     * Exposes the count label. Its text is read with every "x" removed and trimmed when requests
     * are sent, so "x10" becomes "10".
     */
    public TextView getTextNum() {
        return textNum;
    }

    @BindView(R.id.circleRecyclerUser)
    CircleRecyclerView circleRecyclerUser;
    private GiftUserAdapterBak giftUserAdapter;

    /**
     * Id of the centered item in the active tab. It stays empty until a center callback fires and
     * is sent as the item id by gift_queue and send_baoshi.
     */
    private String mId = "";

    @BindView(R.id.textNum)
    TextView textNum;
    /**
     * 0 means the gift tab, 1 the gem tab and 2 the package tab, matching the cases in
     * onViewClicked.
     */
    private int mCurrentGiftType = 0;

    /**
     * Orders the recipients as microphoneBean first, then the last seat, then seats 0 to n-2. For
     * example, seats [A, B, C] with first bean H give [H, C, A, B]. mMicrophone must not be empty
     * because its last index is read. The carousel neither loops nor forces centering.
     */
    private void initUser(AdminHomeActivity context) {
        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        circleRecyclerUser.setLayoutManager(mLayoutManager);
        circleRecyclerUser.setViewMode(mItemViewMode);
        circleRecyclerUser.setNeedCenterForce(false);
        circleRecyclerUser.setNeedLoop(false);
        List<Microphone.DataBean.MicrophoneBean> list = new ArrayList<>();
        list.add(microphoneBean);
        list.add(mMicrophone.get(mMicrophone.size() - 1));
        // Only seats 0 to n-2 have their selection cleared here; microphoneBean and the last seat
        // keep whatever isSelect they already had.
        for (int i = 0; i < mMicrophone.size() - 1; i++) {
            mMicrophone.get(i).isSelect = false;
            list.add(mMicrophone.get(i));
        }

        giftUserAdapter = new GiftUserAdapterBak(context, circleRecyclerUser, list);
        circleRecyclerUser.setAdapter(giftUserAdapter);
    }

    GiftAdapterBak mGiftAdapter;
    PackageGiftAdapter mPackageGiftAdapter;
    StoneGiftAdapter mStoneGiftAdapter;

    /**
     * Shows the balance from getMizuan in textPrice and starts on the gift tab with the gift
     * center callback. This carousel loops from the start, while later tab switches enable looping
     * only when the list has more than four items.
     */
    private void initBottomRecycler(AdminHomeActivity context) {
        textPrice.setText(giftListBean.getData().getMizuan());
        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        circleRecycler.setLayoutManager(mLayoutManager);
        circleRecycler.setViewMode(mItemViewMode);
        circleRecycler.setNeedCenterForce(true);
        circleRecycler.setNeedLoop(true);

        initAdapters();
        setGiftAdapterItemClick();
        circleRecycler.setAdapter(mGiftAdapter);
    }

    /**
     * Empty lists are written back into giftListBean, so later size() calls on these lists do not
     * meet null. The last constructor argument is true only for more than four items, the same
     * threshold the tab switch uses for looping.
     */
    private void initAdapters() {
        if (giftListBean.getData().getGifts() == null) {
            giftListBean.getData().setGifts(new ArrayList<>());
        }
        mGiftAdapter = new GiftAdapterBak(context, circleRecycler, giftListBean.getData().getGifts(), giftListBean.getData().getGifts().size() > 4);
        if (giftListBean.getData().getBaoshi() == null) {
            giftListBean.getData().setBaoshi(new ArrayList<>());
        }
        mStoneGiftAdapter = new StoneGiftAdapter(context, circleRecycler, giftListBean.getData().getBaoshi(), giftListBean.getData().getBaoshi().size() > 4);
        if (giftListBean.getData().getMy_wares() == null) {
            giftListBean.getData().setMy_wares(new ArrayList<>());
        }
        mPackageGiftAdapter = new PackageGiftAdapter(context, circleRecycler, giftListBean.getData().getMy_wares(), giftListBean.getData().getMy_wares().size() > 4);
    }

    /**
     * Installing a center callback replaces the previous one, so this must run again every time
     * the gift adapter is put back on the carousel.
     */
    private void setGiftAdapterItemClick() {
        // 当前被选中的页面
        circleRecycler.setCurrentItemCallback(new CircleRecyclerView.CurrentItemCallback() {
            @Override
            public void onItemInCenter(View view) {
                //获取中间变大的item的position
                mPosition = (int) view.getTag(R.string.item_position);
                // In loop mode the tag holds an adapter position that can exceed the list size,
                // and the modulo maps it back. For example, tag 13 with 5 gifts gives index 3.
                mPosition = mPosition % giftListBean.getData().getGifts().size();
                mId = String.valueOf(giftListBean.getData().getGifts().get(mPosition).getId());
            }
        });
    }


    /**
     * Same as the gift callback, but it indexes the gem list.
     */
    private void setStoneAdapterItemClick() {
        // 当前被选中的页面
        circleRecycler.setCurrentItemCallback(new CircleRecyclerView.CurrentItemCallback() {
            @Override
            public void onItemInCenter(View view) {
                //获取中间变大的item的position
                mPosition = (int) view.getTag(R.string.item_position);
                // Maps a looping adapter position back into the gem list; for example, 7 with 4
                // gems gives index 3.
                mPosition = mPosition % giftListBean.getData().getBaoshi().size();
                mId = String.valueOf(giftListBean.getData().getBaoshi().get(mPosition).getId());
            }
        });
    }


    /**
     * Same as the gift callback, but it indexes the package list.
     */
    private void setPackageAdapterItemClick() {
        // 当前被选中的页面
        circleRecycler.setCurrentItemCallback(new CircleRecyclerView.CurrentItemCallback() {
            @Override
            public void onItemInCenter(View view) {
                //获取中间变大的item的position
                mPosition = (int) view.getTag(R.string.item_position);
                // Maps a looping adapter position back into the package list, which sendGift may
                // shrink after items are used up.
                mPosition = mPosition % giftListBean.getData().getMy_wares().size();
                mId = String.valueOf(giftListBean.getData().getMy_wares().get(mPosition).getId());
            }
        });
    }


    /**
     * Restores full window opacity and drops the EventBus subscription. It is reached from confirm
     * paths, from package depletion inside sendGift, and from receiveMsg.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        // The result's parameter shadows the field, so this refresh updates only the balance text;
        // the item lists and adapters stay as they were.
        RxUtils.loading(commonModel.gift_list(String.valueOf(UserManager.getUser().getUserId())))
                .subscribe(new MessageHandleSubscriber<GiftListBean>(context.mErrorHandler) {
                    @Override
                    public void onNext(GiftListBean giftListBean) {
                        super.onNext(giftListBean);
                        if (giftListBean != null) {
                            textPrice.setText(giftListBean.getData().getMizuan());
                        }
                    }
                });
    }

    /**
     * 送出礼物
     */
    private void sendGift(String ids, final List<Microphone.DataBean.MicrophoneBean> listNew, boolean isMyPackage) {
        // Strips the "x" from the count label, so "x3" is sent as "3".
        String number = textNum.getText().toString().replace("x", "").trim();
        // The last argument is 2 for a package item and 1 for a normal gift. The third argument is
        // the current user's id.
        RxUtils.loading(commonModel.gift_queue(mId, microphoneBean.getUser_id(), String.valueOf(UserManager.getUser().getUserId()), ids, number, meiliList, isMyPackage ? 2 : 1))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {
                    @Override
                    public void onNext(SendGemResult sendGemResult) {
                        super.onNext(sendGemResult);
                        // Success requires a non-empty res list, and the toast appears only then.
                        if (sendGemResult != null && sendGemResult.getData() != null && sendGemResult.getData().getRes().size() != 0) {
                            ToastUtil.showToast(context, "发送成功");
                            LoginData loginData = UserManager.getUser();
                            MessageBean bean = new MessageBean();
                            // Stores the on-screen position of imgQuan in bean.location for
                            // whoever receives the event.
                            imgQuan.getLocationOnScreen(bean.location);
                            bean.setUser_id(String.valueOf(loginData.getUserId()));
                            bean.setNickName(loginData.getNickname());
                            if (!isMyPackage) {
                                GiftListBean.DataBean.GiftsBean giftsBean = giftListBean.getData().getGifts().get(mPosition);
                                bean.show_img = giftsBean.getShow_img();
                                bean.show_gif_img = giftsBean.getShow_img2();
                                bean.type = giftsBean.getType();
                                bean.giftNum = textNum.getText().toString().replace("x", "").trim();
                                bean.e_name = giftsBean.e_name;
                                // Gifts of type "2" skip the balance refresh; every other type
                                // fetches the list again to update it.
                                if (!TextUtils.equals("2", giftsBean.getType())) {
                                    //刷新本地礼物列表
                                    getGiftList();
                                }

                            } else {
                                // If the package list is already empty, the popup closes and no
                                // event is posted.
                                if (giftListBean.getData().getMy_wares().size() == 0) {
                                    dismiss();
                                    return;
                                }
                                GiftListBean.DataBean.MyWaresBean myWaresBean = giftListBean.getData().getMy_wares().get(mPosition);
                                bean.show_img = myWaresBean.getShow_img();
                                bean.show_gif_img = myWaresBean.getShow_img2();
                                bean.type = myWaresBean.getType() + "";
                                bean.giftNum = textNum.getText().toString().replace("x", "").trim();
                                // Package items whose type is not 2 are counted down locally. The
                                // new count is the old count minus the number of recipients times
                                // the number sent per recipient.
                                if (myWaresBean.getType() != 2) {
                                    int num = myWaresBean.getNum();
                                    String[] split = ids.split(",");
                                    if (split.length > 0) {
                                        // Example: num 10, ids "5,8" (2 recipients) and number 3
                                        // give 10 - 2*3 = 4, so the label becomes "x4". A result
                                        // of 0 or less removes the entry.
                                        int tempnum = num - (split.length * Arith.strToInt(number));
                                        if (tempnum <= 0) {
                                            giftListBean.getData().getMy_wares().remove(mPosition);
                                            if (giftListBean.getData().getMy_wares().size() == 0) {
                                                dismiss();
                                            } else {
                                                mPackageGiftAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        // The count and "x" label are written to the bean object
                                        // even after it has been removed from the list.
                                        myWaresBean.setNum(tempnum);
                                        myWaresBean.setPrice("x" + tempnum);
                                        mPackageGiftAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            bean.setMessageType("4");
                            List<SendGemResult.DataBean.ResBeans> res = sendGemResult.getData().getRes();
                            // When the server returns a different number of results than there are
                            // recipients, no event is posted, though any local package count
                            // change above has already been made.
                            if (res.size() != listNew.size()) return;
                            List<MessageBean.Data> list = new ArrayList<>();
                            // Pairs each recipient with the result at the same index to take its
                            // nick colour.
                            for (int i = 0; i < listNew.size(); i++) {
                                Microphone.DataBean.MicrophoneBean microphoneBean = listNew.get(i);
                                MessageBean.Data data = new MessageBean.Data();
                                data.nickname = microphoneBean.getNickname();
                                data.userId = microphoneBean.getUser_id();
                                data.nick_color = res.get(i).getNick_color();
                                list.add(data);
                            }
                            bean.userInfo = list;
                            // The room charm value is taken from the first result only.
                            bean.setRoom_meili(res.get(0).getRoom_meili());
                            // Tag "114" is what subscribers elsewhere use to tell this gift
                            // message apart from other FirstEvent posts.
                            EventBus.getDefault().post(new FirstEvent(bean, "114"));
                            LogUtils.debugInfo("发送广播了============-=-=-=-=-=-=-=-=-=-=-=-=");

                            // Status 1 also posts a "208" event carrying the cry name, image and
                            // num from the result.
                            if (sendGemResult.getData().getStatus() == 1) {
                                //发送哭声
                                EventBus.getDefault().post(new FirstEvent(sendGemResult.getData().getCry_name(), sendGemResult.getData().getCry_img(), sendGemResult.getData().getNum(), "208"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 送出宝石背包
     */
    private void sendGemStonePackage(String ids, final List<Microphone.DataBean.MicrophoneBean> listNew, int type) {
        // Sends a gem from the package tab through send_baoshi, passing the user's token rather
        // than the user id as the third argument. Here the toast appears before the result is
        // checked.
        RxUtils.loading(commonModel.send_baoshi(mId, microphoneBean.getUser_id(), String.valueOf(UserManager.getUser().getToken()), ids, textNum.getText().toString().replace("x", "").trim(), type))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {
                    @Override
                    public void onNext(SendGemResult sendGemResult) {
                        super.onNext(sendGemResult);
                        ToastUtil.showToast(context, "发送成功");
                        if (sendGemResult != null && sendGemResult.getData() != null && sendGemResult.getData().getRes().size() != 0) {
                            LoginData loginData = UserManager.getUser();
                            MessageBean bean = new MessageBean();
                            imgQuan.getLocationOnScreen(bean.location);
                            bean.setUser_id(String.valueOf(loginData.getUserId()));
                            bean.setNickName(loginData.getNickname());
                            // Display fields come from the package list at mPosition, not from the
                            // gem list.
                            bean.show_img = giftListBean.getData().getMy_wares().get(mPosition).getShow_img();
                            bean.type = giftListBean.getData().getMy_wares().get(mPosition).getType() + "";
                            bean.giftNum = textNum.getText().toString().replace("x", "").trim();
                            bean.setMessageType("4");
                            List<MessageBean.Data> list = new ArrayList<>();
                            List<SendGemResult.DataBean.ResBeans> res = sendGemResult.getData().getRes();
                            // When the result count differs from the recipient count, no
                            // SEND_GEMSTONE event is posted.
                            if (res.size() != listNew.size()) return;
                            for (int i = 0; i < listNew.size(); i++) {
                                Microphone.DataBean.MicrophoneBean microphoneBean = listNew.get(i);
                                MessageBean.Data data = new MessageBean.Data();
                                data.nickname = microphoneBean.getNickname();
                                data.userId = microphoneBean.getUser_id();
                                data.nick_color = res.get(i).getNick_color();
                                list.add(data);
                            }
                            bean.userInfo = list;
                            // The event carries the message bean and the raw server result
                            // together in an Object array.
                            MessageEvent msgEvent = new MessageEvent();
                            msgEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                            msgEvent.setObject(new Object[]{bean, sendGemResult});
                            EventBus.getDefault().post(msgEvent);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 送出宝石
     */
    private void sendGemStone(String ids, final List<Microphone.DataBean.MicrophoneBean> listNew, int type) {
        // Same request as the package gem send, but the confirm handler calls it with type 1, and
        // display fields come from the gem list.
        RxUtils.loading(commonModel.send_baoshi(mId, microphoneBean.getUser_id(), String.valueOf(UserManager.getUser().getToken()), ids, textNum.getText().toString().replace("x", "").trim(), type))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {
                    @Override
                    public void onNext(SendGemResult sendGemResult) {
                        super.onNext(sendGemResult);
                        ToastUtil.showToast(context, "发送成功");
                        if (sendGemResult != null && sendGemResult.getData() != null && sendGemResult.getData().getRes().size() != 0) {
                            LoginData loginData = UserManager.getUser();
                            MessageBean bean = new MessageBean();
                            imgQuan.getLocationOnScreen(bean.location);
                            bean.setUser_id(String.valueOf(loginData.getUserId()));
                            bean.setNickName(loginData.getNickname());
                            // Reads the gem list at mPosition, which the gem center callback keeps
                            // in range.
                            bean.show_img = giftListBean.getData().getBaoshi().get(mPosition).getShow_img();
                            bean.type = giftListBean.getData().getBaoshi().get(mPosition).getType() + "";
                            bean.giftNum = textNum.getText().toString().replace("x", "").trim();
                            bean.setMessageType("4");
                            List<MessageBean.Data> list = new ArrayList<>();
                            List<SendGemResult.DataBean.ResBeans> res = sendGemResult.getData().getRes();
                            if (res.size() != listNew.size()) return;
                            for (int i = 0; i < listNew.size(); i++) {
                                Microphone.DataBean.MicrophoneBean microphoneBean = listNew.get(i);
                                MessageBean.Data data = new MessageBean.Data();
                                data.nickname = microphoneBean.getNickname();
                                data.userId = microphoneBean.getUser_id();
                                data.nick_color = res.get(i).getNick_color();
                                list.add(data);
                            }
                            bean.userInfo = list;
                            MessageEvent msgEvent = new MessageEvent();
                            msgEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                            msgEvent.setObject(new Object[]{bean, sendGemResult});
                            EventBus.getDefault().post(msgEvent);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * send_byk receives no item id or type, only the recipient, token, ids and count. Unlike the
     * other senders, it records no imgQuan position in the bean.
     */
    private void sendByk(String ids, final List<Microphone.DataBean.MicrophoneBean> listNew) {
        RxUtils.loading(commonModel.send_byk(microphoneBean.getUser_id(), String.valueOf(UserManager.getUser().getToken()), ids, textNum.getText().toString().replace("x", "").trim()))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {
                    @Override
                    public void onNext(SendGemResult sendGemResult) {
                        super.onNext(sendGemResult);
                        ToastUtil.showToast(context, "发送成功");
                        if (sendGemResult != null && sendGemResult.getData() != null && sendGemResult.getData().getRes().size() != 0) {
                            LoginData loginData = UserManager.getUser();
                            MessageBean bean = new MessageBean();
                            bean.setUser_id(String.valueOf(loginData.getUserId()));
                            bean.setNickName(loginData.getNickname());
                            // Display fields come from the package list, since this path is
                            // reached only from the package tab.
                            bean.show_img = giftListBean.getData().getMy_wares().get(mPosition).getShow_img();
                            bean.type = giftListBean.getData().getMy_wares().get(mPosition).getType() + "";
                            bean.giftNum = textNum.getText().toString().replace("x", "").trim();
                            bean.setMessageType("4");
                            List<MessageBean.Data> list = new ArrayList<>();
                            List<SendGemResult.DataBean.ResBeans> res = sendGemResult.getData().getRes();
                            if (res.size() != listNew.size()) return;
                            for (int i = 0; i < listNew.size(); i++) {
                                Microphone.DataBean.MicrophoneBean microphoneBean = listNew.get(i);
                                MessageBean.Data data = new MessageBean.Data();
                                data.nickname = microphoneBean.getNickname();
                                data.userId = microphoneBean.getUser_id();
                                data.nick_color = res.get(i).getNick_color();
                                list.add(data);
                            }
                            bean.userInfo = list;
                            MessageEvent msgEvent = new MessageEvent();
                            msgEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                            msgEvent.setObject(new Object[]{bean, sendGemResult});
                            EventBus.getDefault().post(msgEvent);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Each branch is chosen by the clicked view's id.
     */
    @OnClick({2131296554, 2131297261, 2131298578, 2131296544, 2131298568, 2131298579})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens ChargeActivity with type 1 and a slide transition; the popup stays open.
            case R.id.btn_chongzhi:
                Intent intent = new Intent(context, ChargeActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);
                if (context instanceof AdminHomeActivity) {
                    context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case R.id.btn_ok:
                // Only selected rows with a non-empty avatar URL go into the id string and the
                // recipient list, while meiliList covers every row. For example, rows 7
                // (selected), 9 (unselected) and 12 (selected) give "7,12" and "7,0,12".
                List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
                List<Microphone.DataBean.MicrophoneBean> list = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                // 每个麦位一项：选中为用户id，否则为0
                meiliList = "";
                for (Microphone.DataBean.MicrophoneBean bean : data) {
                    if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                        if (bean.isSelect) {
                            sb.append(bean.getUser_id() + ",");
                            list.add(bean);
                        }
                    }
                    if (bean.isSelect) {
                        meiliList += bean.getUser_id();
                        meiliList += ",";
                    } else {
                        meiliList += "0";
                        meiliList += ",";
                    }
                }
                // Drops the trailing comma; with no rows, meiliList stays empty.
                if (meiliList.length() > 0) {
                    meiliList = meiliList.substring(0, meiliList.length() - 1);
                }
                System.out.println("meiliList = " + meiliList);

                // With no selectable recipient, a toast is shown and the popup stays open.
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                    return;
                }
                // Removes the trailing comma left by the loop.
                String string = sb.toString().substring(0, sb.toString().length() - 1);
                switch (mCurrentGiftType) {
                    case 0://礼物
                        // Guards against a stale index beyond the gift list.
                        if (mPosition >= giftListBean.getData().getGifts().size()) return;
                        sendGift(string, list, false);
                        // Gifts of type "2" close the popup right after the request is issued;
                        // other gifts leave it open for repeated sending.
                        if (TextUtils.equals("2", giftListBean.getData().getGifts().get(mPosition).getType())) {
                            dismiss();
                        }
                        break;
                    // The gem tab sends the selected gem, then closes the popup.
                    case 1: // 宝石
                        // Guards against a stale index beyond the gem list.
                        if (mPosition >= giftListBean.getData().getBaoshi().size()) return;
                        sendGemStone(string, list, 1);
                        dismiss();
                        break;
                    case 2: // 背包

                        if (mPosition >= giftListBean.getData().getMy_wares().size()) return;
                        // wares_type picks the endpoint: 1 goes to send_baoshi with type 2, 2 goes
                        // to gift_queue as a package item, and 3 goes to send_byk. Any other value
                        // sends nothing.
                        int deltype = giftListBean.getData().getMy_wares().get(mPosition).getWares_type();
                        if (deltype == 1) {
                            sendGemStonePackage(string, list, 2);
                            dismiss();
                        } else if (deltype == 2) {
                            sendGift(string, list, true);
                            // A package gift whose numeric type is 2 closes the popup; other
                            // package gifts keep it open.
                            if (giftListBean.getData().getMy_wares().get(mPosition).getType() == 2) {
                                dismiss();
                            }
                        } else if (deltype == 3) {
                            sendByk(string, list);
                            dismiss();
                        }
                        break;
                    default:
                        break;
                }


                break;
            // Toggles select-all. Turning it off clears every row. Turning it on selects every row
            // that has an avatar except the current user, and leaves rows without an avatar
            // unchanged. The adapter refresh runs once for each row inside the loop.
            case R.id.imgType:
                List<Microphone.DataBean.MicrophoneBean> data2 = giftUserAdapter.getData();
                if (imgType.isSelected()) {
                    imgType.setSelected(false);
                    for (Microphone.DataBean.MicrophoneBean bean : data2) {
                        bean.isSelect = false;

                        giftUserAdapter.notifyDataSetChanged();
                    }
                } else {
                    imgType.setSelected(true);
                    for (Microphone.DataBean.MicrophoneBean bean : data2) {
                        if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                            if (bean.getUser_id().equals(UserManager.getUser().getUserId() + "")) {
                                bean.isSelect = false;
                            } else {
                                bean.isSelect = true;
                            }
                        }
                        giftUserAdapter.notifyDataSetChanged();
                    }
                }


                break;
            // The number picker gets type 2 on the package tab and 1 otherwise.
            case R.id.textNum:
                int mGiftType = 0;
                if (mCurrentGiftType == 2) {
                    mGiftType = 2;
                } else {
                    mGiftType = 1;
                }

                GiftNumber2Window p1 = new GiftNumber2Window(context, mGiftType);
                // Measuring with zero specs gives the menu's natural size before it is shown.
                p1.getmMenuView().measure(0, 0);
                // Position example: imgGift at x=100 with width 200 and picker width 300 gives 100
                // + 100 - 150 + 140 = 190, and the picker's bottom edge sits at imgGift's top.
                int width = p1.getmMenuView().getMeasuredWidth();
                int height = p1.getmMenuView().getMeasuredHeight();
                int[] location = new int[2];
                imgGift.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
                                /*
                                 * 第一个参数是parent,它应该代表我们这个popupWindow再点击一个按钮后，依附于谁显示，
                                 * x ,y 代表我们的坐标
                                 */
                p1.showAtLocation(imgGift, Gravity.NO_GRAVITY,
                        location[0] + imgGift.getWidth() / 2 - width / 2 + 140, location[1] - height);


                // The chosen entry is written as-is into textNum, and the send methods later strip
                // its "x".
                p1.getMyGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0,
                                            View arg1, int arg2,
                                            long arg3) {
                        p1.dismiss();
                        textNum.setText(p1.getGiftDiaAdapter().getList_adapter().get(arg2));

                    }
                });

                break;
            // Opens the tab selector with its height fixed at 110dp converted to pixels instead of
            // measured. The x position puts its right edge at imgGift's horizontal center.
            case R.id.textPriceName:

                SelectGiftTypeWindow p2 = new SelectGiftTypeWindow(context);
                p2.getmMenuView().measure(0, 0);
                int w2 = p2.getmMenuView().getMeasuredWidth();
                int h2 = QMUIDisplayHelper.dpToPx(110);
                int[] location2 = new int[2];
                imgGift.getLocationOnScreen(location2);//获取在整个屏幕内的绝对坐标
                /*
                 * 第一个参数是parent,它应该代表我们这个popupWindow再点击一个按钮后，依附于谁显示，
                 * x ,y 代表我们的坐标
                 */
                p2.showAtLocation(imgGift, Gravity.NO_GRAVITY,
                        location2[0] + imgGift.getWidth() / 2 - w2, location2[1] - h2);
                /**
                 * 菜单按钮
                 */
                p2.getMyGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0,
                                            View arg1, int arg2,
                                            long arg3) {
                        p2.dismiss();
                        // The tapped index is the new tab. Choosing the current tab does nothing.
                        // A switch sets looping by the more-than-four rule, swaps the adapter and
                        // installs the matching center callback. mPosition and mId keep their old
                        // values until the new carousel reports a centered item.
                        switch (arg2) {
                            case 0:
                                if (mCurrentGiftType == 0) return;
                                mCurrentGiftType = 0;
                                textPriceName.setText(p2.getGiftDiaAdapter().getList_adapter().get(arg2));
                                if (giftListBean.getData().getGifts().size() <= 4) {
                                    circleRecycler.setNeedLoop(false);
                                } else {
                                    circleRecycler.setNeedLoop(true);
                                }
                                circleRecycler.setAdapter(mGiftAdapter);
                                setGiftAdapterItemClick();
                                break;
                            case 1:
                                // The gem tab refuses to open when its list is null or empty and
                                // shows a toast instead.
                                if (giftListBean == null || giftListBean.getData() == null || giftListBean.getData().getBaoshi() == null || giftListBean.getData().getBaoshi().size() == 0) {
                                    ToastUtil.showToast(context, "暂无宝石");
                                    return;
                                }
                                if (mCurrentGiftType == 1) return;
                                mCurrentGiftType = 1;
                                textPriceName.setText(p2.getGiftDiaAdapter().getList_adapter().get(arg2));
                                int giftsize1 = giftListBean.getData().getBaoshi().size();
                                if (giftListBean.getData().getBaoshi().size() <= 4) {
                                    circleRecycler.setNeedLoop(false);
                                } else {
                                    circleRecycler.setNeedLoop(true);
                                }
                                circleRecycler.setAdapter(mStoneGiftAdapter);
                                setStoneAdapterItemClick();
                                break;
                            case 2:
                                // The package tab refuses to open when its list is null or empty
                                // and shows a toast instead.
                                if (giftListBean == null || giftListBean.getData() == null || giftListBean.getData().getMy_wares() == null || giftListBean.getData().getMy_wares().size() == 0) {
                                    ToastUtil.showToast(context, "我的背包空空如也~");
                                    return;
                                }
                                if (mCurrentGiftType == 2) return;
                                mCurrentGiftType = 2;
                                textPriceName.setText(p2.getGiftDiaAdapter().getList_adapter().get(arg2));
                                if (giftListBean.getData().getMy_wares().size() <= 4) {
                                    circleRecycler.setNeedLoop(false);
                                } else {
                                    circleRecycler.setNeedLoop(true);
                                }
                                circleRecycler.setAdapter(mPackageGiftAdapter);
                                setPackageAdapterItemClick();
                                break;
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. Only a CLOSE_GIFT_WINDOW state closes the popup; any other state is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageEvent messageEvent) {
        if (messageEvent.getStateMessage().getState() == StateMessage.CLOSE_GIFT_WINDOW.getState()) {
            dismiss();
        }
    }
}
