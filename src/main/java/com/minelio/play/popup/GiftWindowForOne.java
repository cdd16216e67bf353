/*
 * Shows a bottom-anchored dialog for sending gifts to the single recipient described by sendInfo,
 * whose entry is preselected in a one-item recipient list. Tabs for regular gifts, stones,
 * backpack wares and box items each install their own pager adapter in viewPager, and the adapters
 * report a tapped item through the onItemChecked overloads, which record mPosition, mId and
 * related state. The send button reads mCurrentGiftType and the quantity label, checks the
 * recipient and CP rules, then sends through commonModel requests wrapped in RxUtils.loading or
 * opens a follow-up dialog. Results go out through GiftOperator messages and FirstEvent posts on
 * EventBus. The dialog registers with EventBus in its constructor and unregisters in dismiss, and
 * while registered it reacts to a close-window state message and to FirstEvent tags "163" and
 * "168".
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.BaoshiPagerAdapter;
import com.minelio.play.adapter.BeibaoPagerAdapter;
import com.minelio.play.adapter.GiftMiaoShuAdapter;
import com.minelio.play.adapter.GiftPagerAdapter;
import com.minelio.play.adapter.GiftUserNewAdapter;
import com.minelio.play.adapter.ShuijinPagerAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftInfo;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.MessageEvent;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.PLayerInfoBean;
import com.minelio.play.bean.PassGiftWallInfo;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.bean.StateMessage;
import com.minelio.play.http.HttpCallback;
import com.minelio.play.http.HttpUtil;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.DpUtil;
import com.minelio.play.utils.GiftOperator;
import com.minelio.play.activity.hx.ImageLoader;
import com.minelio.play.utils.ScreenDimenUtil;
import com.minelio.play.utils.SharedPreferencesUtils;
import com.minelio.play.utils.ToastUtil;
import com.minelio.play.view.MarqueeView;
import com.minelio.play.view.MyViewPager3;

import java.util.ArrayList;
import java.util.List;

import me.khrystal.library.widget.CircularHorizontalMode;
import me.khrystal.library.widget.ItemViewMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the four pager adapters' listener interfaces, so each adapter calls back into the
 * matching onItemChecked overload when the user picks an item.
 */
