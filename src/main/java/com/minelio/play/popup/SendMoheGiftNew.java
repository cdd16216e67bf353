package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftInfo;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.PLayerInfoBean;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.GiftOperator;
import com.minelio.play.utils.MyUtil;
import com.minelio.play.utils.SharedPreferencesUtils;
import com.minelio.play.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * SendMoheGift for a gift outside a room (GiftWindowForOne): the same confirmation, but the crystal
 * is bought with buy_wareBox_new for the one receiver (fromUid), with no room or charm list. The
 * gift window is closed by then, so this dialog itself tells the receiver of each gift won in the
 * private chat (GiftOperator); the window's gift list gives their names and images.
 */
public class SendMoheGiftNew extends Dialog {
    protected Context mContext;
    protected GiftListBeanNew.DataBean.ShuiJinBean bean;
    protected String num;
    protected int use_number;
    private CommonModel commonModel;
    private String zuanshi;
    private String fromUid;
    private List<GiftListBeanNew.DataBean.GiftsBean> gifts;

    public SendMoheGiftNew(Context context, CommonModel commonModel, GiftListBeanNew.DataBean.ShuiJinBean bean, String zuanshi,
                           String fromUid, String num, List<GiftListBeanNew.DataBean.GiftsBean> gifts) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
        this.commonModel = commonModel;
        this.bean = bean;
        this.zuanshi = zuanshi;
        this.fromUid = fromUid;
        this.num = num;
        this.gifts = gifts;
        // The receiver count is the number of comma-separated IDs in fromUid. For example,
        // "12,34,56" gives 3. Trailing commas are dropped by split, so "12,34," gives 2. A null
        // fromUid throws here.
        use_number = fromUid.split(",").length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A subclass may swap the layout, but onCreate still looks up root_view, checkBox_pay and
        // tv_buy, so every layout must contain them.
        setContentView(layoutId());
        View root_view = findViewById(R.id.root_view);
        // The cast needs root_view's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root_view.getLayoutParams();
        // The width is the screen width less 50dp. For example, 1080px at density 3 gives 1080 -
        // 150 = 930px.
        params.width = Constant.W_WITH - MyUtil.dip2px(mContext, 50);
        root_view.setLayoutParams(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Runs after setContentView so that findViewById works, and before the buy button is
        // wired.
        initView();
        CheckBox cb_box = findViewById(R.id.checkBox_pay);
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            // The flag is keyed by user ID, crystal name and prefKey(), so it is per user and per
            // crystal. It is only ever set to true here.
            if (cb_box.isChecked()) {
                SharedPreferencesUtils.setParam(mContext, UserManager.getUser().getUserId() + bean.getName() + prefKey(), true);
            }
            // The purchase result arrives after the dialog is gone, so its handler uses only
            // mContext and the fields, not this dialog's views.
            buyGift();
            dismiss();
        });
    }

    /**
     * SendMoheGift2New overrides this together with prefKey() and initView().
     */
    int layoutId() {
        return R.layout.dialog_open_mohe;
    }

    /** Suffix of the "buy without asking" flag that GiftWindowForOne reads. */
    String prefKey() {
        return "DIRECT_SEND_MOHE";
    }

    /** Shown as in SendMoheGift: price, count (num per receiver times receivers) and total. */
    void initView() {
        ((TextView) findViewById(R.id.tv_buy_title)).setText("\u4e70\u6c14\u6ce1\u6846\u9001\u661f\u5ea7\u8bb8\u613f\u5361");
        GlideArms.with(mContext).load(bean.getWareImg()).error(R.drawable.icon_add_nomal).placeholder(R.mipmap.no_tou)
                .into((ImageView) findViewById(R.id.img_avatar));
        // Throws on a non-numeric num before any value is shown. The total is price × num ×
        // receivers; for example, 5 × 2 × 3 = 30.
        int nums = Integer.parseInt(num);
        ((TextView) findViewById(R.id.tv_price)).setText(bean.getPrice() + "");
        ((TextView) findViewById(R.id.tv_mount)).setText("x" + (nums * use_number));
        ((TextView) findViewById(R.id.tv_total)).setText("x" + (bean.getPrice() * (nums * use_number)));
        ((TextView) findViewById(R.id.textView102)).setText(zuanshi);
        // Opening the charge screen also closes this dialog, so nothing is bought.
        findViewById(R.id.linearLayout8).setOnClickListener(v -> {
            ArmsUtils.startActivity(ChargeActivity.class);
            dismiss();
        });
    }

    private void buyGift() {
        // Sends the per-receiver count (num) and the receiver count separately, together with the
        // receiver IDs.
        RxUtils.loading(commonModel.buy_wareBox_new(bean.getType(), bean.getWareId() + "", bean.getPrice(), use_number, fromUid, num))
                .subscribe(new MessageHandleSubscriber<SendGemResult>() {
                    @Override
                    public void onNext(SendGemResult result) {
                        // One entry per gift won for a receiver, and each one becomes its own
                        // message to that receiver.
                        for (SendGemResult.DataBean.ResBeans res : result.getData().getRes()) {
                            GiftInfo info = new GiftInfo();
                            // The name and image come from the window's gift list. With no match
                            // they stay unset and the message is still sent; with duplicate IDs
                            // the last match wins.
                            for (GiftListBeanNew.DataBean.GiftsBean gift : gifts) {
                                // IDs are compared as strings.
                                if (gift.getId().equals(res.getGiftId() + "")) {
                                    info.setGiftImg(gift.getImg());
                                    info.setGiftName(gift.getName());
                                }
                            }
                            info.setGiftId(res.getGiftId() + "");
                            info.setGiftNum(res.getNum());
                            info.setGiftBoxName(bean.getName());
                            PLayerInfoBean player = new PLayerInfoBean();
                            player.setId(res.getUserId());
                            player.setNickName(res.getNickname());
                            player.setHeadImg(res.getHeadimgurl());
                            GiftOperator.getInstance(mContext).sendGiftMes(info, player);
                        }
                        // The crystal event is posted only for status 1. The success toast below
                        // is shown for any status.
                        if (result.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(result.getData().getCry_name(), result.getData().getCry_img(), result.getData().getNum(), "208"));
                        }
                        ToastUtil.showToast(mContext, "赠送成功");
                    }
                });
    }
}
