/*
 * Shows the user's guild and lets them act on its pending state. initData reads the guild data
 * passed in the Intent and hands it to ShowAllInfomation. That method repaints the shared base
 * card, then reveals only the section that matches the flag code in the data. The accept and
 * refuse buttons, the toolbar popup and incoming FirstEvent messages each send a request through
 * the injected commonModel. Most successful requests call resetAllInfo, which fetches myGuild
 * again and repaints through the same path. The handlers read the shared fields flag and dataBean,
 * so those must hold the result of the last repaint.
 */
package com.minelio.play.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.UnionBean;
import com.minelio.play.bean.response.CommontShowBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.GonghuiTopWindow;
import com.minelio.play.popup.MakesureGoReal;
import com.minelio.play.popup.MakesureOutDialog;
import com.minelio.play.popup.UnionJiesuanCount;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionMainActivity extends MyBaseArmActivity {


    private static final int STATE_FIVE = 5;

    /**
     * Filled by setupActivityComponent; every network call in this screen goes through it, so
     * injection has to finish before initData or any click runs.
     */
    @Inject
    CommonModel commonModel;


    @BindView(R.id.toolbar_right)
    RelativeLayout img_tool_more;

    @BindView(R.id.card_sure_jieyue)
    CardView card_jieyue;

    @BindView(R.id.bi77)
    TextView tv_jiesuan_dialog;

    @BindView(R.id.imageView17)
    ImageView icon_qianyue;

    @BindView(R.id.imageView14)
    ImageView img_old_pass;

    @BindView(R.id.textView91)
    TextView tv_old_wait;

    @BindView(R.id.textView58)
    TextView tv_dark_3;

    @BindView(R.id.textView92)
    TextView tv_green_3;

    @BindView(R.id.rightTitle)
    TextView rightTitle;

    @BindView(R.id.textView96)
    TextView tv_shenhe_2_info;

    @BindView(R.id.textView97)
    TextView tv_shenhe_3_info;

    @BindView(R.id.textView95)
    TextView tv_new_guild_name;

    @BindView(R.id.tv_gonghui_zhuanchu_name)
    TextView tv_old_guild_name;


    @BindView(R.id.textView85)
    TextView tv_tuihui_name;

    @BindView(R.id.iv_head_gonghui)
    CircularImage icon_view;

    @BindView(R.id.card_iqnayuexinxi)
    CardView card_qianyue_time;

    @BindView(R.id.ll_choose_bt)
    LinearLayout ll_choose_bt;

    @BindView(R.id.view32)
    View viewBar;

    @BindView(R.id.BaseCard)
    CardView baseCard;

    @BindView(R.id.imageView9)
    ImageView img_back;

    @BindView(R.id.ll_qianyue)
    LinearLayout ll_qianyueyaoqing;

    @BindView(R.id.ll_ruhui)
    LinearLayout ll_ruhuiyaoqing;

    @BindView(R.id.card_yaoyue_info)
    LinearLayout ll_yaoyue;


    @BindView(R.id.card_supply_hange)
    CardView card_change_union;

    @BindView(R.id.card_tuihui_shenqing)
    CardView card_sq_tuihui;

    @BindView(R.id.line_ruhuixuzhi)
    LinearLayout ruhui_xuzhi;



    @BindView(R.id.textView64)
    TextView tv_gonghui_id;

    @BindView(R.id.tv_gonghui_name)
    TextView tv_gonghui_name;

    @BindView(R.id.textView63)
    TextView tv_huizhang;

    @BindView(R.id.tv_peiwanRatio)
    TextView tv_peiwanRatio;

    @BindView(R.id.tv_giftRatio)
    TextView tv_giftRatio;

    @BindView(R.id.textView68)
    TextView tv_ruhuiInfo;

    @BindView(R.id.textView681)
    TextView tv_yaoyueInfo;

    @BindView(R.id.textView73)
    TextView tv_start_time;

    @BindView(R.id.MainContaint)
    ConstraintLayout main_layout;

    @BindView(R.id.textView76)
    TextView tv_jieyue_info;

    @BindView(R.id.textView701)
    TextView tv_yaoyueInfo2;

    @BindView(R.id.imageView10)
    ImageView bageImg;

    @BindView(R.id.textView81)
    TextView tv_end_time;

    @BindView(R.id.textView99)
    TextView bt_accept;

    @BindView(R.id.textView98)
    TextView bt_refuse;


    /**
     * Guild data from the last repaint; its id is sent when accepting or refusing a join.
     * resetAllInfo replaces it with the server's copy.
     */
    UnionBean.DataBean dataBean;

    /**
     * State code that picks which section is shown and what the accept, refuse and popup actions
     * do. It is overwritten from dataBean on each repaint, so the Intent's FLAG extra only lasts
     * until ShowAllInfomation runs.
     */
    int flag = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
       // Builds the component from the app-wide one and injects this activity, which sets
       // commonModel.
       DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_my_union_main;
    }

    @OnClick({R.id.textView99, R.id.textView98})
    public void onViewClicked(View view) {
        // Both buttons switch on flag: 4 acts on the join invitation, 6 on the signing offer, 7 on
        // the termination request. Any other flag makes a click do nothing.
        switch (view.getId()) {
            case R.id.textView99:
                if (flag == 4) {
                    // Before joining, the user's status is queried with their id turned into a
                    // String. Only status "3" goes on to acceptJoinUnion; any other value opens
                    // the MakesureGoReal dialog instead.
                    RxUtils.loading(commonModel.sfrz_query(""+UserManager.getUser().getUserId()), this)
                            .subscribe(new MessageHandleSubscriber<CommontShowBean>(mErrorHandler) {
                                @Override
                                public void onNext(CommontShowBean data) {
                                    super.onNext(data);
                                    if (data.getData().getStatus().equals("3")){
                                        acceptJoinUnion();
                                    }else{
                                        askGotoRealName();
                                    }
                                }
                            });

                } else if (flag == 6) {
                    RxUtils.loading(commonModel.acceptQianyue(), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean data) {
                            super.onNext(data);
                            resetAllInfo();
                            ToastUtil.showToast(getApplication(),"签约成功");
                        }
                    });
                } else if (flag == 7) {
                    RxUtils.loading(commonModel.acceptJieYue(), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean data) {
                            super.onNext(data);
                            resetAllInfo();
                            ToastUtil.showToast(getApplication(),"您已解除签约");
                        }
                    });
                }
                break;

            case R.id.textView98:
                if (flag == 4) {
                    // Refusing a join closes the screen rather than reloading it. The refused
                    // guild is identified by dataBean's id.
                    RxUtils.loading(commonModel.refuseJoinUnin(dataBean.getId()), this)
                            .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                                @Override
                                public void onNext(BaseBean data) {
                                    super.onNext(data);
                                    ToastUtil.showToast(getApplication(),"成功拒绝");
                                    finish();
                                }
                            });
                }else if (flag == 6) {
                    RxUtils.loading(commonModel.refuseQianyue(), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean data) {
                            super.onNext(data);
                            resetAllInfo();
                            ToastUtil.showToast(getApplication(),"成功拒绝");
                        }
                    });
                } else if (flag == 7) {
                    RxUtils.loading(commonModel.refuseJieYue(), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean data) {
                            super.onNext(data);
                            resetAllInfo();
                            ToastUtil.showToast(getApplication(),"您已拒绝解约");
                        }
                    });
                }
                break;
        }
    }



    private void askGotoRealName() {
      MakesureGoReal dialog = new  MakesureGoReal(this);
      dialog.show();
    }


    public void resetAllInfo() {
        // Fetches the user's guild again and repaints with it. This also updates flag, so later
        // clicks act on the new state.
        RxUtils.loading(commonModel.myGuild(), this).subscribe(new MessageHandleSubscriber<UnionBean>(mErrorHandler) {
            @Override
            public void onNext(UnionBean message) {
                super.onNext(message);
                dataBean = message.getData();
                ShowAllInfomation(dataBean);
            }
        });
    }

    private void acceptJoinUnion() {
        // Uses dataBean's id, so it relies on data already loaded by initData or a repaint. It is
        // reached both from the button path and from a "152" event.
        RxUtils.loading(commonModel.acceptJoinUnin(dataBean.getId()), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                ToastUtil.showToast(getApplication(),"成功加入");
                // The buttons are hidden at once so they can't be pressed again while the reload
                // is running.
                ll_choose_bt.setVisibility(View.INVISIBLE);
                resetAllInfo();
            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar translucent over main_layout.
        StatusBarUtil.setTranslucentForImageView(this, 0, main_layout);
        setTitle("我的公会");
        img_tool_more.setOnClickListener((view) -> {
            OPenUnionChange();
        });

        tv_jiesuan_dialog.setOnClickListener((v) -> {
            new UnionJiesuanCount(this).show();
        });

        Intent intent = getIntent();
        // The flag read here is replaced by dataBean.getFlag() in ShowAllInfomation two lines
        // below.
        flag = intent.getIntExtra("FLAG", 0);
        // The guild data arrives as a JSON string under UNION_DATA and is parsed into a DataBean.
        dataBean = JSON.parseObject(intent.getStringExtra("UNION_DATA"), UnionBean.DataBean.class);
        ShowAllInfomation(dataBean);
    }

    private void OPenUnionChange() {
        GonghuiTopWindow topWindow = new GonghuiTopWindow(this);
        topWindow.showAsDropDown(img_tool_more);
        // Leaving is allowed only for flags 5 and 8. Flag 11 shows a message and returns before
        // dismiss, so the popup stays open. Any other flag shows the "handle current state first"
        // message.
        topWindow.supplyOut().setOnClickListener((v) -> {

            if (flag == 11) {
                showToast("会长无法退会");
                return;
            } else {
                if (flag == 5 || flag == 8) {
                    MakesureOutDialog diaog = new MakesureOutDialog(this);
                    diaog.show();
                } else {
                    showToast("请先处理现有状态");
                }
            }
            topWindow.dismiss();
        });

        // Same gate as leaving: flag 11 is refused, flags 5 and 8 open JoinChangeUnion, and any
        // other flag gets the pending-state message.
        topWindow.supplyChange().setOnClickListener((v) -> {

            if (flag == 11) {
                showToast("会长无法转会");
                return;
            } else {
                if (flag == 5 || flag == 8) {
                    supplyChangeUnion();
                } else {
                    showToast("请先处理现有状态");
                }
            }

            topWindow.dismiss();
        });

        topWindow.enterInfo().setOnClickListener((v) -> {
            viewEnterInfo();
            topWindow.dismiss();
        });
    }

    private void supplyOutUnion() {
        // On success the screen reloads, so the new flag and section come from the server.
        RxUtils.loading(commonModel.supplyOut(), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                resetAllInfo();
            }
        });
    }

    private void supplyChangeUnion() {
        ArmsUtils.startActivity(JoinChangeUnion.class);
    }

    private void viewEnterInfo() {
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("url", "https://guild.example/index/index/enterGuildNotice");
        intent.putExtra("title", "入会须知");
        startActivity(intent);
    }


    private void ShowAllInfomation(UnionBean.DataBean dataBean) {

        // The base card is drawn first because it hides every state section. The switch below then
        // shows only the sections for the new flag, so nothing from the previous state is left
        // visible.
        ShowBaseCard(dataBean);
        flag = dataBean.getFlag();
        switch (flag) {
            case 4:
                //入会邀请
                ll_choose_bt.setVisibility(View.VISIBLE);
                ll_yaoyue.setVisibility(View.VISIBLE);
                ll_ruhuiyaoqing.setVisibility(View.VISIBLE);
                tv_ruhuiInfo.setText(dataBean.getInviteDetails());
                ruhui_xuzhi.setVisibility(View.VISIBLE);
                ruhui_xuzhi.setOnClickListener((v) -> {
                    viewEnterInfo();
                });
                break;
            case 6:
                //邀请签约
                ll_choose_bt.setVisibility(View.VISIBLE);
                ll_yaoyue.setVisibility(View.VISIBLE);
                ll_qianyueyaoqing.setVisibility(View.VISIBLE);
                img_tool_more.setVisibility(View.VISIBLE);
                String huizhang = getStrNumber(dataBean.getYqgiftRatio());
                String gonghui = getStrNumber(dataBean.getYqpeiwanRatio());
                // Fills the template's placeholders: A with the offered gift ratio, B with the
                // offered companion ratio, C with the guild name, D with the signing-length label.
                // For example, with yqgiftRatio "0.3" A becomes "30%". Each replace call swaps
                // every occurrence of that letter.
                QIAN_INFO = QIAN_INFO.replace("A", huizhang);
                QIAN_INFO = QIAN_INFO.replace("B", gonghui);
                QIAN_INFO = QIAN_INFO.replace("C", dataBean.getGuildName());
                // The signing-time code is mapped through SIGN_TIME. A code outside "1" to "5"
                // gives null, and String.replace throws NullPointerException on a null
                // replacement.
                QIAN_INFO = QIAN_INFO.replace("D", SIGN_TIME.get(dataBean.getSignTime()));
                tv_yaoyueInfo.setText(QIAN_INFO);
                tv_yaoyueInfo2.setText(dataBean.getInviteDetails());
                break;
            case 7:
                //解约邀请
                card_jieyue.setVisibility(View.VISIBLE);
                tv_jieyue_info.setText(dataBean.getGuildName() + "向您发起解约，您同意后解约及时生效。");
                ll_choose_bt.setVisibility(View.VISIBLE);
                img_tool_more.setVisibility(View.VISIBLE);
                break;
            case 8:
                //签约期内
                card_qianyue_time.setVisibility(View.VISIBLE);
                tv_start_time.setText(dataBean.getStartTime());
                tv_end_time.setText(dataBean.getEndTime());
                img_tool_more.setVisibility(View.VISIBLE);
                break;
            case 9:
                //转会申请中
                card_change_union.setVisibility(View.VISIBLE);
                tv_old_guild_name.setText(dataBean.getGuildName() + "(转出)");
                // Status 0 shows the waiting step with the grey bar and third label. Status 1
                // shows the passed icon, the green bar and the new guild's name. Any other status
                // only shows the card and the old guild name.
                int state = dataBean.getStatus();
                if (state == 0) {
                    //审核中
                    tv_old_wait.setVisibility(View.VISIBLE);
                    img_old_pass.setVisibility(View.INVISIBLE);
                    tv_dark_3.setVisibility(View.VISIBLE);
                    tv_green_3.setVisibility(View.INVISIBLE);
                    viewBar.setBackgroundColor(getResources().getColor(R.color.line));
                    tv_shenhe_3_info.setVisibility(View.INVISIBLE);
                    tv_shenhe_2_info.setVisibility(View.VISIBLE);
                    tv_shenhe_2_info.setText("审核中");
                } else if (state == 1) {
                    //已同意
                    tv_old_wait.setVisibility(View.INVISIBLE);
                    img_old_pass.setVisibility(View.VISIBLE);
                    viewBar.setBackgroundColor(getResources().getColor(R.color.green_e));
                    tv_dark_3.setVisibility(View.INVISIBLE);
                    tv_green_3.setVisibility(View.VISIBLE);
                    tv_shenhe_2_info.setVisibility(View.VISIBLE);
                    tv_shenhe_2_info.setText("已同意");
                    tv_shenhe_3_info.setVisibility(View.VISIBLE);
                    tv_new_guild_name.setText(dataBean.getNewGuildName() + "(转入)");
                }
                break;
            case 10:
                //退会申请中
                card_sq_tuihui.setVisibility(View.VISIBLE);
                tv_tuihui_name.setText(dataBean.getGuildName());
                break;
            case 11:
                //会长
                img_tool_more.setVisibility(View.INVISIBLE);
                break;

        }
    }

    private void ShowBaseCard(UnionBean.DataBean dataBean) {
        ColseAllItems();
        tv_gonghui_name.setText(dataBean.getGuildName());
        tv_huizhang.setText(dataBean.getOwnerName());
        tv_gonghui_id.setText("公会ID:"+dataBean.getOwnerId());
        tv_giftRatio.setText(getStrNumber(dataBean.getGiftRatio()));
        tv_peiwanRatio.setText(getStrNumber(dataBean.getPeiwanRatio()));

        // The signing icon is shown only when an end time exists.
        if (dataBean.getEndTime() == null) {
            icon_qianyue.setVisibility(View.INVISIBLE);
        } else {
            icon_qianyue.setVisibility(View.VISIBLE);
        }


        // Loads the guild's image and badge. The default_home image is shown while loading and
        // again if loading fails.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, ImageConfigImpl.builder()
                        .url(dataBean.getImg())
                        .placeholder(R.mipmap.default_home)
                        .imageView(icon_view)
                        .errorPic(R.mipmap.default_home)
                        .build());

        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, ImageConfigImpl.builder()
                        .url(dataBean.getBadge())
                        .placeholder(R.mipmap.default_home)
                        .imageView(bageImg)
                        .errorPic(R.mipmap.default_home)
                        .build());
    }

    private void ColseAllItems() {
        // Hides every state section so ShowAllInfomation can reveal just the one for the current
        // flag.
        ll_qianyueyaoqing.setVisibility(View.GONE);
        icon_qianyue.setVisibility(View.GONE);
        ll_choose_bt.setVisibility(View.GONE);
        ll_ruhuiyaoqing.setVisibility(View.GONE);
        ll_yaoyue.setVisibility(View.GONE);
        card_qianyue_time.setVisibility(View.GONE);
        card_jieyue.setVisibility(View.GONE);
        card_sq_tuihui.setVisibility(View.GONE);
        card_change_union.setVisibility(View.GONE);
        ruhui_xuzhi.setVisibility(View.GONE);
        img_tool_more.setVisibility(View.GONE);
        img_tool_more.setVisibility(View.VISIBLE);
    }

    /**
     * Turns a fractional ratio string into a whole percentage, dropping any fraction rather than
     * rounding. For example "0.3" gives 30.0 and then "30%", and "0.155" gives 15.5 and then
     * "15%". A null string throws NullPointerException and a non-numeric one throws
     * NumberFormatException, both from the BigDecimal constructor.
     */
    private String getStrNumber(String count) {
        BigDecimal b1 = new BigDecimal(count);
        BigDecimal b2 = BigDecimal.valueOf(100);
        return b1.multiply(b2).intValue() + "%";
    }

    /**
     * Public entry that submits the leave request; once it succeeds the screen reloads.
     */
    public void makesureOut() {
        supplyOutUnion();
    }

    /**
     * Runs on the main thread so the repaints it triggers touch views safely. Tag "150" reloads
     * the guild, "152" accepts the pending join, and "151" does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("150".equals(tag)) {
            resetAllInfo();
        }else if("151".equals(tag)){

        }else if("152".equals(tag)){
            acceptJoinUnion();
        }
    }

    private static final int STATE_FOUR = 4;

    private static final int STATE_SIX = 6;

    private static final int STATE_SEVEN = 7;

    private static final int STATE_EIGHT = 8;

    private static final int STATE_NINE = 9;

    private static final int STATE_TEN = 10;

    private static final int STATE_ELEVEN = 11;



    /**
     * Maps the server's signing-time codes "1" to "5" to display labels for the D placeholder.
     */
    public static final HashMap<String, String> SIGN_TIME = new HashMap<String, String>() {{
        put("1", "三个月");
        put("2", "六个月");
        put("3", "一年");
        put("4", "二年");
        put("5", "三年");
    }};


    /**
     * Signing-offer template whose letters A to D are replaced in ShowAllInfomation.
     */
    private String QIAN_INFO = "C邀请您正式签约，签约后礼物提成为A，公会陪玩提成为B，签约时间为D。您同意后立即生效。";
}
