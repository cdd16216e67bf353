/*
 * Bottom-sheet dialog that shows one purchasable item. On creation it binds its views, sizes the
 * window and requests the item's details for the given num and type, filling price and counts when
 * they arrive. The buy button is guarded by MyUtil.isFastClick; it may store a per-user preference
 * flag, then posts a MaoKindBean carrying num and type on the default EventBus with tag "192"
 * instead of calling the server itself. The two charge entries open ChargeActivity and close the
 * dialog.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MaoKindBean;
import com.minelio.play.bean.MaokuangBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.MyUtil;
import com.minelio.play.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class SendMaoMaoGift extends Dialog {
    private AdminHomeActivity mContext;

    /**
     * type and num are both sent to getItemInfo and copied into the posted MaoKindBean; type 2
     * also switches maoliang_icon to its selected state.
     */
    private int type;
    private int num;
    private CommonModel commonModel;
    private String zs_num;

    @BindView(R.id.textView102)
    TextView tv_pay;
    @BindView(R.id.checkBox_pay)
    RadioButton cb_box;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num_p)
    TextView tv_item_num;
    @BindView(R.id.maoliang_icon)
    ImageView maoliang_icon;

    @BindView(R.id.img_avatar)
    ImageView img_icon;

    @BindView(R.id.textView120)
    TextView erwai_num;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.img_back_mao)
    ImageView back_view;


    public SendMaoMaoGift(AdminHomeActivity activity, CommonModel commonModel,int type, int num,String zs_num) {
        super(activity, R.style.myChooseDialog);
        this.mContext = activity;
        this.commonModel = commonModel;
        this.type = type;
        this.num = num;
        this.zs_num = zs_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_mao_kuang);
        // Binding must follow setContentView so the lookups find the layout's views, and must come
        // before every use of the @BindView fields below.
        ButterKnife.bind(this);
        maoliang_icon.setSelected(type == 2);
        tv_money.setText(zs_num);

        // The remember checkbox starts selected, so the preference flag is written on buy unless
        // the user clicks it off.
        cb_box.setSelected(true);
        setWidows();

        initView();
    }

    private void initView() {

        // The request starts on every creation of the dialog; the labels are filled only when
        // onNext delivers the bean.
        RxUtils.loading(commonModel.getItemInfo(num, type))
                .subscribe(new MessageHandleSubscriber<MaokuangBean>(mContext.mErrorHandler) {
                    @Override
                    public void onNext(MaokuangBean bean) {
                        GlideArms.with(mContext).load(bean.getData().getShow_img()).error(R.drawable.icon_add_nomal).placeholder(R.mipmap.no_tou)
                                .into(img_icon);
                        tv_price.setText(bean.getData().getPrice());
                        // expire goes to tv_item_num and the bean's num to erwai_num, each
                        // prefixed with "x"; for example, expire 7 shows "x7".
                        tv_item_num.setText("x" + bean.getData().getExpire());
                        erwai_num.setText("x" + bean.getData().getNum());
                    }
                });

    }

    @OnClick({R.id.textView102, R.id.tv_buy,R.id.checkBox_pay,R.id.linearLayout8,R.id.img_back_mao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_mao:
                dismiss();
                break;
            case R.id.checkBox_pay:
                // Uses the selected state rather than a checked state as the remember flag; the
                // buy branch reads this same state.
                cb_box.setSelected(!cb_box.isSelected());
                break;
            case R.id.textView102:
                Intent it = new Intent(mContext, ChargeActivity.class);
                // type 1 is passed here; the linearLayout8 branch opens the same screen without
                // this extra.
                it.putExtra("type",1);
                ArmsUtils.startActivity(it);
                if (mContext instanceof AdminHomeActivity) {
                    mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                dismiss();
                break;
            case R.id.linearLayout8:
                ArmsUtils.startActivity(ChargeActivity.class);
                dismiss();
                break;
            case R.id.tv_buy:

                // Nothing happens when isFastClick returns false; the dialog stays open.
                if (MyUtil.isFastClick()) {
                    if(cb_box.isSelected()){
                        // The key is the user id followed by a fixed suffix, so each user has a
                        // separate flag.
                        SharedPreferencesUtils.setParam(mContext,UserManager.getUser().getUserId()+"IS_BUY_DIR_12",true);
                    }

                    buyGift();
                    dismiss();
                }
                break;
        }
    }

    private void buyGift() {
        MaoKindBean bean = new MaoKindBean();
        bean.setNumber(num);
        bean.setType(type);

        // The purchase itself is left to whatever subscribes to tag "192"; the dialog closes right
        // after posting.
        EventBus.getDefault().post(new FirstEvent(bean,"192"));
    }

    /**
     * 设置弹窗
     */
    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        // Height is width times 1860/1125 times 0.66; with Constant.W_WITH 1125 that is 1860 ×
        // 0.66 = 1227.6, truncated to 1227 pixels.
        lp.height = (int) (Constant.W_WITH * 1860 / 1125 * 0.66);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.2f);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
