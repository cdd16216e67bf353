package com.minelio.play.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.minelio.play.R;
import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.message.ReportActivity;
import com.minelio.play.adapter.RoomMessageAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.CountBean;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.GuestMicrophone;
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.OpenBoxBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.bean.PkTimeBean;
import com.minelio.play.bean.UpVideoResult;
import com.minelio.play.bean.UserBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.http.HttpUtil;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.popup.GiftWindow;
import com.minelio.play.popup.KeybordWindow;
import com.minelio.play.popup.PaimaiWindow;
import com.minelio.play.popup.PkSetDialog;
import com.minelio.play.popup.RoomChatOneDialog;
import com.minelio.play.popup.RoomMoreDialog;
import com.minelio.play.popup.RoomOnlineWindow;
import com.minelio.play.popup.RoomPlayerDialog;
import com.minelio.play.popup.RoomTemplateDiaglog;
import com.minelio.play.popup.SendMaoMaoGift;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.RippleView;
import com.minelio.play.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.alterac.blurkit.BlurLayout;
import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The voice room: host, guest and eight mic seats, the public chat, the bottom bar and its panels
 * (music, emoji). Started with the extras "enterRoom" (EnterRoom), "uid" (the room id) and "flag".
 * The room's popups post their choices as FirstEvent tags, handled in onEvent (the framework
 * registers the screen with EventBus).
 */
public class AdminHomeActivity extends MyBaseArmActivity {
    /** Whether a room screen is open. */
    public static boolean isStart;
    /** Whether the open room screen is in the foreground (between onResume and onPause). */
    public static boolean isTop;
    /** The open room screen. */
    public static AdminHomeActivity mContext;
    /** 1 while the open room is being switched for another one. */
    public static int changeRoom;
    /** 1 while no PK runs (the more-menu then offers 开启pk). */
    public static int isPkMode = 1;
    /** Number of mic seats besides the host's. */
    public static int seat_num = 8;
    /**
     * The room id, also used as the IM chat room id; it equals me() only for the room's owner.
     */
    private String uid;
    private RoomMessageAdapter messageAdapter;
    /**
     * Set only by startPk, which also sets isPkMode to 0; tag 202 calls it only while isPkMode is
     * 0.
     */
    private CountDownTimer pkTimer;
    /** The last seat list (microphone_status): the host's seat at 0, then seats 1 to 8. */
    private List<Microphone.DataBean.MicrophoneBean> seats;
    /** The last guest seat (guest_status). */
    private GuestMicrophone.DataBean.MicrophoneBean guestSeat;
    /** Seats 1 to 8: their avatars and names. */
    private List<RoundedImageView> seatImages;
    private List<TextView> seatNames;
    /** The seat that the owner fills with a user picked from the online list (tag 172). */
    private String pickedSeat;
    /** The user of the last user card. */
    private OtherUser.DataBean cardUser;
    /** How often the seats, the online count and 热度 are read again while the room is open. */
    private static final long POLL_MS = 3000;
    /**
     * Made with the activity on the main thread, so the poll runs there; onDestroy removes it.
     */
    private final Handler poll = new Handler();
    private final Runnable pollSeats = new Runnable() {
        @Override
        public void run() {
            // Reads first, then reposts itself, so polls repeat every POLL_MS until removed.
            loadSeats();
            poll.postDelayed(this, POLL_MS);
        }
    };

    @Inject
    CommonModel commonModel;

