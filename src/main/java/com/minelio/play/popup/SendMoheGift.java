/*
 * Confirmation dialog for buying a ware item for the given receiver ids and room. The constructor
 * counts receivers from the comma-separated sendIds, and initView multiplies that count by num to
 * show the quantity and the total price. Buying calls commonModel.buy_wareBox with the item,
 * counts, room and receivers. It then posts the result on EventBus with tag "168" for every reply,
 * plus a second event with tag "208" when the returned status is 1. The dialog closes without
 * waiting for the reply.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.MyUtil;
import com.minelio.play.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class SendMoheGift extends Dialog {
    private MyBaseArmActivity mContext;
    private GiftListBeanNew.DataBean.ShuiJinBean bean;
    private String giftId;
    private CommonModel commonModel;

    /**
     * Shown unchanged in textView102.
     */
    private String mezuan;
    private int use_number;
    private String sendIds;
    private String room_uid;
    private String num;
    private String meilis;

    @BindView(R.id.tv_mount)
    TextView tv_mount;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_buy_title)
    TextView tv_title;
    @BindView(R.id.linearLayout8)
    View chonngzhi_view;
    @BindView(R.id.textView102)
    TextView textView102;

    @BindView(R.id.img_avatar)
    ImageView img_icon;

    @BindView(R.id.checkBox_pay)
    CheckBox cb_box;

    public SendMoheGift(MyBaseArmActivity activity, CommonModel commonModel, GiftListBeanNew.DataBean.ShuiJinBean bean, String zuanshi, String room_uid, String sendIds, String num, String meilis) {
        super(activity, R.style.myChooseDialog);
        this.mContext = activity;
        this.bean = bean;
        this.mezuan = zuanshi;
        this.sendIds = sendIds;
        this.commonModel = commonModel;
        this.room_uid = room_uid;
        this.num = num;
        this.meilis = meilis;
        // Receiver count from sendIds; for example, "12,34,56" gives 3. An empty string still
        // gives 1, and trailing commas add nothing, since String.split drops trailing empty parts.
        use_number = sendIds.split(",").length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_mohe);
        ButterKnife.bind(this);
        setWidows();

        initView();
    }

    private void initView() {
        tv_title.setText("\u4e70\u6c14\u6ce1\u6846\u9001\u661f\u5ea7\u8bb8\u613f\u5361");

        GlideArms.with(mContext).load(bean.getWareImg()).error(R.drawable.icon_add_nomal).placeholder(R.mipmap.no_tou).into(img_icon);
        // Throws NumberFormatException if num is not a whole number, before any quantity is shown.
        int nums = Integer.parseInt(num);

        tv_price.setText(bean.getPrice() + "");

        tv_mount.setText("x" + (nums * use_number));
        // With price 10, num "2" and 3 receivers, tv_mount shows x6 and tv_total shows x60.
        tv_total.setText("x" + (bean.getPrice() * (nums * use_number)));
        textView102.setText(mezuan);

    }

    @OnClick({R.id.linearLayout8, R.id.tv_buy,R.id.checkBox_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // The checkbox state is stored under a key made of the user id, the item name and
                // a fixed suffix, so the flag is per user and per item.
                if (cb_box.isChecked()) {
                    SharedPreferencesUtils.setParam(mContext, UserManager.getUser().getUserId() + bean.getName() + "DIRECT_SEND_MOHE", true);
                }
                // The request is started before dismiss; its callback touches no dialog view, so
                // it may complete after the dialog is gone.
                buyGift();
                dismiss();
                break;
            case R.id.linearLayout8:
                ArmsUtils.startActivity(ChargeActivity.class);
                dismiss();
                break;
        }
    }

    private void buyGift() {
        RxUtils.loading(commonModel.buy_wareBox(bean.getType(), bean.getWareId() + "", bean.getPrice(), use_number, room_uid, sendIds, num, meilis))
                .subscribe(new MessageHandleSubscriber<SendGemResult>(mContext.mErrorHandler) {
                    @Override
                    public void onNext(SendGemResult result) {
                        EventBus.getDefault().post(new FirstEvent(result, "168"));
                        // Status 1 triggers the extra event, which carries the cry name, image and
                        // number from the reply.
                        if (result.getData().getStatus() == 1) {
                            EventBus.getDefault().post(new FirstEvent(result.getData().getCry_name(), result.getData().getCry_img(), result.getData().getNum(), "208"));
                        }
                    }
                });
    }

    /**
     * 设置弹窗
     */
    private void setWidows() {
        View root_view = findViewById(R.id.root_view);
        // The root view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root_view.getLayoutParams();
        // Width is the screen width less 50dp; if dip2px gives 150 for 50dp, a 1080-pixel width
        // becomes 930.
        params.width = Constant.W_WITH - MyUtil.dip2px(mContext, 50);

        root_view.setLayoutParams(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