public class GiftWindowForOne extends Dialog implements GiftPagerAdapter.ActionListener, BaoshiPagerAdapter.ActionListener,
        BeibaoPagerAdapter.ActionListener, ShuijinPagerAdapter.ActionListener {

    /**
     * Horizontal list of recipients; initUser fills it with exactly one entry built from sendInfo.
     */
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    /**
     * Shows the balance from giftListBean, which getGiftList can refresh; tapping it opens
     * ChargeActivity.
     */
    @BindView(R.id.mizuan)
    TextView mizuan;
    /**
     * Page indicators; each show*List method rebuilds one RadioButton per adapter page, and
     * onPageSelected checks the child at the new page index.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Quantity label: "x1" by default and after every tab switch, or a bare number or "全部" picked
     * from GiftNumber2Window; getZengSongNum strips the "x" before the value is sent.
     */
    @BindView(R.id.liwushuliang)
    TextView liwushuliang;

    @BindView(R.id.liwu)
    TextView liwu;
    @BindView(R.id.baoshi)
    TextView baoshi;
    @BindView(R.id.beibao)
    TextView beibao;
    /**
     * Hidden in initUser because there is only one recipient, though chooseAllMics still handles
     * its clicks.
     */
    @BindView(R.id.quanmai)
    ImageView quanmai;

    @BindView(R.id.toubu_one)
    LinearLayout toubuOne;
    @BindView(R.id.zengsong)
    TextView zengsong;
    /**
     * Hosts whichever pager adapter the current tab installed; switching tabs replaces the
     * adapter.
     */
    @BindView(R.id.viewPager)
    MyViewPager3 viewPager;
    @BindView(R.id.liwu_di)
    ImageView liwuDi;
    @BindView(R.id.beibao_di)
    ImageView beibaoDi;
    @BindView(R.id.gift_recyclerview)
    RecyclerView giftRecyclerview;
    @BindView(R.id.gift_miaoshu)
    TextView gift_ms;
    @BindView(R.id.huoquzuan)
    TextView cz_view;
    /**
     * Quantity picker row; hidden when a ware with wares_type 3 is checked and shown again for
     * other items and tabs.
     */
    @BindView(R.id.item_choose_num)
    View item_choose_num;
    /**
     * Scrolls inside parentView with the settings applied in onCreate; showMoheInfo starts the
     * scroll.
     */
    @BindView(R.id.marquee_view2)
    MarqueeView marqueeView2;
    @BindView(R.id.marqueeLayout)
    LinearLayout parentView;
    @BindView(R.id.tv_xuyuanbang) TextView tv_xuyuanbang;//心愿榜
    /**
     * Visible only on the box tab; every other tab handler hides it.
     */
    @BindView(R.id.ll_xuyuanka)
    LinearLayout ll_xuyuanka;

    /**
     * Recipient passed by the caller: its id is the recipient user id (and must parse as an int in
     * initUser), and its gift id is the gift preselected on the gifts tab.
     */
    PassGiftWallInfo sendInfo;
    /**
     * 礼物列表
     */
    GiftPagerAdapter mGiftPagerAdapter;
    /**
     * Stone and backpack adapters are recreated on every switch to their tab, so any reference to
     * an older adapter goes stale.
     */
    BaoshiPagerAdapter mStoneGiftAdapter;
    BeibaoPagerAdapter mPackageGiftAdapter;
    /**
     * Id of the chosen item that sendGift posts; on the box tab it holds the box type instead, and
     * tab switches clear it before the new list is shown.
     */
    private String mId = ""; // 当前礼物id

    private GiftUserNewAdapter giftUserAdapter;//底下人的适配器
    private Context context;
    /**
     * Rebuilt on each send click with one comma-separated entry per recipient: the user id if
     * selected, otherwise "0"; for example a selected entry with id 42 followed by an unselected
     * one gives "42,0".
     */
    private String meiliList;
    /**
     * Tab selector used by both send paths: 0 gifts, 1 stones, 2 backpack wares, 4 box items; it
     * starts at 0 to match the gifts list shown by initBottomRecycler.
     */
    private int mCurrentGiftType = 0; // 礼物类型，默认为礼物

    /**
     * Supplies the request observables for sending gifts, buying boxes and loading the personal
     * center.
     */
    private CommonModel commonModel;

    @BindView(R.id.img_next)
    ImageView imgNext;//下一个

    /**
     * Shared data for all tabs; the show* methods replace a null list with an empty one and clear
     * every item's checked flag before building an adapter.
     */
    private GiftListBeanNew giftListBean;

    private GiftMiaoShuAdapter miaoAdapter;

    private LinearLayoutManager mLayoutManager;

    private ItemViewMode mItemViewMode;

    @BindView(R.id.shuijin)
    View shuijin;
    @BindView(R.id.shuijin_di)
    View shuijinDi;
    ShuijinPagerAdapter mShuijinAdapter;
    /**
     * Description panel for a box item; showMoheInfo shows it and the other onItemChecked
     * overloads hide it.
     */
    @BindView(R.id.shuijing_maoshu)
    View miaoshu;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_shuijin)
    TextView tv_shuijin;


    /**
     * Index into the current tab's list; it is shared by all tabs, so each send path compares it
     * to the list size before indexing.
     */
    private int mPosition; //选中礼物的位置
    /**
     * Box item last set by showMoheInfo; the box tab's send path returns early while it is null,
     * and buyGift reads its type, ware id, price and name.
     */
    GiftListBeanNew.DataBean.ShuiJinBean chooseMoheBean; //选中的礼物装宝


    /**
     * 发送礼物弹窗
     *
     * @param context       上下文
     * @param commonModel   model
     * @param giftListBean  礼物列表
     */
    public GiftWindowForOne(Context context, CommonModel commonModel, GiftListBeanNew giftListBean, PassGiftWallInfo sendInfo) {
        // Applies the nobackDialog style; the window size and position are set later in onCreate
        // once the window exists.
        super(context, R.style.nobackDialog);
        this.context=context;
        this.commonModel=commonModel;
        this.giftListBean = giftListBean;
        this.sendInfo = sendInfo;
        // Keeps this dialog subscribed to EventBus from construction until dismiss runs the
        // matching unregister.
        EventBus.getDefault().register(this);
    }

    /**
     * Exposes the quantity label so callers can read or change the chosen count.
     */
    public TextView getTextNum() {
        return liwushuliang;
    }

    /**
     * Linear search of the gifts list by id; returns the first match or null when none matches,
     * and each gift's id must be non-null because equals is called on it.
     */
    private GiftListBeanNew.DataBean.GiftsBean getGIftListBean(String id) {
        List<GiftListBeanNew.DataBean.GiftsBean> gifts = giftListBean.getData().getGifts();
        for (GiftListBeanNew.DataBean.GiftsBean giftsBean : gifts) {
            if (giftsBean.getId().equals(id)) {
                return giftsBean;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, and ButterKnife.bind must follow
        // it so the bound fields exist before initUser and initBottomRecycler use them.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gift_layout_pop);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A fixed width, bottom gravity and zero decor padding make the dialog sit flush on the
        // bottom edge of the screen.
        lp.width = Constant.W_WITH;
        lp.alpha = 1.0f;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // initUser runs first so the recipient adapter exists before any tab or send logic reads
        // giftUserAdapter.
        initUser(context);
        initBottomRecycler(context);

        // Scrolls upward at speed 10 with 15 px between child views, confined to parentView.
        marqueeView2.setParentView(parentView);
        marqueeView2.setScrollSpeed(10);
        marqueeView2.setScrollDirection(2); // 0 向左,1 向右,2 向上, 3 向下
        marqueeView2.setViewMargin(15);  // 子View的间隔

    }

    /**
     * Builds the single recipient entry from sendInfo and marks it selected, so the send button
     * works without a tap on the recipient; Integer.parseInt throws NumberFormatException if the
     * id is not a decimal integer.
     */
    private void initUser(Context context) {

        //设置麦位适配器------------------------------------------
        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        userRecyclerview.setLayoutManager(mLayoutManager);
        //设置礼物适配器
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        giftRecyclerview.setLayoutManager(giftLayoutManager);
        List<Microphone.DataBean.MicrophoneBean> microphoneBeanList = new ArrayList<>();
        Microphone.DataBean.MicrophoneBean singleMic = new Microphone.DataBean.MicrophoneBean();
        singleMic.setId(Integer.parseInt(sendInfo.getId()));
        singleMic.setUser_id(sendInfo.getId());
        singleMic.setHeadimgurl(sendInfo.getHeadImg());
        singleMic.isSelect = true;
        microphoneBeanList.add(singleMic);
        quanmai.setVisibility(View.GONE);   //单人时，隐藏全麦
        // The recipient adapter receives the one-entry list; both send paths later read this same
        // list back through getData.
        giftUserAdapter = new GiftUserNewAdapter(context, userRecyclerview, microphoneBeanList, false);
        userRecyclerview.setAdapter(giftUserAdapter);
    }

    private void initBottomRecycler(Context context) {

        // Keeps up to five pages on each side of the current page alive, so swiping between nearby
        // gift pages does not rebuild them.
        viewPager.setOffscreenPageLimit(5);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator group can have fewer children than the adapter has pages, for
                // example on the box tab, which builds none, so out-of-range positions are ignored
                // instead of casting a null child.
                if (radioGroup == null) {
                    return;
                }
                if (radioGroup.getChildCount() <= position) {
                    return;
                }
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        miaoAdapter = new GiftMiaoShuAdapter(context);
        giftRecyclerview.setAdapter(miaoAdapter);

        // Shows the balance from the list passed in; only getGiftList updates it later.
        mizuan.setText(giftListBean.getData().getMizuan());

        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        // Puts the gifts tab in its selected state to match mCurrentGiftType 0 before showGiftList
        // builds the list.
        liwu.setSelected(true);
        liwuDi.setVisibility(View.VISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.INVISIBLE);
        shuijinDi.setSelected(false);
        showGiftList();
    }

    /**
     * Builds the gifts tab: clears checked flags, creates GiftPagerAdapter with sendInfo's gift id
     * preselected, rebuilds one indicator per page, then jumps to the adapter's current page and
     * enables sending with mId set to that gift.
     */
    private void showGiftList() {

        if (giftListBean.getData().getGifts() == null) {
            giftListBean.getData().setGifts(new ArrayList<>());
        }
        List<GiftListBeanNew.DataBean.GiftsBean> gifts = giftListBean.getData().getGifts();
        for (GiftListBeanNew.DataBean.GiftsBean gift : gifts) {
            gift.setChecked(false);
        }

        // 生成礼物列表
        radioGroup.removeAllViews();
        mGiftPagerAdapter = new GiftPagerAdapter(context, gifts, sendInfo.getGiftId());
        mGiftPagerAdapter.setActionListener(this);
        viewPager.setAdapter(mGiftPagerAdapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = mGiftPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(
                    R.layout.view_gift_indicator, radioGroup, false);
            // Gives each indicator a distinct id, which RadioGroup uses to track its checked
            // child; for example page 2 gets id 10002.
            radioButton.setId(i + 10000);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }

        // 默认选中传入的礼物

        mId = sendInfo.getGiftId();
        // Moving to the preselected gift's page fires onPageSelected when the page changes, which
        // checks the matching indicator.
        viewPager.setCurrentItem(mGiftPagerAdapter.getCruPage());
        // Sending is enabled here because mId already holds the preselected gift, even though no
        // item has been tapped.
        zengsong.setEnabled(true);


    }

    /**
     * Builds the box tab; it adds no indicators, so the click handler hides radioGroup after
     * calling this.
     */
    private void showShuijin() {
        if (giftListBean.getData().getMh_data() == null) {
            giftListBean.getData().setMh_data(new ArrayList<>());
        }
        List<GiftListBeanNew.DataBean.ShuiJinBean> shuijins = giftListBean.getData().getMh_data();
        for (int i = 0; i < shuijins.size(); i++) {
            shuijins.get(i).setChecked(false);
        }


        mShuijinAdapter = new ShuijinPagerAdapter(context, shuijins);
        mShuijinAdapter.setActionListener(this);
        viewPager.setAdapter(mShuijinAdapter);
    }

    /**
     * Builds the stones tab with the same null-to-empty, clear-checked and indicator rebuild steps
     * as the gifts tab.
     */
    private void showBaoshiList() {
        if (giftListBean.getData().getBaoshi() == null) {
            giftListBean.getData().setBaoshi(new ArrayList<>());
        }
        List<GiftListBeanNew.DataBean.BaoshiBean> baoshis = giftListBean.getData().getBaoshi();
        for (GiftListBeanNew.DataBean.BaoshiBean baoshi : baoshis) {
            baoshi.setChecked(false);
        }
        // 生成礼物列表
        radioGroup.removeAllViews();
        mStoneGiftAdapter = new BaoshiPagerAdapter(context, baoshis);
        mStoneGiftAdapter.setActionListener(this);
        viewPager.setAdapter(mStoneGiftAdapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = mStoneGiftAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(
                    R.layout.view_gift_indicator, radioGroup, false);
            radioButton.setId(i + 10000);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }


    /**
     * Builds the backpack tab from my_wares in the same way; the send paths later index my_wares
     * with mPosition.
     */
    private void showBeibaoList() {
        if (giftListBean.getData().getMy_wares() == null) {
            giftListBean.getData().setMy_wares(new ArrayList<>());
        }
        List<GiftListBeanNew.DataBean.MyWaresBean> packagewares = giftListBean.getData().getMy_wares();
        for (GiftListBeanNew.DataBean.MyWaresBean packageware : packagewares) {
            packageware.setChecked(false);
        }


        // 生成礼物列表
        radioGroup.removeAllViews();
        mPackageGiftAdapter = new BeibaoPagerAdapter(context, packagewares);
        mPackageGiftAdapter.setActionListener(this);
        viewPager.setAdapter(mPackageGiftAdapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = mPackageGiftAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(
                    R.layout.view_gift_indicator, radioGroup, false);
            radioButton.setId(i + 10000);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }


    /**
     * Besides closing, restores the host window's alpha to 1 and unregisters from EventBus;
     * context must be a MyBaseArmActivity or the cast throws ClassCastException.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        MyBaseArmActivity baseActivity = (MyBaseArmActivity) context;
        WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        baseActivity.getWindow().setAttributes(lp);
        EventBus.getDefault().unregister(GiftWindowForOne.this);
    }


    //刷新米钻余额
    private void getGiftList() {
        // Requests the gift data for the current user and uses only the balance field from the
        // response to update mizuan.
        HttpUtil.getGiftList(String.valueOf(UserManager.getUser().getUserId()), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Object t) {
                JSONObject obj = (JSONObject) t;
                GiftListBeanNew.DataBean dataBean = JSON.parseObject(obj.toJSONString(), GiftListBeanNew.DataBean.class);
                if (dataBean != null) {
                    mizuan.setText(dataBean.getMizuan());

                }
            }
        });
    }


    /**
     * Turns the label into the value sent: "x10" becomes "10", while "全部" is returned unchanged.
     */
    private String getZengSongNum() {
        return liwushuliang.getText().toString().replace("x", "").trim();
    }

    /**
     * 礼物数量转换，取空格前的数量
     **/
    private String getChangeSongNum(String num) {
        // Keeps the text before the first space, so a picker entry such as "10 abc" becomes "10";
        // text without a space is returned whole.
        return num.split(" ")[0];
    }


    /**
     * Posts one gift request with gift id mId, the sender's id, sendInfo's id as recipient, the
     * count, and 2 for a backpack ware or 1 for a regular gift; on success it builds a GiftInfo
     * from the local gift matching mId plus the first returned recipient and hands both to
     * GiftOperator.
     */
    private void sendGift(String userId, List<Microphone.DataBean.MicrophoneBean> has_user, boolean isQuanMai) {
        String numStr;
        // "全部" on the backpack path means the whole stack: the count sent is the ware's num at
        // mPosition, and only one recipient is allowed.
        if (isQuanMai && liwushuliang.getText().toString().equals("全部")) {
            if (has_user.size() > 1) {
                ToastUtil.showToast(context, "全部只能选择一个人赠送");
                return;
            }
            numStr = "" + giftListBean.getData().getMy_wares().get(mPosition).getNum();
        } else {
            numStr = getZengSongNum();
        }

        RxUtils.loading(commonModel.gift_queue_new(mId, String.valueOf(UserManager.getUser().getUserId()), sendInfo.getId(), numStr,isQuanMai?2:1))
                .subscribe(new MessageHandleSubscriber<SendGemResult>() {
                    @Override
                    public void onNext(SendGemResult sendGemResult) {
                        ToastUtil.showToast(context, "赠送礼物成功！");
                        // The success toast is shown before this check, so it appears even when
                        // the response carries no recipients.
                        if(sendGemResult==null||sendGemResult.getData()==null||sendGemResult.getData().getRes().size()==0){
                            return;
                        }

                        GiftListBeanNew.DataBean.GiftsBean giftsBean = getGIftListBean(mId);
                        GiftInfo info = new GiftInfo();
                        info.setGiftImg(giftsBean.getImg());
                        info.setGiftNum(numStr);
                        info.setGiftId(giftsBean.getId());
                        info.setGiftName(giftsBean.getName());
                        info.setGiftBoxName("");  //盒子名字为空
                        PLayerInfoBean bean = new PLayerInfoBean();
                        bean.setHeadImg(sendGemResult.getData().getRes().get(0).getHeadimgurl());
                        bean.setNickName(sendGemResult.getData().getRes().get(0).getNickname());
                        bean.setId(sendGemResult.getData().getRes().get(0).getUserId());
                        GiftOperator.getInstance(getContext()).sendGiftMes(info,bean);
                        // After the message is handed to GiftOperator, a FirstEvent tagged "224"
                        // is posted, and a second one tagged "208" with the cry fields follows
                        // only when the response status is 1.
                        EventBus.getDefault().post(new FirstEvent("", "224"));

                        if (sendGemResult.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(sendGemResult.getData().getCry_name(),
                                    sendGemResult.getData().getCry_img(), sendGemResult.getData().getNum(), "208"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the base subscriber handle the error first, then shows the
                        // throwable's message as a toast.
                        super.onError(t);
                        ToastUtil.showToast(context, t.getMessage());
                    }
                });
    }

    /**
     * Builds a second chat message that copies display fields from messageBean, takes the sender
     * from loginData and the receiver from microphoneBean and resBeans, and posts it as FirstEvent
     * "170" with the given message type.
     */
    private void prepareForGiftPost(LoginData loginData, Microphone.DataBean.MicrophoneBean microphoneBean, com.minelio.play.bean.MessageBean messageBean
            , SendGemResult.DataBean.ResBeans resBeans, String type) {
        MessageBean messageBean1 = new MessageBean();
        messageBean1.setNickName(loginData.getNickname());
        messageBean1.setUser_id(loginData.getUserId() + "");
        messageBean1.headimgurl = loginData.getHeadimgurl();
        messageBean1.setMessage("");

        messageBean1.show_img = messageBean.show_img;
        messageBean1.show_gif_img = messageBean.show_gif_img;
        messageBean1.type = messageBean.type;
        messageBean1.giftNum = messageBean.giftNum;
        messageBean1.name = messageBean.name;
        messageBean1.toNickName = microphoneBean.getNickname() ;
        messageBean1.toUser_id = microphoneBean.getUser_id();
        messageBean1.toNick_color = resBeans.getNick_color();
        messageBean1.setMessageType(type);
        // The box name is copied only when present, so regular gifts leave it unset.
        if (messageBean.getBox_name() != null)
            messageBean1.setBox_name(messageBean.getBox_name());
        EventBus.getDefault().post(new FirstEvent(messageBean1, "170"));
    }

    /**
     * 赠送盲盒
     */
    private void sendMoheGift(SendGemResult.DataBean.ResBeans resBeans, GiftListBeanNew.DataBean.GiftsBean test_beans_item, Microphone.DataBean.MicrophoneBean test_beans_item1, String room_meili, SendGemResult.DataBean dataBean) {
        // isQuanMai stays true only when every recipient that has a head image and is not the
        // current user is selected; with the single preselected recipient it stays true, but the
        // one-entry userInfoList then sets it to false.
        boolean isQuanMai = true;
        for (Microphone.DataBean.MicrophoneBean data : giftUserAdapter.getData()) {
            if (TextUtils.isEmpty(data.getHeadimgurl()))
                continue;
            if (data.getUser_id().equals(UserManager.getUser().getUserId() + ""))
                continue;
            if (data.isSelect)
                continue;
            isQuanMai = false;
            break;
        }


        LoginData loginData = UserManager.getUser();
        com.minelio.play.bean.MessageBean messageBean = new MessageBean();
        messageBean.setUser_id(String.valueOf(loginData.getUserId()));
        messageBean.setNickName(loginData.getNickname());
        // Writes the on-screen x and y of the gift item's view into messageBean.location.
        test_beans_item.getView().getLocationOnScreen(messageBean.location);
        messageBean.show_img = test_beans_item.getShow_img();
        messageBean.show_gif_img = test_beans_item.getShow_img2();
        messageBean.type = test_beans_item.getType();
        messageBean.giftNum = resBeans.getNum();
        messageBean.e_name = test_beans_item.e_name;
        messageBean.name = test_beans_item.getName();
        messageBean.setIs_box("1");
        // Uses the box picked on the box tab, so chooseMoheBean must be set before a "168" event
        // arrives.
        messageBean.setBox_name(chooseMoheBean.getName());
        messageBean.setMessageType("4");
        messageBean.isQuanMai = isQuanMai;
        messageBean.setRoom_meili(room_meili);
        messageBean.r_hot = resBeans.getR_hot();
        messageBean.blue = dataBean.getBlue();
        messageBean.red = dataBean.getRed();
        List<MessageBean.Data> userInfoList = new ArrayList<>();
        MessageBean.Data data = new MessageBean.Data();
        data.nickname = test_beans_item1.getNickname();
        data.userId = test_beans_item1.getUser_id();
        data.nick_color = resBeans.getNick_color();
        userInfoList.add(data);
        if (userInfoList.size() == 1)
            messageBean.isQuanMai = false;
        messageBean.userInfo = userInfoList;
        messageBean.setRoom_meili(room_meili);
        EventBus.getDefault().post(new FirstEvent(messageBean, "114"));
        LogUtils.debugInfo("发送广播了============-=-=-=-=-=-=-=-=-=-=-=-");

        if ("1".equals(test_beans_item.getIs_play())) {
            prepareForGiftPost(UserManager.getUser(), test_beans_item1, messageBean, resBeans, "3");
        }

        dismiss();
    }

    /**
     * 赠送宝石
     */
    private void sendGemStone(String userId, List<Microphone.DataBean.MicrophoneBean> has_user, int nTag) {
        String numStr = getZengSongNum();
    }

    /**
     * 赠送宝藏礼物
     */
    private void sendGemStonePackage(String userId, List<Microphone.DataBean.MicrophoneBean> has_user, int nTag) {
    }

    /**
     * Send path reached through FirstEvent "163": it repeats the send button's recipient and CP
     * checks, but sends a CP gift through sendGemStone and dismisses instead of opening the
     * confirmation window.
     */
    private void peperSendGift() {
        List<Microphone.DataBean.MicrophoneBean> has_user = giftUserAdapter.getData();
        List<Microphone.DataBean.MicrophoneBean> select_item = new ArrayList<>();
        StringBuffer id = new StringBuffer();
        for (int i = 0; i < has_user.size(); i++) {
            if (TextUtils.isEmpty(has_user.get(i).getHeadimgurl())) continue;
            if (has_user.get(i).isSelect==true) {
                // Joins the selected recipients' ids with trailing commas; for example ids 5 and 9
                // give "5,9," and the substring below trims it to "5,9".
                id.append(has_user.get(i).getUser_id() + ",");
                select_item.add(has_user.get(i));
            }
        }
        if (TextUtils.isEmpty(id.toString())) {
            ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
            return;
        }

        String userId = id.toString().substring(0, id.toString().length() - 1);
        switch (mCurrentGiftType) {
            case 0: // 赠送礼物
                if (mPosition >= giftListBean.getData().getGifts().size())
                    return;
                // Item type 2 marks a CP gift, which may go to only one recipient with a quantity
                // of 1.
                if (giftListBean.getData().getGifts().get(mPosition).getItemType()==2) {
                    if (select_item.size() > 1) {
                        ToastUtil.showToast(context, "CP礼物只能送给一人！");
                        return;
                    }
                    if (Integer.parseInt(getZengSongNum())>1){
                        ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                        return;
                    }
                    sendGemStone(userId, select_item, 1);
                    dismiss();
                } else {

                    sendGift(userId, select_item, false);
                }
                // Gifts of type "2" close the dialog after the request starts; other gifts leave
                // it open.
                if (TextUtils.equals("2", giftListBean.getData().getGifts().get(mPosition).getType())) {
                    dismiss();
                }

                break;
            case 1: // 选择的是宝石

                dismiss();
                break;
            case 2: // 选择的是存鼓子  宝藏盒子
                if (mPosition >= giftListBean.getData().getMy_wares().size())
                    return;
                // The ware's wares_type selects the branch: 1 and 3 dismiss, and 2 sends as a gift
                // with the CP rules applied.
                int wares_type = giftListBean.getData().getMy_wares().get(mPosition).getWares_type();
                if (wares_type == 1) {//背包送的礼物
                    sendGemStonePackage(userId, select_item, mCurrentGiftType);
                    dismiss();
                } else if (wares_type == 2) {
                    int itemType = giftListBean.getData().getMy_wares().get(mPosition).getItemType(); // 1为普通礼物， 2为cp，
                    if (itemType == 2) {
                        if (select_item.size() > 1) {
                            ToastUtil.showToast(context, "CP礼物只能送给一人！");
                            return;
                        }
                        // "全部" skips the count check, which keeps Integer.valueOf from receiving
                        // non-numeric text.
                        if (!liwushuliang.getText().toString().equals("全部") && Integer.valueOf(getZengSongNum()) > 1) {
                            ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                            return;
                        }
                        sendGemStonePackage(userId, select_item, mCurrentGiftType);
                    } else {
                        sendGift(userId, select_item, true);
                    }
                    if (giftListBean.getData().getMy_wares().get(mPosition).getType() == 2) {
                        dismiss();
                    }


                } else if (wares_type == 3) {

                    dismiss();

                }


                break;
        }
    }

    /**
     * Opens the MakesureSendGift confirmation dialog on top of this one, leaving this dialog open.
     */
    private void showGiftWidow() {
        MakesureSendGift makesureSendGift=new MakesureSendGift(context);
        makesureSendGift.show();
    }

    /**
     * Dispatches every click bound by ButterKnife: tab switches, opening the charge screen, the
     * quantity picker, the send button and select-all.
     */
    @OnClick({R.id.mizuan, R.id.zengsong, R.id.liwu, R.id.baoshi, R.id.beibao, R.id.liwushuliang, R.id.huoquzuan,R.id.quanmai,R.id.shuijin, R.id.tv_xuyuanbang})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.liwu:
                // Tapping the tab that is already active does nothing, so its list and selection
                // are kept.
                if (mCurrentGiftType == 0)
                    return;
                mId = "";
                resetLiwuSelect();
                liwu.setSelected(true);
                liwuDi.setVisibility(View.VISIBLE);

                mCurrentGiftType = 0;
                // showGiftList runs next and re-enables the send button and sets mId back to
                // sendInfo's gift id, so the preselected gift can be sent at once.
                zengsong.setEnabled(false);
                showGiftList();
                radioGroup.setVisibility(View.VISIBLE);
                miaoshu.setVisibility(View.INVISIBLE);
                ll_xuyuanka.setVisibility(View.GONE);
                mizuan.setVisibility(View.VISIBLE);
                cz_view.setVisibility(View.VISIBLE);
                gift_ms.setVisibility(View.GONE);
                item_choose_num.setVisibility(View.VISIBLE);
                zengsong.setBackgroundResource(R.drawable.bg_gift_send);
                liwushuliang.setText("x1");
                break;
            case R.id.baoshi:
                // The stones tab is refused with a toast when there is no data or the stone list
                // is empty, before the active-tab check.
                if (giftListBean == null || giftListBean.getData() == null || giftListBean.getData().getBaoshi() == null || giftListBean.getData().getBaoshi().size() == 0) {
                    ToastUtil.showToast(context, "暂无宝石");
                    return;
                }
                if (mCurrentGiftType == 1)
                    return;
                mId = "";
                resetLiwuSelect();
                ll_xuyuanka.setVisibility(View.GONE);            //水晶 单人隐藏
                baoshi.setSelected(true);
                mCurrentGiftType = 1;
                zengsong.setEnabled(false);
                showBaoshiList();
                break;
            case R.id.beibao:
                // The backpack tab is refused with a toast when my_wares is null or empty.
                if (giftListBean == null || giftListBean.getData() == null || giftListBean.getData().getMy_wares() == null || giftListBean.getData().getMy_wares().size() == 0) {
                    ToastUtil.showToast(context, "我的背包空空如也~");
                    return;
                }
                if (mCurrentGiftType == 2)
                    return;
                mId = "";
                resetLiwuSelect();
                ll_xuyuanka.setVisibility(View.GONE);            //水晶 单人隐藏
                zengsong.setEnabled(false);

                shuijin.setSelected(false);
                beibao.setSelected(true);
                beibaoDi.setVisibility(View.VISIBLE);
                mCurrentGiftType = 2;
                showBeibaoList();
                radioGroup.setVisibility(View.VISIBLE);
                item_choose_num.setVisibility(View.VISIBLE);
                miaoshu.setVisibility(View.INVISIBLE);
                mizuan.setVisibility(View.GONE);
                cz_view.setVisibility(View.GONE);
                gift_ms.setVisibility(View.GONE);
                liwushuliang.setText("x1");
                break;
            // Both the balance label and the charge link open ChargeActivity with type 1.
            case R.id.mizuan:
            case R.id.huoquzuan:
                Intent intent = new Intent(context, ChargeActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.liwushuliang:
                // The label is reset to "x1" before the picker opens, so closing the picker
                // without a choice leaves a count of 1.
                liwushuliang.setText("x1");
                GiftNumber2Window window = new GiftNumber2Window(context,mCurrentGiftType);
                // Measuring with 0 specs (unspecified) gives the popup's natural size before it is
                // shown, which the x offset needs.
                window.getmMenuView().measure(0, 0);
                int popupWidth = window.getmMenuView().getMeasuredWidth(); // 下拉框的宽度
                int popupHeight = window.getmMenuView().getMeasuredHeight();
                int[] location = new int[2];
                imgNext.getLocationOnScreen(location);
                // Offsets from the left edge so the popup's center sits 97 dp from the right edge;
                // for example a 1080 px screen, 97 dp at density 3 (291 px) and a 300 px popup
                // give 1080 - (291 + 150) = 639.
                int recyclerX = ScreenDimenUtil.getInstance().getScreenWdith() - (DpUtil.dp2px(97) + popupWidth / 2);
                window.showAtLocation(imgNext, Gravity.BOTTOM | Gravity.LEFT, recyclerX, DpUtil.dp2px(45));
                window.getMyGrid().setOnItemClickListener((parent, view1, position, id) -> {
                    window.dismiss();//不见掉
                    String num = window.getGiftDiaAdapter().getList_adapter().get(position);
                    // "全部" is stored as is; any other entry is cut to its number, so the label
                    // then holds no "x", which getZengSongNum handles either way.
                    if (!num.equals("全部")){
                        num = getChangeSongNum(num);
                    }
                    liwushuliang.setText(num);
                });

                break;
            case R.id.zengsong:
                // Send button: collects selected recipients that have a head image, then branches
                // on mCurrentGiftType to send directly, ask for confirmation, or open a follow-up
                // dialog.
                List<Microphone.DataBean.MicrophoneBean> has_user = giftUserAdapter.getData();
                List<Microphone.DataBean.MicrophoneBean> select_item = new ArrayList<>();
                StringBuffer id = new StringBuffer();
                meiliList = "";
                for (int i = 0; i < has_user.size(); i++) {
                    if (!TextUtils.isEmpty(has_user.get(i).getHeadimgurl()) && has_user.get(i).isSelect==true) {
                        id.append(has_user.get(i).getUser_id() + ",");
                        select_item.add(has_user.get(i));
                    }
                    if (has_user.get(i).isSelect==true) {
                        meiliList += has_user.get(i).getUser_id();
                        meiliList += ",";
                    } else {
                        meiliList += "0";
                        meiliList += ",";
                    }
                }
                // has_user always holds the entry from initUser, so meiliList ends in a comma here
                // and trimming one character is in range.
                meiliList = meiliList.substring(0, meiliList.length() - 1);
                System.out.println("meiliList = " + meiliList);

                // With no selected recipient the id buffer is empty, so the user gets a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(id.toString())) {
                    ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                    return;
                }

                String userId = id.toString().substring(0, id.toString().length() - 1);
                switch (mCurrentGiftType) {
                    case 0: // 赠送礼物
                        if (mPosition >= giftListBean.getData().getGifts().size())
                            return;
                        // A CP gift is not sent here: after the one-recipient and quantity-1
                        // checks it only opens the confirmation window, and the return below keeps
                        // this dialog open.
                        if (giftListBean.getData().getGifts().get(mPosition).getItemType()==2) {
                            if (select_item.size() > 1) {
                                ToastUtil.showToast(context, "CP礼物只能送给一人！");
                                return;
                            }
                            if (Integer.parseInt(getZengSongNum())>1){
                                ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                                return;
                            }
                            showGiftWidow();
                        } else {

                            sendGift(userId, select_item, false);
                        }
                        if (giftListBean.getData().getGifts().get(mPosition).getItemType()==2) {
                            return;
                        }
                        // Any non-CP gift closes the dialog once sendGift has started its request.
                        GiftListBeanNew.DataBean.GiftsBean test_beans_item = giftListBean.getData().getGifts().get(mPosition);
                        if (TextUtils.equals("2", test_beans_item.getType())) {
                            dismiss();
                        }
                        dismiss();
                        break;
                    case 1: // 选择的是宝石

                        dismiss();
                        break;
                    case 2: // 选择的是存鼓子  宝藏盒子
                        if (mPosition >= giftListBean.getData().getMy_wares().size())
                            return;
                        int wares_type = giftListBean.getData().getMy_wares().get(mPosition).getWares_type();
                        if (wares_type == 1) {//背包送的礼物
                            sendGemStonePackage(userId, select_item, mCurrentGiftType);
                            dismiss();
                        } else if (wares_type == 2) {
                            int itemType = giftListBean.getData().getMy_wares().get(mPosition).getItemType(); // 1为普通礼物， 2为cp，
                            if (itemType == 2) {
                                if (select_item.size() > 1) {
                                    ToastUtil.showToast(context, "CP礼物只能送给一人！");
                                    return;
                                }
                                // "全部" skips the quantity check for CP wares because it is not a
                                // number.
                                if (!liwushuliang.getText().toString().equals("全部")){
                                    if (Integer.valueOf(getZengSongNum()) > 1) {
                                        ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                                        return;
                                    }

                                }
                                showGiftWidow();
                            } else {
                                // A non-CP ware sent as "全部" may go to only one recipient;
                                // sendGift checks this again.
                                if (select_item.size() > 1 && liwushuliang.getText().toString().equals("全部")) {
                                    ToastUtil.showToast(context, "全部只能选择一个人赠送！");
                                    return;
                                }
                                sendGift(userId, select_item, true);
                            }

                            GiftListBeanNew.DataBean.MyWaresBean resultBean = giftListBean.getData().getMy_wares().get(mPosition);
                            if (itemType == 2) {

                            } else {
                                List<GiftListBeanNew.DataBean.GiftsBean> gifts = giftListBean.getData().getGifts();
                                if (mPosition < gifts.size() && TextUtils.equals("2", gifts.get(mPosition).getType())) {
                                    dismiss();
                                }
                                dismiss();
                            }
                        } else if (wares_type == 3) {

                            // wareItemtype is the wares_type of the last checked ware; type 3
                            // opens the personal center and leaves this dialog open.
                            if (wareItemtype == 3) {//装饰
                                enterPersonCenter();
                            } else {
                                dismiss();
                            }

                        }


                        break;
                    // Box tab: what happens depends on two preference flags per user and box name,
                    // each defaulting to false.
                    case 4://装宝盒  (水晶面板 個人中心)

                        if (chooseMoheBean == null) {
                            return;
                        }

                        // This value is the recipient's user id, not a gift id; buyGift splits it
                        // on commas to count recipients, which gives 1 here.
                        String giftId = sendInfo.getId();
                        // Keys join the user id, the box name and a suffix; for user 7 and a box
                        // named "A" they are "7ADIRECT_SEND_MOHE" and "7ADIRECT_SEND_MOHE2".
                        boolean isSend = (boolean) SharedPreferencesUtils.getParam(context, UserManager.getUser().getUserId() + chooseMoheBean.getName() + "DIRECT_SEND_MOHE", false);
                        boolean isSend2 = (boolean) SharedPreferencesUtils.getParam(context, UserManager.getUser().getUserId() + chooseMoheBean.getName() + "DIRECT_SEND_MOHE2", false);
                        String num = getZengSongNum();
                        // The first flag off opens SendMoheGiftNew, the first on and second off
                        // opens SendMoheGift2New, and both on buy right away with buyGift.
                        if (!isSend) {
                            dismiss();
                            SendMoheGiftNew sendMoheGiftNew = new SendMoheGiftNew(context, commonModel, chooseMoheBean, giftListBean.getData().getMizuan(), giftId, num ,giftListBean.getData().getGifts());
                            sendMoheGiftNew.show();

                        } else {

                            if (!isSend2) {
                                dismiss();
                                SendMoheGift2New sendMoheGift2 = new SendMoheGift2New(context, commonModel, chooseMoheBean, giftId, num,giftListBean.getData().getGifts());
                                sendMoheGift2.show();
                            } else {
                                //直接发
                                buyGift(giftId);
                            }
                        }

                        break;
                }
                break;
            case R.id.quanmai://全麦
                chooseAllMics();
                break;
            // The box tab has no re-tap guard and no empty check; it hides radioGroup because
            // showShuijin builds no indicators.
            case R.id.shuijin:
                resetShuijinSelect();
                showShuijin();
                mCurrentGiftType = 4;
                radioGroup.setVisibility(View.INVISIBLE);
                ll_xuyuanka.setVisibility(View.VISIBLE);
                mizuan.setVisibility(View.VISIBLE);
                cz_view.setVisibility(View.VISIBLE);
                gift_ms.setVisibility(View.GONE);
                zengsong.setBackgroundResource(R.drawable.bg_gift_send);
                item_choose_num.setVisibility(View.VISIBLE);
                liwushuliang.setText("x1");
                break;
        }
    }
    /**
     * Loads the current user's personal center data and opens MyPersonalCenterActivity with sign
     * 0, an empty id and the returned data.
     */
    private void enterPersonCenter() {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId()+"",""))
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>() {
                    @Override
                    public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                        MyPersonalCebterBean.DataBean data = myPersonalCebterBean.getData();

                        Intent intent = new Intent(context, MyPersonalCenterActivity.class);
                        intent.putExtra("sign", 0);
                        intent.putExtra("id", "");
                        intent.putExtra("data", data);
                        ArmsUtils.startActivity(intent);
                    }
                });
    }
    /**
     * Toggles select-all: clearing deselects every entry, while selecting marks every entry with a
     * head image except the current user; the adapter is notified once per entry.
     */
    private void chooseAllMics() {
        List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
        if (quanmai.isSelected()) {
            quanmai.setSelected(false);
            for (Microphone.DataBean.MicrophoneBean  datum : data) {
                datum.isSelect = false;
                giftUserAdapter.notifyDataSetChanged();
            }
        } else {
            quanmai.setSelected(true);
            for (Microphone.DataBean.MicrophoneBean datum : data) {
                if (!TextUtils.isEmpty(datum.getHeadimgurl())) {
                    if (datum.getUser_id().equals(UserManager.getUser().getUserId() + "")) {
                        datum.isSelect = false;
                    } else {
                        datum.isSelect = true;
                    }
                }
                giftUserAdapter.notifyDataSetChanged();
            }
        }
    }

    private void buyGift(String gift_id) {
        // Counts recipients by commas: "5" gives 1 and "5,9" gives 2.
        int userCount = gift_id.split(",").length;
        // Integer.valueOf throws NumberFormatException if the label holds non-numeric text such as
        // "全部".
        int num = Integer.valueOf(getZengSongNum());

        RxUtils.loading(commonModel.buy_wareBox_new(chooseMoheBean.getType(), chooseMoheBean.getWareId() + "", chooseMoheBean.getPrice(), userCount, gift_id, num + ""))
                .subscribe(new MessageHandleSubscriber<SendGemResult>() {
                    @Override
                    public void onNext(SendGemResult jsonObject) {
                        // Posted before dismiss unregisters this dialog; receiveMsg handles tag
                        // "168" by announcing each received gift.
                        EventBus.getDefault().post(new FirstEvent(jsonObject, "168"));

                        List<SendGemResult.DataBean.ResBeans> res = jsonObject.getData().getRes();
                        // One GiftOperator message goes out per returned gift, each looked up
                        // locally by gift id, while the player shown always comes from the first
                        // result.
                        for (int i = 0; i < res.size(); i++) {
                            GiftInfo info = new GiftInfo();
                            GiftListBeanNew.DataBean.GiftsBean giftsBean = getGIftListBean(res.get(i).getGiftId()+"");
                            info.setGiftImg(giftsBean.getImg());
                            info.setGiftNum(res.get(i).getNum());
                            info.setGiftId(res.get(i).getGiftId()+"");
                            info.setGiftName(giftsBean.getName());
                            info.setGiftBoxName(chooseMoheBean.getName());
                            PLayerInfoBean bean = new PLayerInfoBean();
                            bean.setHeadImg(jsonObject.getData().getRes().get(0).getHeadimgurl());
                            bean.setNickName(jsonObject.getData().getRes().get(0).getNickname());
                            bean.setId(jsonObject.getData().getRes().get(0).getUserId());
                            GiftOperator.getInstance(getContext()).sendGiftMes(info,bean);
                        }

                        // The dialog closes before the status check, so the "208" event and the
                        // toast still follow the close.
                        dismiss();
                        if (jsonObject.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(jsonObject.getData().getCry_name(),
                                    jsonObject.getData().getCry_img(), jsonObject.getData().getNum(), "208"));
                        }
                        ToastUtil.showToast(context, "赠送成功");


                    }
                });

    }

    //重置选中的礼物类型
    private void resetLiwuSelect() {
        liwu.setSelected(false);
        baoshi.setSelected(false);
        beibao.setSelected(false);
        shuijin.setSelected(false);
        liwuDi.setVisibility(View.INVISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks only the box tab as selected and shows its underline.
     */
    private void resetShuijinSelect() {
        liwu.setSelected(false);
        baoshi.setSelected(false);
        beibao.setSelected(false);
        shuijin.setSelected(true);
        liwuDi.setVisibility(View.INVISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.VISIBLE);
    }

    //只保留第一个选中的麦位，取消其余麦位的勾选状态
    private void resetUser() {
        int positionTag = 0;
        List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
        for (Microphone.DataBean.MicrophoneBean datum : data) {
            if (datum.isSelect == true) {
                if (positionTag == 0) {
                    positionTag = 1;
                    continue;
                }
                datum.isSelect = false;
            }
        }
        giftUserAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the dialog when the event's state equals CLOSE_GIFT_WINDOW's state; the event must
     * carry a non-null state message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageEvent event) {
        if (event.getStateMessage().getState() == StateMessage.CLOSE_GIFT_WINDOW.getState()) {
            dismiss();
        }
    }


    /**
     * Routes tagged events: "163" runs peperSendGift, and "168" matches each returned gift to a
     * local gift by id and to a recipient by user id, then calls sendMoheGift; the tag must be
     * non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent first) {
        String type = first.getTag();
        if (type.equals("163")) {
            peperSendGift();
        } else if (type.equals("168")) {
            //盲盒购买成功，按返回的礼物逐个发送礼物消息
            SendGemResult data = first.getSendGemResult();
            List<SendGemResult.DataBean.ResBeans> res = data.getData().getRes();
            for (int i = 0; i < res.size(); i++) {
                String giftId = res.get(i).getGiftId()+"";
                List<GiftListBeanNew.DataBean.GiftsBean> gifts = giftListBean.getData().getGifts();
                for (GiftListBeanNew.DataBean.GiftsBean gift : gifts) {
                    if (gift.getId().equals(giftId)) {
                        List<Microphone.DataBean.MicrophoneBean> has_user = giftUserAdapter.getData();
                        for (int j = 0; j < has_user.size(); j++) {
                            // Entries without a user id cannot match a result and are skipped.
                            if (has_user.get(j).getUser_id()==null){
                                continue;
                            }else if (has_user.get(j).getUser_id().equals(res.get(i).getUserId())){
                                //说明是同一个人
                                sendMoheGift(res.get(i),gift,has_user.get(j),data.getMessage(),data.getData());
                                // Only the first recipient with a matching user id is announced,
                                // and the gift search stops at the first gift with that id.
                                break;
                            }
                        }
                        break;
                    }
                }
            }



        }
    }

    /**
     * Records the tapped gift's index and id for the send paths, enables sending and hides the box
     * description.
     */
    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.GiftsBean checked, int position) {

        mPosition = position;
        mId = checked.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
        if (checked.getItemType() == 2) {//如果选中的是CP礼物，则取消麦位的勾选状态
            resetUser();
        }
    }

    /**
     * Records the tapped stone's index and id and enables sending.
     */
    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.BaoshiBean checked, int position) {
        mPosition = position;
        mId = checked.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
    }

    //宝藏礼物点击
    private int wareItemtype = 1;

    /**
     * Records the ware and adjusts the panel: wares_type 3 turns the send button into a dress-up
     * button without a quantity row, other types restore the send style, and the ware's content
     * replaces the balance and charge views.
     */
    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.MyWaresBean checked, int position) {
        mPosition = position;
        mId = checked.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
        if (checked.getItemType() == 2) {//如果选中的是CP礼物，则取消麦位的勾选状态
            resetUser();
        }

        wareItemtype = checked.getWares_type();
        if (wareItemtype == 3) {
            zengsong.setText("装扮");
            item_choose_num.setVisibility(View.GONE);
            zengsong.setBackgroundResource(R.drawable.jianbian_gerenzhongxin);
        } else {
            zengsong.setText("赠送");
            item_choose_num.setVisibility(View.VISIBLE);
            zengsong.setBackgroundResource(R.drawable.bg_gift_send);
        }
        mizuan.setVisibility(View.GONE);
        cz_view.setVisibility(View.GONE);
        gift_ms.setVisibility(View.VISIBLE);
        gift_ms.setText(checked.getContent());

    }

    /**
     * Keeps exactly one box item checked by clearing all flags before checking the tapped one;
     * position must be within mh_data, and mId takes the box type as text.
     */
    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.ShuiJinBean checked, int position) {
        List<GiftListBeanNew.DataBean.ShuiJinBean> mh_data = giftListBean.getData().getMh_data();
        for (int i = 0; i < mh_data.size(); i++) {
            mh_data.get(i).setChecked(false);
        }
        //勾选当前选中的装宝
        mh_data.get(position).setChecked(true);
        mPosition = position;
        mId = "" + checked.getType();
        zengsong.setEnabled(true);

        showMoheInfo(checked, position);
    }

    private String moheName;

    /**
     * Fills the box description: splits giftimgs on commas and loads the first image, builds the
     * description text from the name and price, stores the box as chooseMoheBean and starts the
     * marquee.
     */
    private void showMoheInfo(GiftListBeanNew.DataBean.ShuiJinBean shuijin, int position) {
        List<String> imgsData = new ArrayList<>();
        String imgs = shuijin.getGiftimgs();
        // imgs must be non-null; the size check below is needed because an input such as ","
        // splits into an empty array.
        String[] split = imgs.split(",");
        for (int i = 0; i < split.length; i++) {
            imgsData.add(split[i]);
        }
        miaoshu.setVisibility(View.VISIBLE);
        moheName = shuijin.getName();

        String miaoshu = "开启" + moheName + "有机会获得价值" + shuijin.getGiftPrice() + "钻的";

        tv_shuijin.setText(miaoshu);
        tv_shuijin.setSelected(true);

        if (imgsData.size() > 0) {
            ImageLoader.getInstance().load(context, imgsData.get(0), iv_gift);
        }
        // Stores the box read by the box tab's send path and by buyGift.
        chooseMoheBean = shuijin;

        marqueeView2.startScroll();
    }


    /**
     * 选中麦位或者成员时
     */
    public void onItemChecked(Microphone.DataBean.MicrophoneBean data, int id) {
    }
}