    ImageView imgBg, imgBack, imgRight, imgPaihang, imgCollection, textRight, imgRoomVedio, imgRoomGif,
            mImgTxk1, imgVedio1, imgGif1, mImgTxk2, imgVedio2, imgGif2, mImgTxk3, imgVedio3, imgGif3,
            mImgTxk4, imgVedio4, imgGif4, mImgTxk5, imgGif5, mImgTxk6, imgVedio6, imgGif6, mImgTxk7,
            imgVedio7, imgGif7, mImgTxk8, imgVedio8, imgGif8, imgPaimai, imgShangmai, enterVipImg,
            imgXunhuan, imgLiebiao, imgFront, imgStop, imgNext, mImgCpALlIn, mImgCpTongFang, imgPopup,
            imgFei, imgFei1, imgFei2, imgFei3, imgFei4, imgFei5, imgFei6, imgFei7, imgFei8,
            imgRoomVedioGuest, img_txk_guest, imgRoomGifGuest, charmXin1, charmXin2, charmXin3, charmXin4,
            charmXin5, charmXin6, charmXin7, charmXin8, charmJB, charmXinFz, img_room_num, moreBt;
    TextView textName, textId, tv_user_num, textNum, textRoom, textNum1, text1, textNum2, text2, textNum3,
            text3, textNum4, text4, textNum5, text5, textNum6, text6, textNum7, text7, textNum8, text8,
            mTvVipEnter, textMusicName, mTvCpAllIn, mTvCpLeft, mTvCpRight, tvClearCp, textRoomGuest,
            tv_cahrm_1, tv_cahrm_2, tv_cahrm_3, tv_cahrm_4, tv_cahrm_5, tv_cahrm_6, tv_cahrm_7, tv_cahrm_8,
            tv_cahrm_jb, tv_cahrm_fz, tv_wait_num, tv_jiabi, pk_count_time;
    ShapeTextView textType, textLayout;
    RippleView mWaveViewZhu, mWaveView1, mWaveView2, mWaveView3, mWaveView4, mWaveView5, mWaveView6,
            mWaveView7, mWaveView8, waveGuest;
    RoundedImageView imgRoom, img1, img2, img3, img4, img5, img6, img7, img8, imgRoomGuest;
    SVGAImageView imgQuan1, imgQuan2, imgQuan3, imgQuan4, imgQuan5, imgQuan6, imgQuan7, imgQuan8, imgGift,
            baoxiang, svgImage, mSVGAXssmImageView, svg_pk;
    CircularImage imgBimai, imgTing, imgMusic, imgAdd, imgMessage, imgBiaoqing, mImgCpLeftAllIn,
            mImgCpRightAllIn, mImgCpLeft, mImgCpRight, imgQingkong;
    LinearLayout llBootombar, ll, viplinearLayout, viewNeedOffset, llMusic, rlEmoji;
    RecyclerView recyclerView, seatView;
    RelativeLayout mLayoutVipEnter, mLayoutVipEnter1, mLayoutVipEnter2, mLayoutVipEnter3, mLayoutVipEnter4,
            recLayout, mLayoutCpAllIn, mLayoutCpTongFang, layoutRoot;
    View viewTop, viewEnmojiTop, view_marquee, view_wait_bt, master_view, bt_xiamai, chat_tishi,
            zhuchiSeat, topSeatView, back_di_1, back_di_2, chat_bar_view;
    SeekBar seekBar;
    GridView myGrid;
    ViewPager recyclerMusic, viewPager;
    CircleIndicator indicator;
    BarrageView mBarrageView;
    BlurLayout blurLayout;
    ConstraintLayout talk_list_constraint;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // commonModel stays null until this injection has run.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        isStart = true;
        changeRoom = 0;
        uid = getIntent().getStringExtra("uid");
        textId.setText("ID:" + uid);
        messageAdapter = new RoomMessageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter);
        // The basic 2+8 template and no PK on entry.
        isPkMode = 1;
        seat_num = 8;
        // These statics outlive a room screen, so without this reset a new room would inherit the
        // last room's PK or template state.
        RoomTemplateDiaglog.mode = 1;
        new RoomMusicPanel(this, commonModel, recyclerMusic, textMusicName, imgFront, imgStop, imgNext);
        new RoomEmojiPanel(this, commonModel, rlEmoji, viewPager, indicator);
        RxUtils.loading(commonModel.get_paimai_count(uid), this).subscribe(new MessageHandleSubscriber<CountBean>(mErrorHandler) {
            @Override
            public void onNext(CountBean count) {
                tv_wait_num.setText("排麦 " + count.getData());
            }
        });
        // The "enterRoom" extra and its first room_info entry are required; a missing extra or an
        // empty list throws here.
        EnterRoom.RoomInfoBean info = ((EnterRoom) getIntent().getSerializableExtra("enterRoom")).getRoom_info().get(0);
        textName.setText(info.getRoom_name());
        textType.setText(info.getRoom_type());
        textNum.setText("热度 " + info.getHot());
        tv_user_num.setText(info.getOnline_num());
        textRoom.setText(info.getNickname());
        loadImage(imgRoom, info.getHeadimgurl(), R.mipmap.room_kazuo_kong);
        // is_mykeep 1 marks the room as kept; the selected state later picks remove_mykeep or
        // room_mykeep.
        imgCollection.setSelected(info.getIs_mykeep() == 1);
        // Must be set before the first poll, whose reply walks these lists; index i shows seat i +
        // 1.
        seatImages = Arrays.asList(img1, img2, img3, img4, img5, img6, img7, img8);
        seatNames = Arrays.asList(text1, text2, text3, text4, text5, text6, text7, text8);
        // The first read happens now instead of after POLL_MS.
        pollSeats.run();
        // Listening starts before the join, so a line that arrives once the join completes is not
        // missed.
        EMClient.getInstance().chatManager().addMessageListener(roomListener);
        EMClient.getInstance().chatroomManager().joinChatRoom(uid, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
            }

            @Override
            public void onError(int code, String error) {
                // A failed join only shows the error; the room screen stays open.
                showToast(error);
            }
        });
    }

    /** Reads the seats and the guest seat, and shows who sits where, the online count and 热度. */
    private void loadSeats() {
        RxUtils.loading(commonModel.microphone_status(uid), this)
                .subscribe(new MessageHandleSubscriber<Microphone>(mErrorHandler) {
                    @Override
                    public void onNext(Microphone microphone) {
                        // Replaced by every poll; seats 1 to 8 come from indexes 1 to 8, so the
                        // list must hold at least nine entries.
                        seats = microphone.getData().getMicrophone();
                        tv_user_num.setText(microphone.getData().getOnline_num());
                        textNum.setText("热度 " + microphone.getData().getHot());
                        for (int i = 0; i < seatImages.size(); i++) {
                            Microphone.DataBean.MicrophoneBean seat = seats.get(i + 1);
                            // Null and empty user ids both mean a free seat.
                            boolean empty = TextUtils.isEmpty(seat.getUser_id());
                            seatNames.get(i).setText(empty ? "虚位以待" : seat.getNickname());
                            loadImage(seatImages.get(i), empty ? "" : seat.getHeadimgurl(), R.mipmap.room_kazuo_kong);
                        }
                    }
                });
        RxUtils.loading(commonModel.guest_status(uid), this)
                .subscribe(new MessageHandleSubscriber<GuestMicrophone>(mErrorHandler) {
                    @Override
                    public void onNext(GuestMicrophone guest) {
                        guestSeat = guest.getData().getGuest();
                        boolean empty = TextUtils.isEmpty(guestSeat.getUser_id());
                        textRoomGuest.setText(empty ? "嘉宾位" : guestSeat.getNickname());
                        loadImage(imgRoomGuest, empty ? "" : guestSeat.getHeadimgurl(), R.mipmap.room_kazuo_kong);
                    }
                });
    }

    /** Plays the emoji that the user sent once on the user's seat (the host's, or seat 1 to 8). */
    void showSeatEmoji(String img) {
        // Index i matches seats index i: 0 is the host, 1 to 8 the seats; the guest seat has no
        // emoji slot here.
        List<ImageView> gifs = Arrays.asList(imgRoomGif, imgGif1, imgGif2, imgGif3, imgGif4, imgGif5, imgGif6, imgGif7, imgGif8);
        // Before the first seat reply nothing plays.
        for (int i = 0; seats != null && i < gifs.size(); i++) {
            // Every seat with the user's id plays it, not just the first.
            if (me().equals(seats.get(i).getUser_id())) {
                ImageView gif = gifs.get(i);
                gif.setVisibility(View.VISIBLE);
                // The slot hides again once the one play ends.
                loadOneTimeGif(this, gif, img, () -> gif.setVisibility(View.GONE));
            }
        }
    }

    /** Puts the user on the seat (the first free one when the position is empty). */
    private void upMicrophone(String userId, String position) {
        RxUtils.loading(commonModel.up_microphone(uid, userId, position), this)
                .subscribe(new MessageHandleSubscriber<UpVideoResult>(mErrorHandler) {
                    @Override
                    public void onNext(UpVideoResult result) {
                        // Reads the seats at once instead of waiting for the next poll.
                        loadSeats();
                    }
                });
    }

    /** A tap on seat 1 to 8: a taken seat shows its user's card; an empty one is taken, or the owner picks who takes it. */
    private void onSeat(int position) {
        // Before the first seat reply every seat counts as empty.
        String userId = seats == null ? null : seats.get(position).getUser_id();
        if (!TextUtils.isEmpty(userId)) {
            showCard(userId);
        } else if (me().equals(uid)) {
            // Kept until the pick comes back as tag 172; a later tap on another empty seat
            // replaces it.
            pickedSeat = String.valueOf(position);
            // Opened with 2, not the 1 of the plain online list, so the chosen user comes back for
            // this seat.
            new RoomOnlineWindow(this, commonModel, uid, tv_user_num.getText().toString(), 2).show();
        } else {
            upMicrophone(me(), String.valueOf(position));
        }
    }

    /** The user card of the user. */
    private void showCard(String userId) {
        RxUtils.loading(commonModel.get_other_user(uid, userId, me()), this)
                .subscribe(new MessageHandleSubscriber<OtherUser>(mErrorHandler) {
                    @Override
                    public void onNext(OtherUser user) {
                        // Kept for tag 186, which needs the card user's name and avatar.
                        cardUser = user.getData().get(0);
                        new RoomPlayerDialog(AdminHomeActivity.this, user, 1).show();
                    }
                });
    }

    /** Opens the gift panel over the seats, with the first gift chosen. */
    private void showGifts() {
        // The panel needs the seat list, so before the first seat reply the tap does nothing.
        if (seats == null) {
            return;
        }
        HttpUtil.getGiftList(me(), (tag, message, value) -> {
            GiftListBeanNew gifts = new GiftListBeanNew();
            // The JSON value is written out and parsed again to get the typed gift data.
            gifts.setData(JSON.parseObject(((JSONObject) value).toJSONString(), GiftListBeanNew.DataBean.class));
            // seats.get(0) is the host's seat; guestSeat is null until guest_status has replied,
            // and an empty gift list throws on get(0).
            new GiftWindow(this, seats, "", commonModel, gifts, seats.get(0), guestSeat, imgGift,
                    gifts.getData().getGifts().get(0).getId()).showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
        });
    }

    /** Tells the server that the user left the room, then closes it. */
    private void leaveRoom() {
        // The screen closes without waiting for out_room, whose errors only reach mErrorHandler.
        RxUtils.loading(commonModel.out_room(uid, me()), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler));
        finish();
    }

    /**
     * The user id as text, the form compared with uid and the seats' user ids.
     */
    private static String me() {
        return String.valueOf(UserManager.getUser().getUserId());
    }

    /** Adds the line to the room's chat list; a gift's line carries the room's new 热度. */
    private void showMessage(MessageBean message) {
        if (!TextUtils.isEmpty(message.r_hot)) {
            textNum.setText("热度 " + message.r_hot);
        }
        messageAdapter.addData(message);
        recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /** Sends the line to the room's IM chat room, whose other members show it. */
    private void sendToRoom(MessageBean message) {
        // The body is the MessageBean as JSON; roomListener reads it back with Gson, so both sides
        // rely on MessageBean's field names.
        EMMessage line = EMMessage.createTxtSendMessage(new Gson().toJson(message), uid);
        // roomListener drops lines that aren't chat-room lines.
        line.setChatType(EMMessage.ChatType.ChatRoom);
        EMClient.getInstance().chatManager().sendMessage(line);
    }

    /** Lines from the room's chat room (the IM calls its listeners off the main thread). */
    private final EMMessageListener roomListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage line : messages) {
                // Lines of other chats or other chat rooms are skipped.
                if (line.getChatType() == EMMessage.ChatType.ChatRoom && uid.equals(line.getTo())) {
                    // A body that isn't MessageBean JSON makes Gson throw here.
                    MessageBean message = new Gson().fromJson(((EMTextMessageBody) line.getBody()).getMessage(), MessageBean.class);
                    // The adapter is touched only on the main thread.
                    runOnUiThread(() -> showMessage(message));
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isTop = false;
    }

    /** The system Back leaves the room as imgBack does. */
    @Override
    public void onBackPressed() {
        // super is not called, so Back always sends out_room before closing.
        leaveRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so no seat request starts after the screen is gone.
        poll.removeCallbacks(pollSeats);
        EMClient.getInstance().chatManager().removeMessageListener(roomListener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(uid);
        // A room opened after this one has already taken the statics over.
        if (mContext == this) {
            mContext = null;
            isStart = false;
        }
    }

    /** The open room's id. */
    public String getUid() {
        return uid;
    }

    /** Leaves the open room before the room with the given id opens. */
    public void switchRoomFinish(String uid, int flag, EnterRoom enterRoom) {
        leaveRoom();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                leaveRoom();
                break;
            case R.id.imgRoom:
                showCard(uid);
                break;
            case R.id.imgRoomGuest:
                if (guestSeat != null && !TextUtils.isEmpty(guestSeat.getUser_id())) {
                    showCard(guestSeat.getUser_id());
                }
                break;
            case R.id.img1:
            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
            case R.id.img7:
            case R.id.img8:
                // seatImages holds img1 to img8 in order, so this gives seat 1 to 8.
                onSeat(seatImages.indexOf(view) + 1);
                break;
            case R.id.imgShangmai:
                // No position: the server picks the first free seat.
                upMicrophone(me(), "");
                break;
            case R.id.imgXiamai:
                RxUtils.loading(commonModel.go_microphone(uid, me()), this)
                        .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean result) {
                                loadSeats();
                            }
                        });
                break;
            case R.id.imgGift:
                showGifts();
                break;
            case R.id.imgRight:
            case R.id.imgAdd:
                // 1: the owner's menu; 3: a visitor's (share, close, report).
                boolean owner = me().equals(uid);
                new RoomMoreDialog(this, owner ? 1 : 3).show();
                break;
            case R.id.img_room_players:
                new RoomOnlineWindow(this, commonModel, uid, tv_user_num.getText().toString(), 1).show();
                break;
            case R.id.imgPaimai:
            case R.id.view_wait_bt:
                new PaimaiWindow(this, commonModel, uid, tv_wait_num).showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.imgPaihang:
                startActivity(new Intent(this, RankActivity.class).putExtra("uid", uid));
                break;
            case R.id.imgCollection:
                // The selected state picks the call; it flips only on success, so a failed call
                // leaves the star as it was.
                RxUtils.loading(imgCollection.isSelected() ? commonModel.remove_mykeep(uid, me()) : commonModel.room_mykeep(uid, me()), this)
                        .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean bean) {
                                imgCollection.setSelected(!imgCollection.isSelected());
                            }
                        });
                break;
            case R.id.baoxiang:
                // One cat food (type 1); the sheet shows the user's diamonds.
                RxUtils.loading(commonModel.get_user_info(me()), this)
                        .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                            @Override
                            public void onNext(UserBean user) {
                                new SendMaoMaoGift(AdminHomeActivity.this, commonModel, 1, 1, user.getData().getMizuan()).show();
                            }
                        });
                break;
            case R.id.imgMessage:
            case R.id.view_chat_bar:
                showKeybord("", null);
                break;
            case R.id.imgBimai:
            case R.id.imgTing:
                // Mic / speaker mute toggle.
                view.setSelected(!view.isSelected());
                break;
            case R.id.imgMusic:
                llMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.viewTop:
                llMusic.setVisibility(View.GONE);
                break;
            case R.id.imgBiaoqing:
                rlEmoji.setVisibility(View.VISIBLE);
                break;
            case R.id.viewEnmojiTop:
                rlEmoji.setVisibility(View.GONE);
                break;
            case R.id.imgQingkong:
                // Clears only this device's list; other members keep their lines.
                messageAdapter.setNewData(new ArrayList<>());
                break;
            case R.id.more_message:
                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                break;
            default:
                break;
        }
    }

    /**
     * The name callbacks of RoomMessageAdapter pass the row's adapter position less one; this list
     * has no header row, so the message is at position + 1. Tapping a name starts a chat line
     * addressed to that user.
     */
    public void setFirstNameClick(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).getNickName(), null);
    }

    /** The receiver of a gift row (its first receiver). */
    public void setSecondNameClick(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).userInfo.get(0).nickname, null);
    }

    /** The second user of a guardian-CP / became-CP / co-mic row. */
    public void setSecondNameClickNew(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).toNickName, null);
    }

    /** The sender of an emoji row. */
    public void setOtherDataDialogUserId(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).getNickName(), null);
    }

    /**
     * Chat input, prefilled "@name " when a name is given; send adds the line to the chat, with
     * the @ target of the card's "@" (at) so that its name shows as a link.
     */
    private void showKeybord(String name, MessageBean at) {
        KeybordWindow window = new KeybordWindow(this, name);
        window.getBtn_ok().setOnClickListener(v -> {
            // Blank input sends nothing but still closes the window.
            String text = window.getEditMessage().getText().toString().trim();
            if (!text.isEmpty()) {
                MessageBean message = new MessageBean();
                message.setMessageType("1");
                message.setNickName(UserManager.getUser().getNickname());
                message.setUser_id(me());
                message.setMessage(text);
                // Only the @ name, color and id are taken from the card's bean.
                if (at != null) {
                    message.atName = at.atName;
                    message.atColor = at.atColor;
                    message.atId = at.atId;
                }
                // Shown here first; sendToRoom reaches the other members.
                showMessage(message);
                sendToRoom(message);
            }
            window.dismiss();
        });
        // KeybordWindow dims the room; undo it on close.
        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        window.showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the PK's countdown (svg_pk, pk_count_time) for its seconds; the more-menu then offers 关闭pk. At its end the PK is closed (close_pk). */
    private void startPk(int seconds) {
        // 0 turns the more-menu's tag 202 into closing the PK.
        isPkMode = 0;
        svg_pk.setVisibility(View.VISIBLE);
        pk_count_time.setVisibility(View.VISIBLE);
        // seconds * 1000L is long math, so large values don't overflow int; 300 s counts 300000 ms
        // in ticks of 1000 ms.
        pkTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                // 125000 ms left shows "02:05" (125000 / 60000 = 2, 125 % 60 = 5); 100 minutes or
                // more show three minute digits.
                pk_count_time.setText(String.format("%02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // Needed when tag 202 calls onFinish by hand: without cancel the ticks would go
                // on.
                cancel();
                RxUtils.loading(commonModel.close_pk(uid), AdminHomeActivity.this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only a successful close_pk resets; on error isPkMode stays 0 and the
                        // countdown stays shown.
                        isPkMode = 1;
                        svg_pk.setVisibility(View.GONE);
                        pk_count_time.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    /** Tags posted by the room's popups (RoomMoreDialog, RoomPlayerDialog, RoomOnlineWindow, GiftWindow, PkSetDialog). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstEvent event) {
        // Unknown tags are ignored.
        switch (event.getTag()) {
            case "114": // a gift sent from the gift panel: its row
                showMessage(event.getMessageBean());
                sendToRoom(event.getMessageBean());
                break;
            case "171": // a user's card, from the online list or an @name in the chat
                showCard(event.getMsg());
                break;
            case "172": // the owner puts the picked user on the seat tapped
                // pickedSeat comes from the owner's last tap on an empty seat.
                upMicrophone(event.getMsg(), pickedSeat);
                break;
            case "186": // private chat with the card's user, in the room (as the room's message list opens it)
                // cardUser is the user of the last card shown, so its name and avatar go with this
                // chat.
                new RoomChatOneDialog(this, commonModel, event.getMsg(), cardUser.getNickname(), cardUser.getHeadimgurl(), "").show(getSupportFragmentManager(), "");
                break;
            case "195": // the card user's gift wall: "id|headimgurl"
                // Limit 2 keeps any later '|' in the icon, so "12|a|b" gives "12" and "a|b"; a msg
                // without '|' throws at wall[1].
                String[] wall = event.getMsg().split("\\|", 2);
                startActivity(new Intent(this, GiftWallActivity.class).putExtra("id", wall[0]).putExtra("icon", wall[1]));
                break;
            case "175": // 音乐播放
                llMusic.setVisibility(View.VISIBLE);
                break;
            case "177": // 清空消息
                messageAdapter.setNewData(new ArrayList<>());
                break;
            case "179": // 关闭房间
                leaveRoom();
                break;
            case "182": // @ a user from the user card
                showKeybord(event.getMessageBean().atName, event.getMessageBean());
                break;
            case "198": // 房间模板
                new RoomTemplateDiaglog(this, RoomTemplateDiaglog.mode).show(getSupportFragmentManager(), "");
                break;
            case "202": // 开启/关闭pk
                // 1 means no PK runs, so the setup dialog opens; otherwise the running PK ends
                // now.
                if (isPkMode == 1) {
                    new PkSetDialog(this).show();
                } else {
                    // Ends the PK at once through the same close_pk path as the countdown's end.
                    pkTimer.onFinish();
                }
                break;
            case "204": // 开始pk, for the chosen minutes
                // The reply holds the seconds that startPk counts down.
                RxUtils.loading(commonModel.open_pk(uid, event.getMsg()), this).subscribe(new MessageHandleSubscriber<PkTimeBean>(mErrorHandler) {
                    @Override
                    public void onNext(PkTimeBean bean) {
                        startPk(bean.getData());
                    }
                });
                break;
            case "176": // 设置房间
                startActivity(new Intent(this, RoomSettingActivity.class).putExtra("uid", uid));
                break;
            case "181": // 管理员
                startActivity(new Intent(this, SetAdminActivity.class).putExtra("uid", uid));
                break;
            case "178": // 分享房间
                new FenXiangDialog(this, R.layout.fenxiang_view).showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
                break;
            case "180": // 举报房间
                startActivity(new Intent(this, ReportActivity.class).putExtra("uid", uid));
                break;
            case "199": // the chosen template: 1 is 2+8 seats, 2 is 2+6, 3 the radio
                // A msg that isn't a number throws here.
                RoomTemplateDiaglog.mode = Integer.parseInt(event.getMsg());
                // Any mode but 2, the radio's 3 included, keeps eight seats.
                seat_num = RoomTemplateDiaglog.mode == 2 ? 6 : 8;
                // Seats 7 and 8 (each seat's column holds its avatar's frame) only in the 2+8 template.
                for (View seat : Arrays.asList(img7, img8)) {
                    ((View) seat.getParent().getParent()).setVisibility(seat_num == 6 ? View.GONE : View.VISIBLE);
                }
                break;
            case "192": // 猫粮 bought in SendMaoMaoGift: the lucky cat's prizes
                // Number and type come from the choice made in SendMaoMaoGift.
                RxUtils.loading(commonModel.getAwardList(event.getMaoKindBean().getNumber(), uid, event.getMaoKindBean().getType()), this)
                        .subscribe(new MessageHandleSubscriber<OpenBoxBean>(mErrorHandler) {
                            @Override
                            public void onNext(OpenBoxBean bean) {
                                // Prizes "A" and "B" read "获得 A B"; no prizes leave just "获得".
                                StringBuilder prizes = new StringBuilder("获得");
                                for (OpenBoxBean.DataBean prize : bean.getData()) {
                                    prizes.append(' ').append(prize.getName());
                                }
                                showToast(prizes.toString());
                            }
                        });
                break;
            case "206": // PK records
                startActivity(new Intent(this, PkHistoryListActivity.class).putExtra("uid", uid));
                break;
            default:
                break;
        }
    }
}
