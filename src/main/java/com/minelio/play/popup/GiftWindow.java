/*
 * Builds a bottom popup over an AdminHomeActivity room for giving items to users on microphone
 * seats. It has a horizontal recipient list built from the seat beans and a paged ViewPager of
 * items with dot indicators, and tab clicks switch the pager between four lists held in
 * giftListBean (gifts, baoshi, my_wares, mh_data). Construction dims the host window, registers on
 * EventBus, builds the recipients and shows the gifts page, and dismiss undoes the dimming and the
 * registration. Item adapters report a pick through onItemChecked, which stores mPosition and mId.
 * The zengsong click then gathers the selected recipients and the count text and dispatches on
 * mCurrentGiftType to a CommonModel request, whose reply is posted back on EventBus as
 * MessageBean-carrying events. Incoming FirstEvent tags "163" and "168" run the direct-send and
 * per-recipient message paths.
 */
package com.minelio.play.popup;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.BaoshiPagerAdapter;
import com.minelio.play.adapter.BeibaoPagerAdapter;
import com.minelio.play.adapter.GiftMiaoShuAdapter;
import com.minelio.play.adapter.GiftPagerAdapter;
import com.minelio.play.adapter.GiftUserAdapter;
import com.minelio.play.adapter.ShuijinPagerAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.GuestMicrophone;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.MessageEvent;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.bean.StateMessage;
import com.minelio.play.http.HttpCallback;
import com.minelio.play.http.HttpUtil;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Arith;
import com.minelio.play.utils.DpUtil;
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
 * 礼物dialog
 */
