/*
 * Renders a user profile page from a MyPersonalCebterBean.DataBean passed in the launching Intent:
 * header text, badges, guard avatars, honors, gift wall, a services list, a photo banner and a
 * feed tab pager. initData reads the extras, sets up the lists and the scroll-driven title fade,
 * then calls setData, the one routine that turns data into views; the reload methods and several
 * EventBus tags replace data or reuse it and call setData again. Voice-intro playback is
 * coordinated with the services adapter and the feed fragment, so starting one stops the others.
 * mSingleCountDownTimer drives the remaining-seconds label and ends playback when it runs out.
 */
package com.minelio.play.activity.my;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.lzy.widget.HeaderViewPager;
import com.ocnyang.pagetransformerhelp.BannerItemBean;
import com.ocnyang.pagetransformerhelp.BannerViewPager;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.minelio.play.R;
import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.RedBagActivity;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.GiftGroundAdapter;
import com.minelio.play.adapter.MyPagerAdapter;
import com.minelio.play.adapter.PersonalServiceAdapter;
import com.minelio.play.adapter.RongYuAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.HeaderViewPagerFragment;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.Service;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.MyDongTaiFragment;
import com.minelio.play.fragment.MyGiftFragment;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PuTongWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.activity.hx.ImageLoader;
import com.minelio.play.utils.MediaManager;
import com.minelio.play.utils.SpaceItemDecoration;
import com.minelio.play.utils.StatusBarUtils;
import com.minelio.play.view.MyViewPager3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MyPersonalCenterActivity extends MyBaseArmActivity {

    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.img_edit)
    ImageView imgEdit;

    @BindView(R.id.textView_id)
    TextView textID;
    @BindView(R.id.text_name)
    TextView nacknameText;
    @BindView(R.id.text_sex)
    TextView ageText;
    @BindView(R.id.vip_image)
    ImageView vipImg;
    @BindView(R.id.jinrui_img)
    ImageView jinruiImg;
    @BindView(R.id.xinrui_img)
    ImageView xinruiImg;
    @BindView(R.id.text_xinzuo)
    TextView constellationText;
    @BindView(R.id.text_didian)
    TextView addressText;
    @BindView(R.id.text_enterroom)
    TextView enterRoom;
    @BindView(R.id.text_online)
    TextView isOnLine;
    @BindView(R.id.dy_voice)
    RelativeLayout mySound;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.liaotian)
    ImageView liaotian;
    @BindView(R.id.dy_voice_play)
    ImageView playImg;
    @BindView(R.id.dy_voice_time)
    TextView mySoundTime;
    /**
     * Title bar overlay whose transition alpha the header scroll listener moves from 0
     * (transparent) to 1 (opaque).
     */
    @BindView(R.id.tou2)
    RelativeLayout touLayout;
    /**
     * Avatar slots for the guard list; setData hides head2 to head4 when fewer than four guards
     * are listed.
     */
    @BindView(R.id.head1)
    ConstraintLayout head1;
    @BindView(R.id.head2)
    ConstraintLayout head2;
    @BindView(R.id.head3)
    ConstraintLayout head3;
    @BindView(R.id.head4)
    ConstraintLayout head4;
    @BindView(R.id.juti_rongyu)
    CardView jutiRongyu;
    @BindView(R.id.rongyu)
    LinearLayout rongyu;
    @BindView(R.id.rongyu_recyc)
    RecyclerView rongyuRecyc;
    @BindView(R.id.no_rongyu)
    LinearLayout noRongYu;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.img_ground_none)
    LinearLayout imgGroundNone;
    @BindView(R.id.xiugai)
    ImageView xiuGai;
    /**
     * Visitor-only card, shown only when sign is nonzero.
     */
    @BindView(R.id.aaaaa)
    CardView visitorCard;
    @BindView(R.id.buttom_btn)
    LinearLayout buttomBtn;//底部按钮
    @BindView(R.id.cp)
    LinearLayout cp;
    /**
     * Pager paired with vpMagicindicator in initData and kept three pages offscreen.
     */
    @BindView(R.id.cp_viewpager)
    MyViewPager3 cpViewpager;
    @BindView(R.id.cp_help)
    ImageView cpHelp;
    @BindView(R.id.vp_magicindicator)
    CircleIndicator vpMagicindicator;
    /**
     * Header pager whose inner scrollable container is switched to the fragment of the selected
     * tab.
     */
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tv_back_account_manager)
    TextView tvBackAccountManager;
    @BindView(R.id.tv_title_account_manager)
    TextView tvTitleAccountManager;


    @BindView(R.id.ll_ground)
    LinearLayout llGround;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_dianlang)
    TextView tvDianlang;
    @BindView(R.id.iv_head1)
    ImageView ivHead1;
    @BindView(R.id.iv_head2)
    ImageView ivHead2;
    @BindView(R.id.iv_head3)
    ImageView ivHead3;
    @BindView(R.id.iv_head4)
    ImageView ivHead4;
    @BindView(R.id.tv_8ren)
    TextView tv8ren;
    /**
     * Empty guard pane, shown when the guard count is 0; tapping it opens the guard list.
     */
    @BindView(R.id.shouhu_wu)
    ConstraintLayout shouhuWu;
    /**
     * Populated guard pane that holds the avatar slots.
     */
    @BindView(R.id.shouhu_you)
    ConstraintLayout shouhuYou;
    @BindView(R.id.ll_ground_none)
    LinearLayout llGroundNone;
    @BindView(R.id.rvService)
    RecyclerView mRvService;

    @BindView(R.id.tabs_promotlist)
    SlidingScaleTabLayout tabsPromotlist;
    @BindView(R.id.viewpager_promotlist)
    ViewPager viewpagerPromotlist;
    @BindView(R.id.ly_service)
    View lyService;
    /**
     * Injected by setupActivityComponent; every network call in this class goes through it.
     */
    @Inject
    CommonModel commonModel;

    RongYuAdapter rongYuAdapter;
    GiftGroundAdapter groundAdapter;
    PersonalServiceAdapter serverAdapter;
    /**
     * cruId keeps the id from the Intent even after fromId is cleared for the user's own profile,
     * so reload tag 224 and the gift wall still know which profile is shown.
     */
    private String cruId, fromId;
    /**
     * 0 means the user's own page, any other value a visitor page; initData forces 0 when the id
     * is the logged-in user.
     */
    private int sign;
    /**
     * When true, leaving this screen opens AdminHomeActivity again before finishing.
     */
    private boolean isRoom;

    private List<String> tabList;
    private List<Fragment> viewpagerFragment;
    /**
     * Profile currently rendered; the reload callbacks replace it before calling setData.
     */
    private MyPersonalCebterBean.DataBean data;
    /**
     * Holds the voice-intro play state (isPlay, cru_time) that the playback code reads and
     * changes.
     */
    private MyPersonalCebterBean.DataBean.UserInfoBean userInfoBean;

    private int mScrollY = 0;
    private int mOffset = 0;
    private int mImgScrollY = 0;


    private BannerViewPager mBannerViewPager;


    private MyPagerAdapter myPagerAdapter;
    /**
     * Target user id for the follow and unfollow calls, taken from the user info in setData.
     */
    private int user_id;

    //是否关注 0 未关注 1 已经关注
    private int follow;
    /**
     * Built once in setData; its null check stops later setData calls from rebuilding the tab
     * pager.
     */
    private List<HeaderViewPagerFragment> fragmentList;
    /**
     * Static reference set in initData and used as the Context for layout managers, image loading
     * and intents.
     */
    public static MyPersonalCenterActivity mContext;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the common Dagger component and injects commonModel into this activity.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Layout resource that the base activity inflates for this screen.
        return R.layout.activity_my_personal_center_mv;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Assigned first because the layout managers below and setData use mContext.
        mContext = this;
        StatusBarUtils.immersive(MyPersonalCenterActivity.this);
        Intent intent = getIntent();
        sign = getIntent().getIntExtra("sign", 0);
        fromId = getIntent().getStringExtra("id");
        isRoom = getIntent().getBooleanExtra("isRoom", false);
        cruId = fromId;
        // Opening your own profile clears fromId and forces sign to 0, whatever the caller passed.
        // For example, with logged-in user 1001 and extra id "1001", the page shows owner controls
        // and the feed fragment gets tag "0".
        if (cruId.equals(UserManager.getUser().getUserId() + "")) {
            fromId = "";
            sign = 0;
        }
        // setData dereferences data directly, so callers must supply this Parcelable extra.
        data = getIntent().getParcelableExtra("data");
        viewpagerFragment = new ArrayList<>();
        vpMagicindicator.setViewPager(cpViewpager);
        cpViewpager.setOffscreenPageLimit(3);

        rongYuAdapter = new RongYuAdapter();
        // Honors are shown in a three-column vertical grid with SpaceItemDecoration(10, 0)
        // spacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        SpaceItemDecoration space = new SpaceItemDecoration(10, 0);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rongyuRecyc.addItemDecoration(space);
        rongyuRecyc.setLayoutManager(gridLayoutManager);
        rongyuRecyc.setAdapter(rongYuAdapter);

        groundAdapter = new GiftGroundAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The gift wall uses a six-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        recyclerGift.setLayoutManager(layoutManager);
        recyclerGift.setAdapter(groundAdapter);
        //sign==0是访问自己,的页面,=，1是访问别人的
        if (sign == 0) {
            xiuGai.setVisibility(View.VISIBLE);
            visitorCard.setVisibility(View.GONE);
            enterRoom.setText("我的房间");
        } else {
            more.setVisibility(View.GONE);
            visitorCard.setVisibility(View.VISIBLE);
            enterRoom.setText("TA的房间");
        }
        // Starts fully transparent so the title bar appears only as the header scrolls.
        touLayout.setTransitionAlpha(0);
        scrollableLayout.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
            private int lastScrollY = 0;
            // Fade distance is 48dp. At 3x density h is 144px, so currentY 72 gives alpha 0.5, and
            // anything past 144 stays at 1.
            private int h = SmartUtil.dp2px(48);
            private int lastImgScrollY = 0;
            private int imgHeight = SmartUtil.dp2px(102);
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.white) & 0x00ffffff;

            @Override
            public void onScroll(int currentY, int maxY) {
                LogUtils.debugInfo(currentY + "");
                if (currentY <= h) {
                    float fraction = (float) currentY / h;
                    touLayout.setTransitionAlpha(fraction);
                } else {
                    touLayout.setTransitionAlpha(1);
                }
            }
        });
        //加载数据
        setData();
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
    }

    /**
     * Fills every section of the page from data and userInfo. initData calls it, the reload
     * callbacks call it after storing fresh data, and event tags 137 and 138 call it to re-render
     * the current data. All parts except the tab pager are refreshed on each call.
     */
    private void setData() {
        tv8ren.setText(data.getCp_count() + "人");
        // Branches on the guard count and loads avatars from cplist positions 0 to 3, so cplist
        // must hold at least min(count, 4) entries. For example, count 2 loads positions 0 and 1
        // and hides head3 and head4.
        if (data.getCp_count() >= 4) {
            //显示有至少四个人的头像
            shouhuWu.setVisibility(View.GONE);
            shouhuYou.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(0).getHeadimgurl(), ivHead1);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(1).getHeadimgurl(), ivHead2);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(2).getHeadimgurl(), ivHead3);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(3).getHeadimgurl(), ivHead4);
        } else if (data.getCp_count() == 3) {
            //显示三个人
            shouhuWu.setVisibility(View.GONE);
            shouhuYou.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(0).getHeadimgurl(), ivHead1);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(1).getHeadimgurl(), ivHead2);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(2).getHeadimgurl(), ivHead3);
            head4.setVisibility(View.GONE);
        } else if (data.getCp_count() == 2) {
            //显示两个人
            shouhuWu.setVisibility(View.GONE);
            shouhuYou.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(0).getHeadimgurl(), ivHead1);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(1).getHeadimgurl(), ivHead2);
            head3.setVisibility(View.GONE);
            head4.setVisibility(View.GONE);
        } else if (data.getCp_count() == 1) {
            //显示一个人
            shouhuWu.setVisibility(View.GONE);
            shouhuYou.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext,
                    data.getCplist().get(0).getHeadimgurl(), ivHead1);
            head2.setVisibility(View.GONE);
            head3.setVisibility(View.GONE);
            head4.setVisibility(View.GONE);
        } else if (data.getCp_count() == 0) {
            //显示无
            shouhuYou.setVisibility(View.GONE);
            shouhuWu.setVisibility(View.VISIBLE);
            // When no guards exist on the viewer's own profile, the whole guard section is hidden;
            // visitors instead get the empty pane.
            if (data.getUserInfo().getId() == UserManager.getUser().getUserId()) {
                shouhuWu.setVisibility(View.GONE);
                cp.setVisibility(View.GONE);
            }
        }
        if (sign == 0) {
            imgEdit.setVisibility(View.VISIBLE);
        } else {
            imgEdit.setVisibility(View.GONE);
        }
        userInfoBean = data.getUserInfo();
        // Room state 2 hides the enter-room text. INVISIBLE keeps its layout space.
        if (userInfoBean.getIs_room() == 2) {
            //2 不在房间
            enterRoom.setVisibility(View.INVISIBLE);
        }
        MyPersonalCebterBean.DataBean.UserInfoBean dataBean = data.getUserInfo();
        follow = dataBean.getIs_follow();
        user_id = dataBean.getId();
        nacknameText.setText(dataBean.getNickname());
        // Sex 1 gets the male background; any other value gets the female one. The age is drawn on
        // top of it.
        if (dataBean.getSex() == 1) {
            //男
            ageText.setBackgroundResource(R.mipmap.nan);
        } else {
            ageText.setBackgroundResource(R.mipmap.nv);
        }
        ageText.setText("" + dataBean.getAge());
        ageText.setVisibility(View.VISIBLE);
        //贵族信息
        if (dataBean.getVip_level() > 0) {
            vipImg.setVisibility(View.VISIBLE);
            loadImage(vipImg, dataBean.getVip_img(), 0);
        } else {
            vipImg.setVisibility(View.GONE);
        }
        if (dataBean.getGold_level() > 0) {
            jinruiImg.setVisibility(View.VISIBLE);
            loadImage(jinruiImg, dataBean.getGold_img(), 0);
        } else {
            jinruiImg.setVisibility(View.GONE);
        }
        if (dataBean.getStar_level() > 0) {
            xinruiImg.setVisibility(View.VISIBLE);
            loadImage(xinruiImg, dataBean.getStar_img(), 0);
        } else {
            xinruiImg.setVisibility(View.GONE);
        }
        constellationText.setText(dataBean.getConstellation());
        addressText.setText(dataBean.getCity());
        textID.setText(dataBean.getId() + "");
        isOnLine.setText(dataBean.getOnline_state());
        // An empty audio string hides the voice row but keeps its space. getAudio must not be null
        // here.
        if (dataBean.getAudio().equals("")) {
            //如果录音文件为空，隐藏录音
            mySound.setVisibility(View.INVISIBLE);
        } else {
            mySound.setVisibility(View.VISIBLE);
            mySoundTime.setText(dataBean.getAudio_time() + "s");
        }
        //访问自己的信息时隐藏关注
        if (dataBean.getId() == UserManager.getUser().getUserId()) {
            guanzhu.setVisibility(View.GONE);
        } else {
            guanzhu.setVisibility(View.VISIBLE);
            if (dataBean.getIs_follow() == 1) {
                //1 是已关注 0 未关注
                guanzhu.setBackgroundResource(R.mipmap.di_yiguanzhu);
            } else {
                guanzhu.setBackgroundResource(R.mipmap.di_guanzhu);
            }
        }
        //荣誉
        if (data.getGlory().size() == 0) {
            noRongYu.setVisibility(View.VISIBLE);
            rongyuRecyc.setVisibility(View.GONE);
        } else {
            noRongYu.setVisibility(View.GONE);
            rongyuRecyc.setVisibility(View.VISIBLE);
            rongYuAdapter.setNewData(data.getGlory());
        }
        //礼物墙
        if (data.getGift_ground_count() == 0) {
            llGround.setVisibility(View.GONE);
            recyclerGift.setVisibility(View.GONE);
            llGroundNone.setVisibility(View.VISIBLE);
            imgGroundNone.setVisibility(View.VISIBLE);
        } else {
            llGround.setVisibility(View.VISIBLE);
            recyclerGift.setVisibility(View.VISIBLE);
            llGroundNone.setVisibility(View.GONE);
            imgGroundNone.setVisibility(View.GONE);
            tvCount.setText("点亮" + data.getGift_ground_count() + ">");

            groundAdapter.setNewData(data.getGift_ground());
        }

        // Only the feed fragment is added to fragmentList, matching the single "动态" tab title.
        if (fragmentList == null) {
            tabList = new ArrayList<>();
            fragmentList = new ArrayList<>();
            tabList.add("动态");
            MyGiftFragment giftFragment = new MyGiftFragment();
            List<MyPersonalCebterBean.DataBean.GiftsBean> gifts = data.getGifts();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("gifts", (ArrayList<? extends Parcelable>) gifts);
            giftFragment.setArguments(bundle);
            MyDongTaiFragment fragment = new MyDongTaiFragment();
            Bundle bun = new Bundle();
            // An empty fromId marks the user's own profile, so the feed gets the current user id
            // with tag "0"; otherwise it gets the visited id with tag "1".
            if ("".equals(fromId)) {
                bun.putString("idd", UserManager.getUser().getUserId() + "");
                bun.putString("tag", "0");
            } else {
                bun.putString("idd", fromId + "");
                bun.putString("tag", "1");
            }
            fragment.setArguments(bun);
            fragmentList.add(fragment);
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
            viewpagerPromotlist.setAdapter(myPagerAdapter);
            tabsPromotlist.setViewPager(viewpagerPromotlist);
            tabsPromotlist.setSnapOnTabClick(true);
            // The header starts scrolling with the first tab's fragment; the listener keeps it
            // matched to the selected tab.
            scrollableLayout.setCurrentScrollableContainer(fragmentList.get(0));
            viewpagerPromotlist.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    scrollableLayout.setCurrentScrollableContainer(fragmentList.get(position));
                }
            });
        }
        // The services list gets three callbacks: open an order form, mark an item for deletion
        // and confirm, and stop the other audio when a service starts playing.
        if (data.getServicelist() != null && data.getServicelist().size() > 0) {
            lyService.setVisibility(View.VISIBLE);
            mRvService.setVisibility(View.VISIBLE);
            serverAdapter = new PersonalServiceAdapter(getApplication(), data.getServicelist(), this::handleGoCreate, service -> {
                delService = service;
                showDelDialog();
            }, service -> {
                // A service starting playback stops the profile voice intro, if one has ever
                // started, and puts its label back to the full duration.
                if (mSingleCountDownTimer!=null) {
                    userInfoBean.setPlay(false);
                    playImg.setImageResource(R.mipmap.shequ_yuyin_bofang);
                    mySoundTime.setText(userInfoBean.getAudio_time() + "s");
                    mSingleCountDownTimer.cancel();

                    MediaManager.pause();
                    MediaManager.release();
                }
                // Stops the feed fragment's timer; the cast assumes position 0 holds a
                // MyDongTaiFragment, as built above.
                MyDongTaiFragment fragmentListInstance = (MyDongTaiFragment) fragmentList.get(0);
                fragmentListInstance.cancelTimer();
            });
            mRvService.setAdapter(serverAdapter);

        } else {
            lyService.setVisibility(View.GONE);
            mRvService.setVisibility(View.GONE);
        }
        // The banner shows the user's images, or only the avatar when the array is empty. Each
        // model is loaded into its view by Glide, with autoplay off, no page transformer, and an
        // item click that does nothing.
        String[] aImages = data.getUserInfo().getImages();
        if (aImages.length > 0) {
            mBannerViewPager = findViewById(R.id.viewPager2);
            mBannerViewPager.setVisibility(View.VISIBLE);
            mBannerViewPager.setData(getViewPagerDatas(aImages),
                    (context, model, view)
                            -> Glide.with(context)
                            .load(model)
                            .into(view))
                    .setPageTransformer(null)
                    .setAutoPlay(false)
                    .setOnBannerItemClickListener((view, position)
                            -> {
                    })
                    .setHaveTitle(false);
        } else {
            String[] strings = new String[1];
            strings[0] = userInfoBean.getHeadimgurl();
            mBannerViewPager = findViewById(R.id.viewPager2);
            mBannerViewPager.setVisibility(View.VISIBLE);
            mBannerViewPager.setData(getViewPagerDatas(strings),
                    (context, model, view)
                            -> Glide.with(context)
                            .load(model)
                            .into(view))
                    .setPageTransformer(null)
                    .setAutoPlay(false)
                    .setOnBannerItemClickListener((view, position)
                            -> {
                    })
                    .setHaveTitle(false);

        }
    }

    /**
     * Service picked for deletion by the adapter callback; it is read when tag 156 arrives.
     */
    private Service delService;


    /**
     * Shows a centered confirmation popup. Confirming posts tag "156" on the EventBus instead of
     * deleting directly, and receiveMsg then calls delCurrentServer with delService.
     */
    private void showDelDialog() {
        PuTongWindow dialog = new PuTongWindow(this);
        dialog.showAtLocation(scrollableLayout, Gravity.CENTER, 0, 0);
        dialog.getCancel().setOnClickListener(v -> dialog.dismiss());
        dialog.getSure().setOnClickListener(v -> {
            EventBus.getDefault().post(new FirstEvent("", "156"));
            dialog.dismiss();
        });
    }


    //删除当前服务
    private void delCurrentServer(Service item) {
        // Shows the loading dialog and requests deletion. On success it removes the first adapter
        // item whose id matches; the loading dialog is dismissed on both success and error.
        showDialogLoding();
        RxUtils.loading(commonModel.delete_service(item.getId()), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        List<Service> data = serverAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getId() == item.getId()) {
                                serverAdapter.remove(i);
                                serverAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        disDialogLoding();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disDialogLoding();
                    }
                });
    }

    /**
     * Wraps each image URL in a BannerItemBean. The loop header has no update step because ++i in
     * the title argument advances the index, so two URLs get title suffixes +1 and +2. The banners
     * above call setHaveTitle(false).
     */
    private List<BannerItemBean> getViewPagerDatas(String... strings) {
        List<BannerItemBean> viewPagerDatas = new ArrayList<>(strings.length);
        for (int i = 0; i < strings.length; ) {
            //******此处对标题title传值，只是作为展示用，可以不传。*******
            BannerItemBean bean = new BannerItemBean(strings[i],
                    "是世界上最帅的男人 +" + (++i));
            viewPagerDatas.add(bean);
        }
        return viewPagerDatas;
    }

    /**
     * Opens the order form for the chosen service, passed as the "key_service" extra.
     */
    private void handleGoCreate(Service service) {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("key_service", service);
        startActivityForResult(intent, REQUEST_CODE_CREATE);
    }

    /**
     * Request code passed to startActivityForResult when opening the order form.
     */
    private static final int REQUEST_CODE_CREATE = 1;


    /**
     * ButterKnife routes clicks on all listed view ids to this one handler.
     */
    @OnClick({R.id.guanzhu, R.id.liaotian, R.id.text_enterroom, R.id.xiugai, R.id.tv_shouhu, R.id.tv_8ren,
            R.id.tv_count, R.id.tv_dianlang, R.id.shouhu_wu, R.id.img_edit, R.id.imageButton,
            R.id.cp_help, R.id.dy_voice, R.id.textView_id})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cp_help:
                // Opens the guard rules page in the in-app web view with a fixed title.
                Intent intent4 = new Intent(this, BaseWebActivity.class);
                intent4.putExtra("url", "https://cp.example/index/index/cprule");
                intent4.putExtra("title", "守护CP规则");
                startActivity(intent4);
                break;
            // Toggles the voice intro. To start, it shows the loading dialog, stops every playing
            // service item and the feed timers, then plays asynchronously; playback and the
            // countdown begin only in onPrepared.
            case R.id.dy_voice:
                if (!userInfoBean.isPlay()) {
                    if (dialog != null) {
                        dialog.show();
                    }
                    // Each playing service item is cleared; cancelTimers and a full refresh run
                    // once for every such item.
                    if (serverAdapter != null) {
                        for (int i = 0; i < serverAdapter.getData().size(); i++) {
                            if (serverAdapter.getData().get(i).isPlay()) {
                                serverAdapter.getData().get(i).setPlay(false);
                                serverAdapter.cancelTimers();
                                serverAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Every entry in fragmentList is cast to MyDongTaiFragment before its timer is
                    // stopped.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        MyDongTaiFragment fragmentListInstance = (MyDongTaiFragment) fragmentList.get(i);
                        fragmentListInstance.cancelTimer();
                    }
                    String audioPath = userInfoBean.getAudio();
                    MediaManager.playSoundAsync(audioPath, null, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            userInfoBean.setPlay(true);
                            playImg.setImageResource(R.mipmap.shequ_yuyin_zanting);
                            mp.start();

                            // Duration comes from audio_time with any "s" stripped. For example
                            // "15s" becomes a 15000ms timer ticking each second, and the label
                            // counts 14s, 13s and so on. A non-numeric value throws here.
                            mSingleCountDownTimer = new CountDownTimer(Integer.parseInt((userInfoBean.getAudio_time() + "").replace("s", "").trim()) * 1000L, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long value = (millisUntilFinished / 1000);
                                    userInfoBean.setCru_time((int) value + "");
                                    LogUtils.debugInfo("====倒计时", value + "s");
                                    mySoundTime.setText(value + "s");
                                }

                                //倒计时完成时被调用
                                @Override
                                public void onFinish() {
                                    mySoundTime.setText(userInfoBean.getAudio_time() + "s");
                                    playImg.setImageResource(R.mipmap.shequ_yuyin_bofang);
                                    MediaManager.pause();
                                    MediaManager.release();
                                    userInfoBean.setPlay(false);
                                }
                            };
                            mSingleCountDownTimer.start();
                        }
                    });
                } else {
                    //暂停
                    userInfoBean.setPlay(false);
                    playImg.setImageResource(R.mipmap.shequ_yuyin_bofang);
                    mySoundTime.setText(userInfoBean.getAudio_time() + "s");
                    mSingleCountDownTimer.cancel();
                    MediaManager.pause();
                    MediaManager.release();
                }
                break;
            case R.id.textView_id:

                // Tapping the ID opens RedBagActivity for this profile's user, passing the id and
                // nickname.
                Intent intent4222 = new Intent(getApplicationContext(), RedBagActivity.class);
                intent4222.putExtra(RedBagActivity.TOID, data.getUserInfo().getId() + "");
                intent4222.putExtra(RedBagActivity.TONAME, data.getUserInfo().getNickname() + "");
                ArmsUtils.startActivity(intent4222);
                break;
            case R.id.xiugai:
                ArmsUtils.startActivity(ModifyDataActivity.class);
                break;
            case R.id.img_edit:
                ArmsUtils.startActivity(ModifyDataActivity.class);
                break;
            case R.id.guanzhu:
                // Uses the cached follow flag to choose between unfollowing and following.
                if (follow == 1) {
                    setTakeOff();

                } else {
                    setFollow();
                }
                break;
            case R.id.liaotian:

                // Opens a chat with this profile's user, passing the id, nickname, avatar and the
                // getTxk value.
                ChatOutActivity.getChatOut(this, data.getUserInfo().getId() + "",
                        data.getUserInfo().getNickname(),
                        data.getUserInfo().getHeadimgurl(),
                        data.getUserInfo().getTxk());
                break;
            case R.id.text_enterroom:
                //进入房间
                enterData(String.valueOf(data.getUserInfo().getId()), "", commonModel, 1, data.getUserInfo().getHeadimgurl());
                break;
            // No break here: tv_shouhu falls through to tv_8ren and opens the guard list with the
            // whole data object.
            case R.id.tv_shouhu:
                //守护榜
            case R.id.tv_8ren:
                Intent intent1 = new Intent(mContext, ShouhuBangActivity.class);
                intent1.putExtra("data", data);
                intent1.putExtra("flag", "tv_shouhu");
                ArmsUtils.startActivity(intent1);
                break;
            // No break here: tv_dianlang falls through to tv_count and opens the gift wall.
            case R.id.tv_dianlang:
                //礼物墙
            case R.id.tv_count:
                Intent intent = new Intent(mContext, GiftWallActivity.class);
                // When cruId is empty, the gift wall gets the id from the profile data.
                if (cruId.equals("")) {
                    cruId = data.getUserInfo().getId() + "";
                }
                intent.putExtra("id", cruId);
                intent.putExtra("icon", data.getUserInfo().getHeadimgurl());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.shouhu_wu:
                Intent intent2 = new Intent(mContext, ShouhuBangActivity.class);
                intent2.putExtra("data", data);
                intent2.putExtra("flag", "shouhu_wu");
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.imageButton:
                //退出当前界面
                if (isRoom) {
                    startActivity(new Intent(this, AdminHomeActivity.class));
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        if (mSingleCountDownTimer != null) {
            mSingleCountDownTimer.cancel();
        }
        MediaManager.pause();
        MediaManager.release();
    }


    /**
     * Reloads the profile as seen by the logged-in user for the given id, then stores it in data
     * and re-renders through setData.
     */
    private void SetRemoteDateWithId(String id) {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", id), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean bean) {
                        MyPersonalCebterBean.DataBean bean1 = bean.getData();
                        MyPersonalCenterActivity.this.data = bean1;
                        setData();
                    }
                });
    }

    /**
     * Same reload with an empty target id, used for tag 122.
     */
    private void SetRemoteDate() {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", ""), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean bean) {
                        MyPersonalCebterBean.DataBean bean1 = bean.getData();
                        MyPersonalCenterActivity.this.data = bean1;
                        setData();
                    }
                });
    }

    //关注用户
    private void setFollow() {
        RxUtils.loading(commonModel.follow(UserManager.getUser().getUserId() + "", user_id + ""), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        follow = 1;
                        guanzhu.setBackgroundResource(R.mipmap.di_yiguanzhu);
                        EventBus.getDefault().post(new FirstEvent("1", user_id + "", "201"));
                    }
                });
    }

    //取消关注
    private void setTakeOff() {
        RxUtils.loading(commonModel.cancel_follow(UserManager.getUser().getUserId() + "", user_id + ""), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        follow = 0;
                        guanzhu.setBackgroundResource(R.mipmap.di_guanzhu);
                        EventBus.getDefault().post(new FirstEvent("0", user_id + "", "201"));
                    }
                });
    }

    /**
     * Reloads with an empty viewer id and fromId as the target, then re-renders.
     */
    private void getRemoteDate() {

        RxUtils.loading(commonModel.getPersonalCabter("", fromId), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean bean) {
                        MyPersonalCebterBean.DataBean bean1 = bean.getData();
                        MyPersonalCenterActivity.this.data = bean1;
                        setData();
                    }
                });
    }


    /**
     * Created in onPrepared for each playback and never reset to null, so a non-null value means
     * playback has started at least once.
     */
    private CountDownTimer mSingleCountDownTimer;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (AdminHomeActivity.isStart && AdminHomeActivity.isTop) {
            startActivity(new Intent(this, AdminHomeActivity.class));
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("122".equals(tag)) {
            //我的私人中心
            SetRemoteDate();
        } else if ("224".equals(tag)) {
            SetRemoteDateWithId(cruId);

        } else if ("137".equals(tag)) {
            //修改资料回调
            setData();
        } else if ("138".equals(tag)) {
            //逗聊录音结束
            setData();
        } else if ("156".equals(tag)) {
            //删除当前服务
            if (delService != null) {
                delCurrentServer(delService);
            }
        } else if ("167".equals(tag)) {
            //服务页停止播放音乐
            if (mSingleCountDownTimer!=null) {
                userInfoBean.setPlay(false);
                playImg.setImageResource(R.mipmap.shequ_yuyin_bofang);
                mySoundTime.setText(userInfoBean.getAudio_time() + "s");
                mSingleCountDownTimer.cancel();
                MediaManager.pause();
                MediaManager.release();
            }
            // Same service-stopping loop as the voice button, so only the profile intro or a
            // service plays at one time.
            if (serverAdapter != null) {
                for (int i = 0; i < serverAdapter.getData().size(); i++) {
                    if (serverAdapter.getData().get(i).isPlay()) {
                        serverAdapter.getData().get(i).setPlay(false);
                        serverAdapter.cancelTimers();
                        serverAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if ("201".equals(tag)) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back from a room opens AdminHomeActivity, finishes this screen and consumes the key;
        // other keys, or back when not from a room, take the default handling.
        if (isRoom && (keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //退出当前界面
            startActivity(new Intent(this, AdminHomeActivity.class));
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
