package com.minelio.play.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.minelio.play.R;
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
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.OpenBoxBean;
import com.minelio.play.bean.PkTimeBean;
import com.minelio.play.bean.UserBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.popup.KeybordWindow;
import com.minelio.play.popup.PaimaiWindow;
import com.minelio.play.popup.PkSetDialog;
import com.minelio.play.popup.RoomMoreDialog;
import com.minelio.play.popup.RoomOnlineWindow;
import com.minelio.play.popup.RoomTemplateDiaglog;
import com.minelio.play.popup.SendMaoMaoGift;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.RippleView;
import com.minelio.play.view.ShapeTextView;

import java.util.ArrayList;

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
    private String uid;
    private RoomMessageAdapter messageAdapter;
    private RoomEmojiPanel emojiPanel;
    private CountDownTimer pkTimer;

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
        // The basic 2+8 template and no PK until the room's data says otherwise.
        isPkMode = 1;
        seat_num = 8;
        RoomTemplateDiaglog.mode = 1;
        new RoomMusicPanel(this, commonModel, recyclerMusic, textMusicName, imgFront, imgStop, imgNext);
        emojiPanel = new RoomEmojiPanel(this, commonModel, rlEmoji, viewPager, indicator);
        RxUtils.loading(commonModel.get_paimai_count(uid), this).subscribe(new MessageHandleSubscriber<CountBean>(mErrorHandler) {
            @Override
            public void onNext(CountBean count) {
                tv_wait_num.setText("排麦 " + count.getData());
            }
        });
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgRight:
            case R.id.imgAdd:
                // 1: the owner's menu; 3: a visitor's (share, close, report).
                boolean owner = String.valueOf(UserManager.getUser().getUserId()).equals(uid);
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
                String me = String.valueOf(UserManager.getUser().getUserId());
                RxUtils.loading(imgCollection.isSelected() ? commonModel.remove_mykeep(uid, me) : commonModel.room_mykeep(uid, me), this)
                        .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean bean) {
                                imgCollection.setSelected(!imgCollection.isSelected());
                            }
                        });
                break;
            case R.id.baoxiang:
                // One cat food (type 1); the sheet shows the user's diamonds.
                RxUtils.loading(commonModel.get_user_info(String.valueOf(UserManager.getUser().getUserId())), this)
                        .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                            @Override
                            public void onNext(UserBean user) {
                                new SendMaoMaoGift(AdminHomeActivity.this, commonModel, 1, 1, user.getData().getMizuan()).show();
                            }
                        });
                break;
            case R.id.imgMessage:
            case R.id.view_chat_bar:
                showKeybord("");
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
        showKeybord(messageAdapter.getData().get(position + 1).getNickName());
    }

    /** The receiver of a gift row (its first receiver). */
    public void setSecondNameClick(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).userInfo.get(0).nickname);
    }

    /** The second user of a guardian-CP / became-CP / co-mic row. */
    public void setSecondNameClickNew(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).toNickName);
    }

    /** The sender of an emoji row. */
    public void setOtherDataDialogUserId(int position) {
        showKeybord(messageAdapter.getData().get(position + 1).getNickName());
    }

    /** Chat input, prefilled "@name " when a name is given; send adds the line to the chat. */
    private void showKeybord(String name) {
        KeybordWindow window = new KeybordWindow(this, name);
        window.getBtn_ok().setOnClickListener(v -> {
            String text = window.getEditMessage().getText().toString().trim();
            if (!text.isEmpty()) {
                MessageBean message = new MessageBean();
                message.setMessageType("1");
                message.setNickName(UserManager.getUser().getNickname());
                message.setUser_id(String.valueOf(UserManager.getUser().getUserId()));
                message.setMessage(text);
                messageAdapter.addData(message);
                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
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

    /** Shows the PK's countdown (svg_pk, pk_count_time) for its seconds; the more-menu then offers 关闭pk. */
    private void startPk(int seconds) {
        isPkMode = 0;
        svg_pk.setVisibility(View.VISIBLE);
        pk_count_time.setVisibility(View.VISIBLE);
        pkTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                pk_count_time.setText(String.format("%02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                cancel();
                isPkMode = 1;
                svg_pk.setVisibility(View.GONE);
                pk_count_time.setVisibility(View.GONE);
            }
        }.start();
    }

    /** Tags posted by the room's popups (RoomMoreDialog, RoomPlayerDialog, PkSetDialog). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstEvent event) {
        switch (event.getTag()) {
            case "175": // 音乐播放
                llMusic.setVisibility(View.VISIBLE);
                break;
            case "177": // 清空消息
                messageAdapter.setNewData(new ArrayList<>());
                break;
            case "179": // 关闭房间
                finish();
                break;
            case "182": // @ a user from the user card
                showKeybord(event.getMessageBean().atName);
                break;
            case "198": // 房间模板
                new RoomTemplateDiaglog(this, RoomTemplateDiaglog.mode).show(getSupportFragmentManager(), "");
                break;
            case "202": // 开启/关闭pk
                if (isPkMode == 1) {
                    new PkSetDialog(this).show();
                } else {
                    RxUtils.loading(commonModel.close_pk(uid), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                            pkTimer.onFinish();
                        }
                    });
                }
                break;
            case "204": // 开始pk, for the chosen minutes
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
                RoomTemplateDiaglog.mode = Integer.parseInt(event.getMsg());
                seat_num = RoomTemplateDiaglog.mode == 2 ? 6 : 8;
                break;
            case "192": // 猫粮 bought in SendMaoMaoGift: the lucky cat's prizes
                RxUtils.loading(commonModel.getAwardList(event.getMaoKindBean().getNumber(), uid, event.getMaoKindBean().getType()), this)
                        .subscribe(new MessageHandleSubscriber<OpenBoxBean>(mErrorHandler) {
                            @Override
                            public void onNext(OpenBoxBean bean) {
                                StringBuilder prizes = new StringBuilder("获得");
                                for (OpenBoxBean.DataBean prize : bean.getData()) {
                                    prizes.append(' ').append(prize.getName());
                                }
                                Toast.makeText(AdminHomeActivity.this, prizes, Toast.LENGTH_SHORT).show();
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