public class GiftWindow extends PopupWindow implements GiftPagerAdapter.ActionListener,
        BaoshiPagerAdapter.ActionListener,
        BeibaoPagerAdapter.ActionListener,
        ShuijinPagerAdapter.ActionListener {

    /**
     * Handed to marqueeView2 through setParentView in the constructor, so the marquee scrolls
     * inside this layout.
     */
    @BindView(R.id.marqueeLayout)
    LinearLayout parentView;
    @BindView(R.id.marquee_view2)
    MarqueeView marqueeView2;

    /**
     * Count-picker row. It is hidden when a my_wares entry with wares_type 3 is picked, and shown
     * again by the tab clicks and by other ware picks.
     */
    @BindView(R.id.item_choose_num)
    View item_choose_num;

    /**
     * Detail panel for an mh_data entry. showMoheInfo makes it visible, and picking any other kind
     * of item or switching to the liwu or beibao tab hides it.
     */
    @BindView(R.id.shuijing_maoshu)
    View miaoshu;

    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    @BindView(R.id.tv_shuijin)
    TextView tv_shuijin;

    /**
     * Its selected state means "every seat with an avatar, other than the current user, is
     * chosen". chooseAllMics toggles it, and the recipient adapter listener recomputes it after
     * each tap.
     */
    @BindView(R.id.quanmai)
    ImageView quanmai;
    /**
     * Horizontal list backed by GiftMiaoShuAdapter, set up in initBottomRecycler.
     */
    @BindView(R.id.gift_recyclerview)
    RecyclerView giftRecyclerview;
    @BindView(R.id.liwu)
    TextView liwu;
    @BindView(R.id.baoshi)
    TextView baoshi;
    @BindView(R.id.beibao)
    TextView beibao;
    @BindView(R.id.shuijin)
    View shuijin;
    @BindView(R.id.liwu_di)
    ImageView liwuDi;
    @BindView(R.id.beibao_di)
    ImageView beibaoDi;
    @BindView(R.id.shuijin_di)
    View shuijinDi;
    /**
     * Item pager whose adapter is replaced on every tab switch, so any adapter reference stored
     * below only matches it while its tab is active.
     */
    @BindView(R.id.viewPager)
    MyViewPager3 viewPager;
    /**
     * Page dots, with one RadioButton per adapter page added in page order, so child index i is
     * the dot for page i, which onPageSelected relies on.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.mizuan)
    TextView mizuan;
    /**
     * Count text read by getZengSongNum. It holds forms like "x1", a bare number after a pick in
     * GiftNumber2Window, or "全部", which only bag sends accept.
     */
    @BindView(R.id.liwushuliang)
    TextView liwushuliang;
    /**
     * Send button, enabled by the onItemChecked callbacks and disabled again on a switch to the
     * liwu, baoshi or beibao tab until a new item is picked.
     */
    @BindView(R.id.zengsong)
    TextView zengsong;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.ll_xuyuanka)
    LinearLayout ll_xuyuanka;
    @BindView(R.id.tv_xuyuanbang)
    TextView tv_xuyuanbang;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.toubu_one)
    LinearLayout toubuOne;
    @BindView(R.id.gift_expire)
    TextView gift_expire;
    @BindView(R.id.huoquzuan)
    TextView cz_view;
    @BindView(R.id.gift_miaoshu)
    TextView gift_ms;
    @BindView(R.id.ll_miaoshu)
    LinearLayout ll_miaoshu;
    /**
     * Assigned in initUser, where it becomes userRecyclerview's layout manager, and replaced with
     * a new unattached manager in initBottomRecycler.
     */
    private LinearLayoutManager mLayoutManager;
    private ItemViewMode mItemViewMode;

    /**
     * Seat list. initUser reads index 0 as the first seat and indexes 1 through
     * AdminHomeActivity.seat_num as the rest, so it must hold at least seat_num + 1 entries.
     */
    private List<Microphone.DataBean.MicrophoneBean> mMicrophone;
    private AdminHomeActivity context;
    private GiftMiaoShuAdapter miaoAdapter;
    private GiftUserAdapter giftUserAdapter;
    private CommonModel commonModel;
    private GiftListBeanNew giftListBean;
    /**
     * Its user id is the second argument of every send request below and is also passed to
     * GiftUserAdapter. initUser may set its isSelect.
     */
    private Microphone.DataBean.MicrophoneBean microphoneBean;

    /**
     * Optional extra seat. When non-null, initUser copies it into a MicrophoneBean with type 1 so
     * it can sit in the same adapter list as the other seats.
     */
    private final GuestMicrophone.DataBean.MicrophoneBean guestMicrophoneBean;

    private String moheName;
    private String[] moheImgs;
    /**
     * An empty value puts every seat into the recipient list, while a user id keeps only the seats
     * whose user id matches it. It must not be null, since equals is called on it.
     */
    private String defaultId;//默认选中的用户id
    /**
     * Id of the gift that showGiftList preselects and copies into mId.
     */
    private String giftDefaultId;
    /**
     * Comma-separated list with one entry per seat, each a user id or "0". It is passed unchanged
     * to gift_queue, buy_wareBox and the SendMoheGift dialogs, and it is rebuilt either by the
     * zengsong click (empty defaultId) or by setMeiliArr.
     */
    private String meiliList;//魅力值  各麦位的用户id或0，逗号分隔
    /**
     * Anchor view for showAtLocation when the count picker opens.
     */
    private ImageView imgGift;

    public GiftWindow(AdminHomeActivity mContext,
                      List<Microphone.DataBean.MicrophoneBean> microphone,
                      String defaultId,
                      CommonModel commonModel,
                      GiftListBeanNew giftListBean,
                      Microphone.DataBean.MicrophoneBean microphoneBean,
                      GuestMicrophone.DataBean.MicrophoneBean guestMicrophoneBean,
                      ImageView imgGift,
                      String giftDefaultId) {
        // Order matters here: ButterKnife.bind must come before any bound field is touched, and
        // initUser must come before chooseAllMics because it creates giftUserAdapter.
        // giftListBean.getData() must be non-null for initBottomRecycler.
        super(mContext);
        this.context = mContext;
        this.mMicrophone = microphone;
        this.commonModel = commonModel;
        this.giftListBean = giftListBean;
        this.microphoneBean = microphoneBean;
        this.guestMicrophoneBean = guestMicrophoneBean;
        this.imgGift = imgGift;
        this.defaultId = defaultId;
        this.giftDefaultId = giftDefaultId;
        // Inflated with a null root, so the popup size comes from the setWidth and setHeight calls
        // that follow (full width, content height).
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.gift_layout_pop, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets taps outside the popup and the back key close it.
        // PopupWindow only reacts to outside touches when a background drawable is set, which the
        // next lines provide.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        dw.setAlpha(60);
        setBackgroundDrawable(dw);
        // Dims the whole activity to alpha 0.7 while the popup is up. dismiss sets it back to 1,
        // so every shown window has to go through dismiss to undo this.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);

        // Registration is paired with the unregister in dismiss. Until then this window receives
        // the MessageEvent and FirstEvent posts handled by the receiveMsg overloads.
        EventBus.getDefault().register(this);

        initUser(mContext, defaultId);
        initBottomRecycler(mContext);

        // quanmai starts unselected, so this selects every seat that has an avatar except the
        // current user's, overriding the isSelect values set in initUser for those seats. If no
        // other user has an avatar, it shows the empty-seat toast instead.
        chooseAllMics();

        // Scrolling only starts later, from showMoheInfo. The numbers below are passed straight to
        // MarqueeView.
        marqueeView2.setParentView(parentView);
        marqueeView2.setScrollSpeed(50);
        marqueeView2.setScrollDirection(2);
        marqueeView2.setViewMargin(15);

    }

    /**
     * Lets the owner read or set the count text from outside, using the same forms that
     * getZengSongNum parses.
     */
    public TextView getTextNum() {
        return liwushuliang;
    }

    /**
     * Returns 1 when defaultId is empty or equals userId, otherwise 0. For example, with defaultId
     * "" any user gives 1, and with defaultId "7" only "7" gives 1.
     */
    private int shouldAddToList(String userId) {

        if (defaultId.equals("")) {
            return 1;
        } else {
            if (defaultId.equals(userId)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Builds the recipient list: seat 0, then the optional guest seat, then seats 1 through
     * seat_num, keeping each only if it matches defaultId or defaultId is empty. The resulting
     * list is handed to GiftUserAdapter.
     */
    private void initUser(final AdminHomeActivity context, String defaultId) {
        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        userRecyclerview.setLayoutManager(mLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        giftRecyclerview.setLayoutManager(manager);

        List<Microphone.DataBean.MicrophoneBean> listNew = new ArrayList<>();
        // && binds tighter than ||, so seat 0 is added whenever defaultId is empty, without the
        // size and null checks, or else when it exists and its user id equals defaultId. With an
        // empty defaultId, mMicrophone therefore must not be empty.
        if (defaultId.equals("")
                || mMicrophone.size() != 0
                && mMicrophone.get(0) != null
                && mMicrophone.get(0).getUser_id() != null
                && mMicrophone.get(0).getUser_id().equals(defaultId)) {
            listNew.add(mMicrophone.get(0));
            // Marks the constructor's microphoneBean, not the list entry that was just added.
            microphoneBean.isSelect = true;
        }

        boolean flag2 = false;
        // flag2 ends true only when the guest copy is added to the list, and it is passed to
        // GiftUserAdapter as the guest-present flag.
        if (guestMicrophoneBean != null) {
            Microphone.DataBean.MicrophoneBean newBean = new Microphone.DataBean.MicrophoneBean();
            newBean.setHeadimgurl(guestMicrophoneBean.getHeadimgurl());
            newBean.setId(guestMicrophoneBean.getId());
            newBean.setIs_sound(guestMicrophoneBean.getIs_sound());
            newBean.setMic_color(guestMicrophoneBean.getMic_color());
            newBean.setNickname(guestMicrophoneBean.getNickname());
            newBean.setSex(guestMicrophoneBean.getSex());
            newBean.setShut_sound(guestMicrophoneBean.getShut_sound());
            newBean.setStatus(guestMicrophoneBean.getStatus());
            newBean.setTxk(guestMicrophoneBean.getTxk());
            newBean.setUser_id(guestMicrophoneBean.getUser_id());
            newBean.setType(1);
            newBean.isSelect = false;
            if (newBean.getUser_id() != null && newBean.getUser_id().equals(defaultId)) {
                newBean.isSelect = true;
                listNew.add(newBean);
                flag2 = true;
            } else if (defaultId.equals("")) {
                newBean.isSelect = true;
                flag2 = true;
                listNew.add(newBean);
                if (newBean.getUser_id() == null) {
                    newBean.isSelect = false;
                }
            }

        }

        // Walks seat indexes 1 through seat_num inclusive. For example, seat_num 8 visits indexes
        // 1 to 8, which needs at least 9 entries in mMicrophone.
        int countNum = AdminHomeActivity.seat_num;
        for (int j = 1; j < 1 + countNum; j++) {
            if (mMicrophone.get(j).getUser_id() != null && mMicrophone.get(j).getUser_id().equals(defaultId)) {
                listNew.add(mMicrophone.get(j));
                // Selects the first entry of listNew. When neither seat 0 nor the guest matched,
                // that entry is the seat just added. For example, defaultId "42" found only at
                // seat 3 gives listNew = [seat 3], which becomes selected.
                listNew.get(0).isSelect = true;

            } else if (defaultId.equals("")) {
                // With no default user, every seat is listed, and only seats with a user id start
                // selected.
                mMicrophone.get(j).isSelect = true;
                if (TextUtils.isEmpty(mMicrophone.get(j).getUser_id())) {
                    mMicrophone.get(j).isSelect = false;
                }
                listNew.add(mMicrophone.get(j));
            }
        }

        // After each tap, this recomputes the quanmai highlight by scanning the adapter beans that
        // have an avatar and are not the current user. Any one of them unselected turns it off.
        // For example, [A selected, B unselected, self] gives false.
        GiftUserAdapter.ActionListener actionListener = new GiftUserAdapter.ActionListener() {

            @Override
            public void onItemChecked(Microphone.DataBean.MicrophoneBean bean, int mPosition) {

                boolean isQuanXuan = true;
                for (Microphone.DataBean.MicrophoneBean bean1 : giftUserAdapter.getData()) {
                    if (!TextUtils.isEmpty(bean1.getHeadimgurl())) {
                        // Assumes any bean with an avatar also has a non-null user id. The same
                        // rule is repeated in disposeGiftSend, sendMoheGift and chooseAllMics.
                        if (!bean1.getUser_id().equals("" + UserManager.getUser().getUserId())) {
                            if (!bean1.isSelect) {
                                isQuanXuan = false;
                                break;
                            }
                        }
                    }
                }
                if (isQuanXuan) {
                    quanmai.setSelected(true);
                } else {
                    quanmai.setSelected(false);
                }

            }
        };


        // The adapter holds listNew itself, and the rest of the class reads and changes the
        // selection through giftUserAdapter.getData().
        giftUserAdapter = new GiftUserAdapter(context, userRecyclerview, listNew,
                flag2, microphoneBean.getUser_id());
        userRecyclerview.setAdapter(giftUserAdapter);
        giftUserAdapter.setActionListener(actionListener);
    }


    private void initBottomRecycler(AdminHomeActivity mContext) {
        // Keeps up to five pages on each side of the current one alive, so their item views
        // survive swipes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Checks the dot at the same index as the new page. This works because every show*
                // method that builds dots adds exactly one per adapter page, and the shuijin tab
                // hides the group instead.
                if (radioGroup != null) {
                    ((RadioButton) radioGroup.getChildAt(arg0)).setChecked(true);
                }

            }
        });
        miaoAdapter = new GiftMiaoShuAdapter(mContext);
        giftRecyclerview.setAdapter(miaoAdapter);
        // Shows the balance from the initial data. getGiftList refreshes it after gift sends.
        mizuan.setText(giftListBean.getData().getMizuan());
        mItemViewMode = new CircularHorizontalMode();
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The window opens on the liwu tab, which matches the default mCurrentGiftType of 0.
        liwu.setSelected(true);
        liwuDi.setVisibility(View.VISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.INVISIBLE);
        shuijinDi.setSelected(false);
        showGiftList();
    }

    /**
     * Set by the tab clicks: liwu sets 0, baoshi 1, beibao 2 and shuijin 4. Both send dispatchers
     * switch on it.
     */
    private int mCurrentGiftType = 0;//当前礼物类型
    /**
     * Empty means nothing is picked. For mh_data entries it holds the bean's type rather than an
     * id, and it is passed as the item id to gift_queue and send_baoshi.
     */
    private String mId = "";//选中礼物的Id

    /**
     * 选中礼物的位置
     */
    private int mPosition;

    /**
     * 展示礼物数据
     */
    private void showGiftList() {
        // Starting mId from giftDefaultId lets a preselected gift be sent without a tap. An empty
        // giftDefaultId leaves mId empty, so the send button stays as it was.
        mId = giftDefaultId;

        //列表展示礼物list
        if (giftListBean.getData().getGifts() == null) giftListBean.getData().setGifts(new ArrayList<>());
        List<GiftListBeanNew.DataBean.GiftsBean> gifts = giftListBean.getData().getGifts();
        // This local counter shadows the field, and the loop copies its value into this.mPosition
        // for the gift whose id matches. For example, ids [a, b, c] with giftDefaultId "b" give
        // field mPosition 1. With no match, the field keeps its earlier value.
        int mPosition = 0;

        //判定是否有默认选中项
        for (GiftListBeanNew.DataBean.GiftsBean mGift : gifts) {
            // Clears stale checked flags left by earlier openings, since the same bean objects are
            // reused.
            mGift.setChecked(false);

            if (!TextUtils.isEmpty(mId)) {
                if (mId.equals(mGift.getId())) this.mPosition = mPosition;
            }
            mPosition++;
        }

        //礼物展示轮播
        radioGroup.removeAllViews();
        // The adapter receives giftDefaultId and this window as its listener, so a tap comes back
        // through onItemChecked(GiftsBean, int).
        mGiftPagerAdapter = new GiftPagerAdapter(AdminHomeActivity.mContext, gifts, giftDefaultId);
        mGiftPagerAdapter.setActionListener(this);
        viewPager.setAdapter(mGiftPagerAdapter);
        LayoutInflater inflater = LayoutInflater.from(AdminHomeActivity.mContext);

        //上下页指示器
        for (int i = 0; i < mGiftPagerAdapter.getCount(); i++) {
            RadioButton tab = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, radioGroup, false);
            // Dot ids are i + 10000, for example 10002 for the third page, while onPageSelected
            // finds dots by child index.
            tab.setId(i + 10000);
            if (i == 0) {
                //默认第一页选中
                tab.setChecked(true);
            }
            radioGroup.addView(tab);
        }
        //视图选中第几页
        viewPager.setCurrentItem(mGiftPagerAdapter.getCruPage());

        if (!TextUtils.isEmpty(mId))
            zengsong.setEnabled(true);//礼物没选中没法赠送

    }

    ShuijinPagerAdapter mShuijinAdapter;

    private void showShuijin() {
        // A null mh_data list is replaced by an empty one so later reads, including onItemChecked,
        // need no null checks. No dots are built here because the shuijin click hides the dot
        // group.
        if (giftListBean.getData().getMh_data() == null) giftListBean.getData().setMh_data(new ArrayList<>());
        List<GiftListBeanNew.DataBean.ShuiJinBean> list = giftListBean.getData().getMh_data();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        mShuijinAdapter = new ShuijinPagerAdapter(AdminHomeActivity.mContext, list);
        mShuijinAdapter.setActionListener(this);
        viewPager.setAdapter(mShuijinAdapter);
    }

    /**
     * Set by showMoheInfo and null until an mh_data entry is picked. The zengsong case 4 returns
     * early while it is null, and buyGift and sendMoheGift read its name, type, ware id and price.
     */
    GiftListBeanNew.DataBean.ShuiJinBean chooseMoheBean;

    GiftPagerAdapter mGiftPagerAdapter;
    BaoshiPagerAdapter mStoneGiftAdapter;
    BeibaoPagerAdapter mPackageGiftAdapter;

    private void showBaoshiList() {
        // Same flow as showGiftList without a default pick: a null list becomes empty, flags are
        // cleared, and the adapter and one dot per page are rebuilt.
        if (giftListBean.getData().getBaoshi() == null) giftListBean.getData().setBaoshi(new ArrayList<>());
        List<GiftListBeanNew.DataBean.BaoshiBean> baoshi = giftListBean.getData().getBaoshi();
        for (GiftListBeanNew.DataBean.BaoshiBean bean : baoshi) {
            bean.setChecked(false);
        }
        radioGroup.removeAllViews();
        mStoneGiftAdapter = new BaoshiPagerAdapter(AdminHomeActivity.mContext, baoshi);
        mStoneGiftAdapter.setActionListener(this);
        viewPager.setAdapter(mStoneGiftAdapter);
        LayoutInflater inflater = LayoutInflater.from(AdminHomeActivity.mContext);

        //生成相应数量的小圆点
        for (int i = 0; i < mStoneGiftAdapter.getCount(); i++) {
            RadioButton tab = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, radioGroup, false);
            tab.setId(i + 10000);
            if (i == 0) {
                tab.setChecked(true);
            }
            radioGroup.addView(tab);
        }

    }

    private void showBeibaoList() {
        // Same flow for my_wares. A tap comes back through onItemChecked(MyWaresBean, int), which
        // also switches the send button between "赠送" and "装扮".
        if (giftListBean.getData().getMy_wares() == null) giftListBean.getData().setMy_wares(new ArrayList<>());
        List<GiftListBeanNew.DataBean.MyWaresBean> my_wares = giftListBean.getData().getMy_wares();
        for (GiftListBeanNew.DataBean.MyWaresBean bean : my_wares) {
            bean.setChecked(false);
        }
        radioGroup.removeAllViews();
        mPackageGiftAdapter = new BeibaoPagerAdapter(AdminHomeActivity.mContext, my_wares);
        mPackageGiftAdapter.setActionListener(this);
        viewPager.setAdapter(mPackageGiftAdapter);
        LayoutInflater inflater = LayoutInflater.from(AdminHomeActivity.mContext);

        //生成相应数量的小圆点
        for (int i = 0; i < mPackageGiftAdapter.getCount(); i++) {
            RadioButton tab = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, radioGroup, false);
            tab.setId(i + 10000);
            if (i == 0) {
                tab.setChecked(true);
            }
            radioGroup.addView(tab);

        }

    }

    public void dismiss() {
        // Besides closing, this restores the host window's alpha and drops the EventBus
        // registration, so events are no longer delivered here afterwards.
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取最新礼物列表
     */
    private void getGiftList() {
        // Fetches the list again but only refreshes the balance text. The callback casts data to
        // JSONObject and parses it as a DataBean, and a null parse leaves the text unchanged.
        HttpUtil.getGiftList(String.valueOf(UserManager.getUser().getUserId()), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                JSONObject jsonObject = (JSONObject) data;
                String json = jsonObject.toJSONString();
                GiftListBeanNew.DataBean dataBean = JSON.parseObject(json, GiftListBeanNew.DataBean.class);
                if (dataBean != null) {
                    mizuan.setText(dataBean.getMizuan());
                }

            }
        });
    }

    private String getZengSongNum() {
        // Strips "x" and spaces, so "x1" gives "1" and "x10" gives "10". "全部" comes back
        // unchanged, so callers that can see it check for it before parsing.
        return liwushuliang.getText().toString().replace("x", "").trim();
    }

    private String getChangeSongNum(String songNum) {
        // Keeps the text before the first space, for example "10 abc" gives "10". Text without a
        // space is returned whole.
        return songNum.split(" ")[0];
    }

    private void sendGift(String users, List<Microphone.DataBean.MicrophoneBean> listNew, boolean isBag) {
        // Queues a gift or bag item to the users in the comma string. On success, disposeGiftSend
        // posts the room message and, when the reply status is 1, a "208" event with the reply's
        // cry fields.
        String gift_num = "";
        // For a bag item with "全部", the whole stock is sent, which is only allowed for one
        // recipient. For example, a ware with num 7 sends "7".
        if (isBag && liwushuliang.getText().toString().equals("全部")) {
            //背包-赠送全部礼物，只能选择一个人
            if (listNew.size() > 1) {
                ToastUtil.showToast(context, "全部只能选择一个人赠送");
                return;
            }
            gift_num = giftListBean.getData().getMy_wares().get(mPosition).getNum() + "";
        } else {
            gift_num = getZengSongNum();
        }
        String finalGift_num = gift_num;
        // The last argument is 2 for bag items and 1 otherwise, and meiliList is sent as it stands
        // at this moment.
        RxUtils.loading(commonModel.gift_queue(mId, microphoneBean.getUser_id(), String.valueOf(UserManager.getUser().getUserId()), users, gift_num, meiliList, isBag ? 2 : 1))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {

                    @Override
                    public void onNext(SendGemResult result) {
                        // A null reply, null data or empty res list ends silently: no message is
                        // posted and no bag count changes.
                        if (result == null) return;
                        if (result.getData() == null) return;
                        if (result.getData().getRes().size() == 0) return;
                        //用户情况判断并且调用赠送接口
                        disposeGiftSend(result, listNew, isBag, users, finalGift_num);


                        //处理心愿会情况
                        if (result.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(
                                    result.getData().getCry_name(),
                                    result.getData().getCry_img(),
                                    result.getData().getNum(),
                                    "208"));
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }


    /**
     * 礼物
     *
     * @param result
     * @param listNew
     * @param isBag   是否是背包礼物
     * @param users
     * @param finalGift_num
     */

    private void disposeGiftSend(SendGemResult result, List<Microphone.DataBean.MicrophoneBean> listNew, boolean isBag, String users, String finalGift_num) {
        //判定全选
        boolean isQuanXuan = true;
        // Same all-selected rule as the adapter listener. The result becomes msg.isQuanMai, and is
        // cleared below when only one recipient was sent to.
        for (Microphone.DataBean.MicrophoneBean bean : giftUserAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                if (!bean.getUser_id().equals("" + UserManager.getUser().getUserId())) {
                    if (!bean.isSelect) {
                        isQuanXuan = false;
                        break;
                    }
                }
            }
        }
        LoginData user = UserManager.getUser();
        MessageBean msg = new MessageBean();
        msg.setUser_id(String.valueOf(user.getUserId()));
        msg.setNickName(user.getNickname());
        msg.setRoom_meili(result.getMessage());
        // The room heat value is taken from the first res entry only.
        msg.r_hot = result.getData().getRes().get(0).getR_hot();
        msg.blue = result.getData().getBlue();
        msg.red = result.getData().getRed();

        if (!isBag) {

            // The gift's on-screen view position is copied into msg.location, so the adapter must
            // already have bound a view for the gift at mPosition.
            GiftListBeanNew.DataBean.GiftsBean mifeng = giftListBean.getData().getGifts().get(mPosition);
            mifeng.getView().getLocationOnScreen(msg.location);
            msg.show_img = mifeng.getShow_img();
            msg.show_gif_img = mifeng.getShow_img2();
            msg.type = mifeng.getType();
            msg.giftNum = finalGift_num;
            msg.e_name = mifeng.e_name;
            msg.is_Play_all = mifeng.getIs_play();//是否是仪式
            msg.name = mifeng.getName();

            // Gifts of type "2" skip the balance refresh, while all other types fetch the list
            // again to update mizuan.
            if (!TextUtils.equals("2", mifeng.getType())) {
                //当前礼物不是仪式
                getGiftList();
            }

        } else {
            // If the bag is empty by the time the reply arrives, the window closes and no message
            // is posted.
            if(giftListBean.getData().getMy_wares().size() == 0) {
                dismiss();
                return;
            }
            GiftListBeanNew.DataBean.MyWaresBean bean = giftListBean.getData().getMy_wares().get(mPosition);
            msg.show_img = bean.getShow_img();
            msg.show_gif_img = bean.getShow_img2();
            msg.type = bean.getType() + "";
            msg.giftNum = finalGift_num;
            msg.is_Play_all = bean.getIs_play();//是否是仪式
            msg.name = bean.getName();
            // Subtracts the sent amount locally: num minus recipients times count. For example,
            // num 10, users "1,2,3" and count "2" give 10 - 3*2 = 4. A result at or below zero
            // removes the ware at mPosition from the list.
            if (bean.getType() != 2) {
                int currentNum = bean.getNum();
                String[] strs = users.split(",");
                if (strs.length > 0) {
                    currentNum = currentNum - strs.length * Arith.strToInt(finalGift_num);
                    if (currentNum <= 0) {
                        giftListBean.getData().getMy_wares().remove(mPosition);
                        if (giftListBean.getData().getMy_wares().size() == 0) {
                            dismiss();
                        } else {
                            mPackageGiftAdapter.notifyDataSetChanged();
                        }
                    }
                    bean.setNum(currentNum);
                    bean.setPrice("x" + currentNum);
                    mPackageGiftAdapter.notifyDataSetChanged();
                }
            }

        }

        msg.setMessageType("4");//表示赠送礼物
        msg.isQuanMai = isQuanXuan;
        List<MessageBean.Data> userInfo = new ArrayList<>();
        List<SendGemResult.DataBean.ResBeans> resBeans = result.getData().getRes();
        // If the server's res count differs from the recipient count, nothing is posted, although
        // any bag count change above has already been applied.
        if (resBeans.size() != listNew.size()) return;
        for (int i = 0; i < listNew.size(); i++) {
            Microphone.DataBean.MicrophoneBean microphoneBean = listNew.get(i);
            MessageBean.Data data1 = new MessageBean.Data();
            data1.nickname = microphoneBean.getNickname();
            data1.userId = microphoneBean.getUser_id();
            data1.nick_color = resBeans.get(i).getNick_color();
            data1.room_meili = resBeans.get(i).getRoom_meili();
            userInfo.add(data1);
            // Results pair with recipients by index. For items whose is_Play_all is "1", each
            // recipient also gets a separate "170" message through prepareForGiftPost.
            if ("1".equals(msg.is_Play_all)) {
                prepareForGiftPost(UserManager.getUser(), microphoneBean, msg, resBeans.get(i), "1");
            }

        }

        // A single recipient is never shown as an all-seat send, whatever the scan above found.
        if (userInfo.size() == 1) {
            msg.isQuanMai = false;
        }
        msg.userInfo = userInfo;
        EventBus.getDefault().post(new FirstEvent(msg, "114"));
        LogUtils.debugInfo("发送广播了============-=-=-=-=-=-=-=-=-=-=-=-");
    }

    /**
     * 在这之前对于数据进行处理
     *
     * @param loginData           用户信息
     * @param microphoneBean      接收礼物人的麦位信息
     * @param sendGiftMessageBean 送礼物信息
     * @param resBeans            返回的接收礼物人的信息
     * @param is_play_all         消息类型
     */
    private void prepareForGiftPost(LoginData loginData,
                                    Microphone.DataBean.MicrophoneBean microphoneBean,
                                    MessageBean sendGiftMessageBean,
                                    SendGemResult.DataBean.ResBeans resBeans, String is_play_all) {
        //这个方法是处理自己送给别人的礼物广播
        //构建一个新的对象
        MessageBean msg = new MessageBean();
        // Builds a one-recipient message from the sender's profile, the display fields of the
        // shared message and the recipient's seat and nick color, then posts it tagged "170". Its
        // message type is the passed string, "1" from disposeGiftSend and "3" from sendMoheGift.
        msg.setNickName(loginData.getNickname());
        msg.setUser_id(loginData.getUserId() + "");//赠送礼物的人的ID
        msg.headimgurl = loginData.getHeadimgurl();//赠送礼物的人的头像
        msg.setMessage("");
        msg.show_img = sendGiftMessageBean.show_img;
        msg.show_gif_img = sendGiftMessageBean.show_gif_img;
        msg.type = sendGiftMessageBean.type;
        msg.giftNum = sendGiftMessageBean.giftNum;
        msg.name = sendGiftMessageBean.name;
        msg.toNickName = microphoneBean.getNickname();//接收礼物的人的名字
        msg.toUser_id = microphoneBean.getUser_id();//接收礼物的人的ID
        msg.toNick_color = resBeans.getNick_color();//接收礼物的人的颜色
        if (sendGiftMessageBean.getBox_name() != null) {
            msg.setBox_name(sendGiftMessageBean.getBox_name());
        }
        msg.setMessageType(is_play_all);
        EventBus.getDefault().post(new FirstEvent(msg, "170"));
    }

    /**
     *  @param resBean            => 个人数据：当前受益用户Id等
     * @param maohzhiBean        => 礼物基础数据
     * @param chooseMicrophone   => 麦位数据
     * @param roomMeili          => 当房间人气值
     * @param sendGemResultDataBean
     */
    private void sendMoheGift(SendGemResult.DataBean.ResBeans resBean, GiftListBeanNew.DataBean.GiftsBean maohzhiBean, Microphone.DataBean.MicrophoneBean chooseMicrophone, String roomMeili, SendGemResult.DataBean sendGemResultDataBean) {

        // Called once per matched res entry from receiveMsg tag "168". It posts a "114" message
        // for one recipient, adds a "170" one when the gift's is_play is "1", and then closes the
        // window.
        boolean isQuanXuan = true;
        //计算是否全选
        for (Microphone.DataBean.MicrophoneBean bean : giftUserAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                if (!bean.getUser_id().equals("" + UserManager.getUser().getUserId())) {
                    if (!bean.isSelect) {
                        isQuanXuan = false;
                        break;
                    }
                }
            }
        }
        LoginData user = UserManager.getUser();
        final MessageBean msg = new MessageBean();
        msg.setUser_id(String.valueOf(user.getUserId()));
        msg.setNickName(user.getNickname());
        // Needs the gift bean's view to be bound, as in disposeGiftSend, because its screen
        // position goes into msg.location.
        maohzhiBean.getView().getLocationOnScreen(msg.location);
        msg.show_img = maohzhiBean.getShow_img();
        msg.show_gif_img = maohzhiBean.getShow_img2();
        msg.type = maohzhiBean.getType();
        msg.giftNum = resBean.getNum();
        msg.e_name = maohzhiBean.e_name;
        msg.name = maohzhiBean.getName();
        msg.r_hot = resBean.getR_hot();
        // Marks the message as coming from a box named after chooseMoheBean, so an mh_data entry
        // must have been picked before tag "168" arrives.
        msg.setIs_box("1");
        msg.setBox_name(chooseMoheBean.getName());
        msg.setMessageType("4"); //表示赠送礼物
        msg.isQuanMai = isQuanXuan;
        msg.setRoom_meili(roomMeili);
        msg.red = sendGemResultDataBean.getRed();
        msg.blue = sendGemResultDataBean.getBlue();

        List<MessageBean.Data> list = new ArrayList<>();

        MessageBean.Data data = new MessageBean.Data();
        data.nickname = chooseMicrophone.getNickname();
        data.userId = chooseMicrophone.getUser_id();
        data.nick_color = resBean.getNick_color();
        list.add(data);
        if (list.size() == 1) {
            msg.isQuanMai = false;
        }
        msg.userInfo = list;
        msg.setRoom_meili(roomMeili);
        EventBus.getDefault().post(new FirstEvent(msg, "114"));
        LogUtils.debugInfo("发送广播了============-=-=-=-=-=-=-=-=-=-=-=-");

        if ("1".equals(maohzhiBean.getIs_play())) {
            prepareForGiftPost(UserManager.getUser(), chooseMicrophone, msg, resBean, "3");
        }

        dismiss();
    }

    private void sendGemStonePackage(String users, List<Microphone.DataBean.MicrophoneBean> listNew, int type) {
        // Sends through send_baoshi with the user's token. Callers pass type 2 for bag items. The
        // message fields are read from my_wares at mPosition when the reply arrives, which is
        // after the caller has already dismissed the window.
        String gift_num = getZengSongNum();
        RxUtils.loading(commonModel.send_baoshi(mId, microphoneBean.getUser_id(),
                String.valueOf(UserManager.getUser().getToken()), users, gift_num, type))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {

                    @Override
                    public void onNext(SendGemResult result) {
                        // The success toast appears before the reply is checked. A null or empty
                        // reply then stops without posting.
                        ToastUtil.showToast(context, "发送成功");
                        if (result == null) return;
                        if (result.getData() == null) return;
                        if (result.getData().getRes().size() == 0) return;
                        //处理个人信息
                        //处理后台需要的信息
                        LoginData user = UserManager.getUser();
                        MessageBean msg = new MessageBean();
                        msg.setUser_id(String.valueOf(user.getUserId()));
                        msg.setNickName(user.getNickname());//发送方
                        msg.show_img = giftListBean.getData().getMy_wares().get(mPosition).getShow_img();
                        msg.type = giftListBean.getData().getMy_wares().get(mPosition).getType() + "";
                        msg.giftNum = gift_num;
                        msg.show_gif_img = giftListBean.getData().getMy_wares().get(mPosition).getShow_img2();
                        msg.setMessageType("4");
                        List<MessageBean.Data> list = new ArrayList<>();
                        List<SendGemResult.DataBean.ResBeans> resBeans = result.getData().getRes();
                        // As in disposeGiftSend, results pair with recipients by index, and any
                        // mismatch posts nothing.
                        if (resBeans.size() != listNew.size()) return;
                        for (int i = 0; i < listNew.size(); i++) {
                            Microphone.DataBean.MicrophoneBean bean = listNew.get(i);
                            MessageBean.Data data = new MessageBean.Data();
                            data.nickname = bean.getNickname();
                            data.userId = bean.getUser_id();
                            data.nick_color = resBeans.get(i).getNick_color();
                            list.add(data);
                        }
                        msg.userInfo = list;
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                        messageEvent.setObject(new Object[]{msg, result});
                        // Posted as a MessageEvent in the SEND_GEMSTONE state with the array
                        // [message, reply], not as a FirstEvent like the gift path.
                        EventBus.getDefault().post(messageEvent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }


    private void sendGemStone(String users, List<Microphone.DataBean.MicrophoneBean> listNew, int type) {
        // Same flow as sendGemStonePackage, but the display fields come from the gifts list. The
        // callers pass type 1.
        String gift_num = getZengSongNum();
        RxUtils.loading(commonModel.send_baoshi(mId, microphoneBean.getUser_id(),
                String.valueOf(UserManager.getUser().getToken()), users, gift_num, type))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {

                    @Override
                    public void onNext(SendGemResult result) {
                        ToastUtil.showToast(context, "发送成功");
                        if (result == null) return;
                        if (result.getData() == null) return;
                        if (result.getData().getRes().size() == 0) return;
                        //处理个人信息
                        //处理后台需要的信息
                        LoginData user = UserManager.getUser();
                        MessageBean msg = new MessageBean();
                        msg.setUser_id(String.valueOf(user.getUserId()));
                        msg.setNickName(user.getNickname());
                        msg.show_img = giftListBean.getData().getGifts().get(mPosition).getShow_img();
                        msg.type = giftListBean.getData().getGifts().get(mPosition).getType() + "";
                        msg.giftNum = gift_num;
                        msg.show_gif_img = giftListBean.getData().getGifts().get(mPosition).getShow_img2();
                        msg.setMessageType("4");
                        List<MessageBean.Data> list = new ArrayList<>();
                        List<SendGemResult.DataBean.ResBeans> resBeans = result.getData().getRes();
                        if (resBeans.size() != listNew.size()) return;
                        for (int i = 0; i < listNew.size(); i++) {
                            Microphone.DataBean.MicrophoneBean bean = listNew.get(i);
                            MessageBean.Data data = new MessageBean.Data();
                            data.nickname = bean.getNickname();
                            data.userId = bean.getUser_id();
                            data.nick_color = resBeans.get(i).getNick_color();
                            list.add(data);
                        }
                        msg.userInfo = list;
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                        messageEvent.setObject(new Object[]{msg, result});
                        EventBus.getDefault().post(messageEvent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    private void sendByk(String users, List<Microphone.DataBean.MicrophoneBean> listNew) {
        // Sends through send_byk without an item id. The message's count is read from the count
        // text again when the reply arrives, not from num.
        String num = getZengSongNum();
        RxUtils.loading(commonModel.send_byk(microphoneBean.getUser_id(),
                String.valueOf(UserManager.getUser().getToken()), users, num))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(context.mErrorHandler) {

                    @Override
                    public void onNext(SendGemResult result) {
                        ToastUtil.showToast(context, "发送成功");
                        if (result == null) return;
                        if (result.getData() == null) return;
                        if (result.getData().getRes().size() == 0) return;
                        //处理个人信息
                        //处理后台需要的信息
                        LoginData user = UserManager.getUser();
                        MessageBean msg = new MessageBean();
                        msg.setUser_id(String.valueOf(user.getUserId()));
                        msg.setNickName(user.getNickname());
                        msg.show_img = giftListBean.getData().getMy_wares().get(mPosition).getShow_img();
                        msg.type = giftListBean.getData().getMy_wares().get(mPosition).getType() + "";
                        msg.giftNum = getZengSongNum();
                        msg.setMessageType("4");
                        List<MessageBean.Data> list = new ArrayList<>();
                        List<SendGemResult.DataBean.ResBeans> resBeans = result.getData().getRes();
                        if (resBeans.size() != listNew.size()) return;
                        for (int i = 0; i < listNew.size(); i++) {
                            Microphone.DataBean.MicrophoneBean bean = listNew.get(i);
                            MessageBean.Data data = new MessageBean.Data();
                            data.nickname = bean.getNickname();
                            data.userId = bean.getUser_id();
                            data.nick_color = resBeans.get(i).getNick_color();
                            list.add(data);
                        }
                        msg.userInfo = list;
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setStateMessage(StateMessage.SEND_GEMSTONE);
                        messageEvent.setObject(new Object[]{msg, result});
                        EventBus.getDefault().post(messageEvent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 赠送当前选中的礼物
     */
    private void peperSendGift() {
        // Direct-send counterpart of the zengsong click, run by receiveMsg tag "163". It sends
        // item-type-2 items immediately instead of opening MakesureSendGift, and it does not
        // rebuild meiliList.
        List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
        StringBuffer mStringBuffer = new StringBuffer();
        List<Microphone.DataBean.MicrophoneBean> listNew = new ArrayList<>();
        for (Microphone.DataBean.MicrophoneBean bean : data) {
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                if (bean.isSelect) {
                    mStringBuffer.append(bean.getUser_id() + ",");
                    listNew.add(bean);
                }
            }
        }
        if (TextUtils.isEmpty(mStringBuffer.toString())) {
            ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
            return;
        }
        // Drops the trailing comma, for example "3,9," gives "3,9". The empty check above
        // guarantees there is one to drop.
        String users = mStringBuffer.toString().substring(0, mStringBuffer.toString().length() - 1);

        switch (mCurrentGiftType) {
            case 0://普通礼物
                //0.普通礼物   1.护宝     2.背包       4.水晶
                if (mPosition >= giftListBean.getData().getGifts().size()) return;
                if (giftListBean.getData().getGifts().get(mPosition).getItemType() == 2) {
                    if (listNew.size() > 1) {
                        ToastUtil.showToast(context, "CP礼物只能送给一人！");
                        return;
                    }
                    // parseInt fails on non-numeric text such as "全部", so this path expects a
                    // numeric count for gifts.
                    if (Integer.parseInt(getZengSongNum()) > 1) {
                        ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                        return;
                    }
                    sendGemStone(users, listNew, 1);
                    dismiss();
                } else {
                    sendGift(users, listNew, false);
                }

                // Gifts of type "2" also close the window here, after either kind of send.
                if (TextUtils.equals("2", giftListBean.getData().getGifts().get(mPosition).getType())) {
                    dismiss();
                }
                break;
            case 1://护宝
                dismiss();
                break;
            case 2://背包
                if (mPosition >= giftListBean.getData().getMy_wares().size()) return;
                // wares_type picks the request: 1 goes to send_baoshi, 2 to send_baoshi for item
                // type 2 or gift_queue otherwise, and 3 to send_byk.
                int type = giftListBean.getData().getMy_wares().get(mPosition).getWares_type();
                switch (type) {
                    case 1://宝石
                        sendGemStonePackage(users, listNew, 2);
                        dismiss();
                        break;
                    case 2://背包
                        int item_type = giftListBean.getData().getMy_wares().get(mPosition).getItemType();
                        if (item_type == 2) {
                            if (listNew.size() > 1) {
                                ToastUtil.showToast(context, "CP礼物只能送给一人！");
                                return;
                            }

                            if (!liwushuliang.getText().toString().equals("全部") && Integer.valueOf(getZengSongNum()) > 1) {
                                ToastUtil.showToast(context, "赠送CP礼物数量只能为1");
                                return;
                            }

                            sendGemStonePackage(users, listNew, 2);

                        } else {
                            sendGift(users, listNew, true);
                        }

                        if (giftListBean.getData().getMy_wares().get(mPosition).getType() == 2) {
                            dismiss();
                        }
                        break;
                    case 3:
                        sendByk(users, listNew);
                        dismiss();
                        break;
                }
                break;
        }
    }

    private void showGiftWidow() {
        // Confirmation dialog shown for item-type-2 gifts instead of sending straight away.
        new MakesureSendGift(context).show();
    }

    /**
     * 跳转到明信片
     */
    private void enterPersonCenter() {

        // Loads the current user's personal-center data and opens MyPersonalCenterActivity with
        // sign 0, an empty id and that data. The popup stays open.
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", ""))//获取主页信息
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(AdminHomeActivity.mContext.mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean data) {
                        MyPersonalCebterBean.DataBean mData = data.getData();
                        Intent intent = new Intent(AdminHomeActivity.mContext, MyPersonalCenterActivity.class);
                        intent.putExtra("sign", 0);
                        intent.putExtra("id", "");
                        intent.putExtra("data", mData);
                        ArmsUtils.startActivity(intent);
                    }
                });


    }

    /**
     * wares_type of the last picked my_wares entry, starting at 1. When it is 3, the send button
     * reads "装扮" and opens the personal center instead of sending.
     */
    private int wareItemtype = 1;

    @OnClick({R.id.shuijin, R.id.tv_xuyuanbang, R.id.huoquzuan, R.id.mizuan, R.id.quanmai,
            R.id.liwu, R.id.baoshi, R.id.beibao, R.id.zengsong, R.id.liwushuliang})
    public void onViewClicked(View view) {

        // Single click handler for the tabs, the count picker, the balance views, quanmai and the
        // send button.
        switch (view.getId()) {
            //水晶
            case R.id.shuijin:
                // Unlike the other tabs, there is no early return here, so each click rebuilds the
                // mh_data adapter and clears its checked flags. The dot group is hidden because
                // showShuijin builds no dots.
                resetShuijinSelect();
                showShuijin();

                mCurrentGiftType = 4;
                radioGroup.setVisibility(View.INVISIBLE);
                ll_xuyuanka.setVisibility(View.VISIBLE);
                mizuan.setVisibility(View.VISIBLE);
                cz_view.setVisibility(View.VISIBLE);
                gift_ms.setVisibility(View.GONE);
                ll_miaoshu.setVisibility(View.GONE);
                zengsong.setBackgroundResource(R.drawable.bg_gift_send);
                item_choose_num.setVisibility(View.VISIBLE);
                liwushuliang.setText("x1");
                break;
            //许愿榜
            case R.id.tv_xuyuanbang:
                // Shown through the host's support fragment manager.
                XuyuanbangListDialog xuyuanbangListDialog = new XuyuanbangListDialog(AdminHomeActivity.mContext);
                xuyuanbangListDialog.show(context.getSupportFragmentManager(), "");
                break;
            //获取钻石
            case R.id.huoquzuan:
            case R.id.mizuan:
                // Opens the charge screen with extra type 1, sliding in from the right.
                Intent intent = new Intent(context, ChargeActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);
                if (context instanceof AdminHomeActivity) {
                    context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            //礼物-数量选择框
            case R.id.liwushuliang:
                // Resetting to "x1" first means that closing the picker without a pick leaves a
                // count of 1.
                liwushuliang.setText("x1");//恢复默认为1

                GiftNumber2Window giftWindow = new GiftNumber2Window(context, mCurrentGiftType);
                // Measured with UNSPECIFIED specs so its natural size is known before it is shown.
                giftWindow.getmMenuView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int x = giftWindow.getmMenuView().getMeasuredWidth();
                int y = giftWindow.getmMenuView().getMeasuredHeight();

                int[] location = new int[2];
                imgGift.getLocationOnScreen(location);//这种方法获取的x轴是全局的坐标

                // Anchored 45dp above the bottom, with the popup's centre 97dp from the right
                // edge. For example, a 1080px-wide screen at density 3 with a 300px-wide popup
                // gives x = 1080 - (291 + 150) = 639.
                giftWindow.showAtLocation(imgGift,
                        Gravity.BOTTOM | Gravity.LEFT,
                        ScreenDimenUtil.getInstance().getScreenWdith() - (DpUtil.dp2px(97) + (x / 2)),
                        DpUtil.dp2px(45));
                giftWindow.getMyGrid().setOnItemClickListener((parent, view1, position, id) -> {
                    giftWindow.dismiss();
                    // A pick closes the picker. "全部" is kept whole, and any other entry is cut to
                    // its first token, so the count text ends up as a bare number.
                    String num = giftWindow.getGiftDiaAdapter().getList_adapter().get(position);
                    if (!num.equals("全部")) {
                        num = getChangeSongNum(num);
                    }
                    liwushuliang.setText(num);
                });
                break;
            //礼物
            case R.id.liwu:
                // Already on this tab means nothing to do. Otherwise the pick is cleared and send
                // disabled before showGiftList, which may restore giftDefaultId and enable send
                // again.
                if (mCurrentGiftType == 0) return;
                mId = "";
                resetLiwuSelect();
                liwu.setSelected(true);
                liwuDi.setVisibility(View.VISIBLE);

                mCurrentGiftType = 0;
                zengsong.setEnabled(false);
                showGiftList();
                radioGroup.setVisibility(View.VISIBLE);
                miaoshu.setVisibility(View.INVISIBLE);
                ll_xuyuanka.setVisibility(View.GONE);
                mizuan.setVisibility(View.VISIBLE);
                cz_view.setVisibility(View.VISIBLE);
                gift_ms.setVisibility(View.GONE);
                ll_miaoshu.setVisibility(View.GONE);
                item_choose_num.setVisibility(View.VISIBLE);
                zengsong.setBackgroundResource(R.drawable.bg_gift_send);
                liwushuliang.setText("x1");
                break;
            //护宝
            case R.id.baoshi:
                // The tab is refused with a toast when there is no baoshi data, and the current
                // tab stays as it was.
                if (giftListBean == null || giftListBean.getData() == null
                        || giftListBean.getData().getBaoshi() == null
                        || giftListBean.getData().getBaoshi().size() == 0) {
                    ToastUtil.showToast(this.context, "暂无宝石");
                    return;
                }
                if (mCurrentGiftType == 1) return;
                mId = "";
                resetLiwuSelect();
                ll_xuyuanka.setVisibility(View.GONE);
                baoshi.setSelected(true);
                mCurrentGiftType = 1;
                zengsong.setEnabled(false);
                showBaoshiList();
                break;
            //背包
            case R.id.beibao:
                // The tab is refused with a toast when the bag is empty, so the beibao adapter is
                // never built for an empty list.
                if (giftListBean == null || giftListBean.getData() == null
                        || giftListBean.getData().getMy_wares() == null
                        || giftListBean.getData().getMy_wares().size() == 0) {
                    ToastUtil.showToast(this.context, "我的背包空空如也~");
                    return;
                }
                if (mCurrentGiftType == 2) return;
                mId = "";
                resetLiwuSelect();
                ll_xuyuanka.setVisibility(View.GONE);
                zengsong.setEnabled(false);
                shuijin.setSelected(false);
                beibao.setSelected(true);
                beibaoDi.setVisibility(View.VISIBLE);

                mCurrentGiftType = 2;
                showBeibaoList();
                radioGroup.setVisibility(View.VISIBLE);
                item_choose_num.setVisibility(View.VISIBLE);
                miaoshu.setVisibility(View.INVISIBLE);
                // The balance and charge views are hidden on the bag tab, because bag items are
                // not paid from the balance.
                mizuan.setVisibility(View.GONE);
                cz_view.setVisibility(View.GONE);
                gift_ms.setVisibility(View.GONE);
                ll_miaoshu.setVisibility(View.GONE);
                liwushuliang.setText("x1");
                break;
            //全麦
            case R.id.quanmai:
                chooseAllMics();
                break;
            //赠送
            case R.id.zengsong:
                List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
                List<Microphone.DataBean.MicrophoneBean> listNew = new ArrayList<>();
                StringBuffer mStringBuffer = new StringBuffer();

                // Rebuilt only when no default user was given: one entry per adapter bean, the
                // user id if selected and "0" otherwise. For example, [id 5 selected, unselected,
                // id 8 selected] gives "5,0,8". With a default user, the value from setMeiliArr is
                // kept.
                if (TextUtils.isEmpty(defaultId)) {
                    meiliList = "";
                    for (Microphone.DataBean.MicrophoneBean photoneBean : data) {
                        if (photoneBean.isSelect) {
                            meiliList += photoneBean.getUser_id();
                            meiliList += ",";
                        } else {

                            meiliList += "0";
                            meiliList += ",";
                        }
                    }
                    meiliList = meiliList.substring(0, meiliList.length() - 1);
                }

                // Recipients are the selected beans that have an avatar. Selected beans without
                // one are left out of users but still counted in meiliList.
                for (Microphone.DataBean.MicrophoneBean bean : data) {
                    if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                        if (bean.isSelect) {
                            mStringBuffer.append(bean.getUser_id() + ",");
                            listNew.add(bean);
                        }
                    }
                }

                System.out.println("meiliList = " + meiliList);

                if (TextUtils.isEmpty(mStringBuffer.toString())) {
                    ToastUtil.showToast(this.context, "请选择要送的麦位或者用户！");
                    return;
                }
                String users = mStringBuffer.toString().substring(0, mStringBuffer.toString().length() - 1);
            {
                switch (mCurrentGiftType) {
                    case 0:   //0.普通礼物   1.护宝     2.背包       4.水晶
                        // mPosition may still index a list from another tab, so the range is
                        // checked before reading gifts.
                        if (mPosition >= giftListBean.getData().getGifts().size()) return;
                        // Item-type-2 gifts need exactly one recipient and a count of 1. They then
                        // open the confirmation dialog instead of sending.
                        if (giftListBean.getData().getGifts().get(mPosition).getItemType() == 2) {
                            if (listNew.size() > 1) {
                                ToastUtil.showToast(this.context, "CP礼物只能送给一人！");
                                return;
                            }

                            if (Integer.valueOf(getZengSongNum()) > 1) {
                                ToastUtil.showToast(this.context, "赠送CP礼物数量只能为1");
                                return;
                            }

                            showGiftWidow();

                        } else {
                            sendGift(users, listNew, false);
                        }
                        // Only non-item-type-2 gifts close the window right after sending, so the
                        // confirmation dialog opens with the popup still present.
                        GiftListBeanNew.DataBean.GiftsBean mStoneGift = giftListBean.getData().getGifts().get(mPosition);
                        if(mStoneGift.getItemType() != 2) {
                            String type = mStoneGift.getType();
                            if (TextUtils.equals("2", type)) {
                                dismiss();
                            }
                            dismiss();
                        }
                        break;
                    // The baoshi tab sends no request from here and only closes the window.
                    case 1:   //护宝
                        dismiss();
                        break;
                    case 2:   //背包
                        if (mPosition >= giftListBean.getData().getMy_wares().size()) return;
                        int type2 = giftListBean.getData().getMy_wares().get(mPosition).getWares_type();
                        switch (type2) {
                            case 1://宝石
                                sendGemStonePackage(users, listNew, 2);
                                dismiss();
                                break;
                            case 2://背包
                                int item_type = giftListBean.getData().getMy_wares().get(mPosition).getItemType();
                                if (item_type == 2) {
                                    if (listNew.size() > 1) {
                                        ToastUtil.showToast(this.context, "CP礼物只能送给一人！");
                                        return;
                                    }

                                    if (!liwushuliang.getText().toString().equals("全部")) {
                                        if (Integer.valueOf(getZengSongNum()) > 1) {
                                            ToastUtil.showToast(this.context, "赠送CP礼物数量只能为1");
                                            return;
                                        }
                                    }

                                    showGiftWidow();

                                } else {
                                    // For ordinary bag items, "全部" is refused when more than one
                                    // recipient is selected. sendGift repeats the same check.
                                    if (listNew.size() > 1) {
                                        //普通礼物
                                        if (liwushuliang.getText().toString().equals("全部")) {
                                            ToastUtil.showToast(this.context, "全部只能选择一个人赠送！");
                                            return;
                                        }
                                    }
                                    sendGift(users, listNew, true);
                                }

                                GiftListBeanNew.DataBean.MyWaresBean packageGift = giftListBean.getData().getMy_wares().get(mPosition);
                                if(item_type != 2) {
                                    if (packageGift.getType() == 2) {
                                        dismiss();
                                    }
                                    dismiss();
                                }
                                break;
                            case 3:
                                // Opens the personal center when the last picked ware had
                                // wares_type 3, which matches this case when the pick came through
                                // onItemChecked.
                                if (TextUtils.equals("3", wareItemtype + "")) {
                                    enterPersonCenter();
                                } else {
                                    dismiss();
                                }
                                break;
                        }
                        break;
                    case 4:
                        // Nothing happens until an mh_data entry has been picked.
                        if (chooseMoheBean == null) {
                            return;
                        }
                        String user3 = "";
                        for (Microphone.DataBean.MicrophoneBean bean : data) {
                            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                                if (bean.isSelect) {
                                    user3 += "," + bean.getUser_id();
                                }
                            }
                        }
                        // Drops the leading comma, for example ",5,8" gives "5,8". The earlier
                        // empty check uses the same filter, so at least one id is present.
                        String newUser = user3.substring(1);

                        // Both flags are stored per user and per entry name, with the key being
                        // the user id, the name and a suffix. With neither set, SendMoheGift
                        // opens. With only the first set, SendMoheGift2 opens. With both set,
                        // buyGift sends straight away.
                        boolean mIsDirectSend = (boolean) SharedPreferencesUtils.getParam(AdminHomeActivity.mContext,
                                UserManager.getUser().getUserId() + chooseMoheBean.getName() + "DIRECT_SEND_MOHE", false);
                        boolean mIsSureNoTips = (boolean) SharedPreferencesUtils.getParam(AdminHomeActivity.mContext,
                                UserManager.getUser().getUserId() + chooseMoheBean.getName() + "DIRECT_SEND_MOHE2", false);

                        String numStr = getZengSongNum();

                        if (!mIsDirectSend) {
                            new SendMoheGift(context, commonModel,
                                    chooseMoheBean, giftListBean.getData().getMizuan(),
                                    microphoneBean.getUser_id(), newUser, numStr, meiliList).show();
                        } else {
                            if (!mIsSureNoTips) {
                                new SendMoheGift2(context, commonModel,
                                        chooseMoheBean, microphoneBean.getUser_id(), newUser, numStr, meiliList
                                ).show();
                            } else {
                                buyGift(newUser);
                            }
                        }
                        break;
                }
            }
            break;
        }
    }

    /**
     * Toggles all-seat selection. Turning it off clears every bean, including beans without an
     * avatar. Turning it on selects beans that have an avatar, except the current user, and leaves
     * avatar-less beans as they were.
     */
    private void chooseAllMics() {
        List<Microphone.DataBean.MicrophoneBean> data = giftUserAdapter.getData();
        if (quanmai.isSelected()) {
            quanmai.setSelected(false);
            for (Microphone.DataBean.MicrophoneBean bean : data) {
                bean.isSelect = false;
                giftUserAdapter.notifyDataSetChanged();
            }
        } else {
            boolean isHuan = false;
            for (Microphone.DataBean.MicrophoneBean bean : data) {
                if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                    if (!bean.getUser_id().equals("" + UserManager.getUser().getUserId())) {
                        bean.isSelect = true;
                        isHuan = true;
                    } else {
                        bean.isSelect = false;
                    }
                }
            }
            // If no other user has an avatar, quanmai stays unselected and only the empty-seat
            // toast appears.
            if (!isHuan) {
                ToastUtil.showToast(this.context, "麦位为空");
            } else {
                quanmai.setSelected(true);
            }
            giftUserAdapter.notifyDataSetChanged();
        }
    }

    private void buyGift(String user) {
        // Requests the recipient count times the picked count. For example, user "5,8" with count
        // "x3" sends nums1 2 and nums2 "3". Integer.valueOf fails on non-numeric text.
        int nums1 = user.split(",").length;
        int nums2 = Integer.valueOf(getZengSongNum());

        RxUtils.loading(commonModel.buy_wareBox(chooseMoheBean.getType(), "" + chooseMoheBean.getWareId(),
                chooseMoheBean.getPrice(), nums1, microphoneBean.getUser_id(), user, nums2 + "",meiliList))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(AdminHomeActivity.mContext.mErrorHandler) {

                    @Override
                    public void onNext(SendGemResult resultData) {

                        // Posts the reply under tag "168", the tag that receiveMsg turns into
                        // per-recipient messages, then closes the window. A status of 1 also posts
                        // a "208" event with the reply's cry fields.
                        EventBus.getDefault().post(new FirstEvent(resultData, "168"));//赠送魔核礼物
                        dismiss();
                        if (resultData.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(
                                    resultData.getData().getCry_name(),
                                    resultData.getData().getCry_img(),
                                    resultData.getData().getNum(),
                                    "208"));
                        }
                    }
                });
    }

    /**
     * 重置礼物选中状态
     */
    private void resetLiwuSelect() {
        // Clears every tab highlight and bottom marker, and callers highlight the new tab
        // afterwards. Only the liwu and beibao clicks show a marker again.
        liwu.setSelected(false);
        baoshi.setSelected(false);
        beibao.setSelected(false);
        shuijin.setSelected(false);
        liwuDi.setVisibility(View.INVISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.INVISIBLE);
    }

    /**
     * 重置礼物选中状态
     */
    private void resetShuijinSelect() {
        // Same reset as resetLiwuSelect, but it ends with the shuijin tab and its marker shown.
        liwu.setSelected(false);
        baoshi.setSelected(false);
        beibao.setSelected(false);
        shuijin.setSelected(true);
        liwuDi.setVisibility(View.INVISIBLE);
        beibaoDi.setVisibility(View.INVISIBLE);
        shuijinDi.setVisibility(View.VISIBLE);
    }

    /**
     * 取消用户选中状态  只保留第一个选中
     */
    private void resetUser() {
        // Walks the adapter in order and keeps only the first selected bean. For example, [A
        // selected, B selected, C selected] becomes [A selected]. Picked item-type-2 entries call
        // this.
        boolean isHuan = false;
        for (Microphone.DataBean.MicrophoneBean bean : giftUserAdapter.getData()) {
            if (bean.isSelect) {
                if (!isHuan) {
                    isHuan = true;
                } else {
                    bean.isSelect = false;
                }
            }
        }
        giftUserAdapter.notifyDataSetChanged();
    }

    /**
     * 收到广播
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageEvent event) {
        // Any other state is ignored. event.getStateMessage() must be non-null.
        if (event.getStateMessage().getState() == StateMessage.CLOSE_GIFT_WINDOW.getState()) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Tag "163" runs the direct send. Tag "168" matches each res entry to a gift by id and to
        // a listed recipient by user id, then calls sendMoheGift once per match. Entries with no
        // matching gift or user are skipped.
        String tag = event.getTag();
        if (tag.equals("163")) {
            peperSendGift();
        } else if (tag.equals("168")) {
            SendGemResult result = event.getSendGemResult();
            for (int i = 0; i < result.getData().getRes().size(); i++) {
                for (GiftListBeanNew.DataBean.GiftsBean maohzhiBean : giftListBean.getData().getGifts()) {
                    // The res gift id is compared as a string with the gift bean's id. For
                    // example, giftId 12 matches a gift whose id is "12".
                    if (maohzhiBean.getId().equals(result.getData().getRes().get(i).getGiftId() + "")) {
                        for (int j = 0; j < giftUserAdapter.getData().size(); j++) {
                            if (giftUserAdapter.getData().get(j).getUser_id() != null) {
                                if (giftUserAdapter.getData().get(j).getUser_id().equals(result.getData().getRes().get(i).getUserId())) {
                                    sendMoheGift(result.getData().getRes().get(i), maohzhiBean,
                                            giftUserAdapter.getData().get(j), result.getMessage(), result.getData());
                                    // The inner break stops after the first matching recipient,
                                    // and the outer break stops after the first matching gift.
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    public void onItemChecked(Microphone.DataBean.MicrophoneBean bean, int mPosition) {
    }

    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.GiftsBean bean, int mPosition) {
        // Records which gift is picked so the send paths read gifts at this index. Item-type-2
        // gifts also cut the recipients down to the first selected one.
        GiftWindow.this.mPosition = mPosition;
        mId = bean.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
        if (bean.getItemType() == 2) {
            //CP礼物只保留一个选中用户
            resetUser();
        }
    }

    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.BaoshiBean bean, int mPosition) {
        // Records the picked baoshi entry and enables sending. The zengsong click only dismisses
        // on this tab.
        GiftWindow.this.mPosition = mPosition;
        mId = bean.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.MyWaresBean bean, int mPosition) {
        // Records the picked ware. Besides selection, it updates wareItemtype, the send button's
        // text and background, the count row, the description text, and the expiry line.
        GiftWindow.this.mPosition = mPosition;
        mId = bean.getId();
        zengsong.setEnabled(true);
        miaoshu.setVisibility(View.INVISIBLE);
        if (bean.getItemType() == 2) {
            //CP礼物只保留一个选中用户
            resetUser();
        }

        wareItemtype = bean.getWares_type();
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
        ll_miaoshu.setVisibility(View.VISIBLE);
        gift_ms.setVisibility(View.VISIBLE);
        gift_ms.setText(bean.getContent());

        // An expiry of "0" hides the expiry line, and any other value is shown after a "到期时间"
        // prefix. getExpire must be non-null.
        if (bean.getExpire().equals("0")) {
            gift_expire.setVisibility(View.GONE);
        } else {
            gift_expire.setVisibility(View.VISIBLE);
            gift_expire.setText("到期时间 " + bean.getExpire());
        }
    }

    @Override
    public void onItemChecked(GiftListBeanNew.DataBean.ShuiJinBean bean, int mPosition) {
        // Clears every checked flag in mh_data, then checks only the picked one, so a single entry
        // appears chosen.
        List<GiftListBeanNew.DataBean.ShuiJinBean> list = giftListBean.getData().getMh_data();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(mPosition).setChecked(true);
        GiftWindow.this.mPosition = mPosition;
        // The entry's type is stored as mId, and the detail panel is filled from the bean.
        mId = bean.getType() + "";
        zengsong.setEnabled(true);
        showMoheInfo(bean, mPosition);
    }

    /**
     * 显示魔核信息
     *
     * @param bean
     * @param pos
     */
    private void showMoheInfo(GiftListBeanNew.DataBean.ShuiJinBean bean, int pos) {

        // Splits giftimgs on commas and loads the first image into iv_gift. Storing the bean in
        // chooseMoheBean makes it available to the zengsong case 4, buyGift and sendMoheGift.
        List<String> moheImgList = new ArrayList<>();
        String[] moheImgs = bean.getGiftimgs().split(",");
        for (int i = 0; i < moheImgs.length; i++) {
            moheImgList.add(moheImgs[i]);
        }

        miaoshu.setVisibility(View.VISIBLE);
        moheName = bean.getName();
        // Fills the panel text with the entry name and its gift price, then marks the view
        // selected.
        tv_shuijin.setText("开启" + moheName + "有机会获得价值" + bean.getGiftPrice() + "钻的");
        tv_shuijin.setSelected(true);

        if (moheImgs.length > 0) {
            ImageLoader.getInstance()
                    .load(context, moheImgList.get(0), iv_gift);
        }

        chooseMoheBean = bean;
        marqueeView2.startScroll();
    }

    /**
     * 设置魅力值arr   麦位 天使 守护
     *
     * @param index
     */
    public void setMeiliArr(int index) {
        // Builds ten comma-separated slots, with defaultId in slot index and "0" elsewhere. For
        // example, index 2 with defaultId "55" gives "0,0,55,0,0,0,0,0,0,0". An index outside 0 to
        // 9 gives all zeros.
        meiliList = "";
        for (int i = 0; i < 10; i++) {
            if (i == index) {
                meiliList += defaultId;
                meiliList += ",";
            } else {
                meiliList += "0";
                meiliList += ",";
            }
        }
        meiliList = meiliList.substring(0, meiliList.length() - 1);
    }
}
