/*
 * Variant of the ware purchase confirmation that shows no price, image or balance: initView builds
 * one colored sentence stating the total quantity, and the dialog offers buy and cancel. Buying
 * sends the same buy_wareBox request as SendMoheGift, with the receiver count derived from
 * sendIds. On reply it posts the result with tag "168" and, when status is 1, a second event
 * tagged "208". A checked box stores its own per-user, per-item preference flag.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.play.R;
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

public class SendMoheGift2 extends Dialog {
    private MyBaseArmActivity mContext;
    private GiftListBeanNew.DataBean.ShuiJinBean bean;
    private String giftId;
    private CommonModel commonModel;


    /**
     * Number of comma-separated ids in sendIds; for example, "7,8" gives 2. It is computed once,
     * in the constructor.
     */
    private int use_number;
    private String sendIds;
    private String room_uid;
    private String num;
    private String meilis;


    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_buy_title)
    TextView tv_title;

    @BindView(R.id.checkBox_pay)
    CheckBox cb_box;

    public SendMoheGift2(MyBaseArmActivity activity, CommonModel commonModel, GiftListBeanNew.DataBean.ShuiJinBean bean, String room_uid, String sendIds, String num, String meilis) {
        super(activity, R.style.myChooseDialog);
        this.mContext = activity;
        this.bean = bean;
        this.sendIds = sendIds;
        this.commonModel = commonModel;
        this.room_uid = room_uid;
        this.num = num;
        this.meilis = meilis;
        use_number = sendIds.split(",").length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_mohe2);
        ButterKnife.bind(this);
        setWidows();

        initView();
    }

    private void initView() {
        // Throws NumberFormatException from onCreate if num is not an integer string.
        int nums = Integer.parseInt(num);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");

        SpannableString spanString1 = new SpannableString("\u8d2d\u4e70");
        // Each span covers its whole piece, so each piece is one solid color: white, then
        // color_FFD862 for the count, then white.
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.white));
        spanString1.setSpan(span,0, spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The highlighted count is price × num × receivers; for example, price 5, num "3" and 2
        // receivers give 30, followed by a fixed suffix.
        SpannableString spanString2 = new SpannableString(bean.getPrice()*(nums * use_number) + "\u5f20 \u661f\u5ea7\u8bb8\u613f\u5361");
        ForegroundColorSpan span2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFD862));
        spanString2.setSpan(span2,0, spanString2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanString3 = new SpannableString("\u624d\u80fd\u5f00\u542f\uff0c\u786e\u5b9a\u8981\u5f00\u542f\u5417\uff1f");
        ForegroundColorSpan span3 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.white));
        spanString3.setSpan(span3,0, spanString3.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The pieces are appended in order to an empty builder, and the spans travel with them, so
        // the title keeps all three colors.
        tv_title.setText(spannableStringBuilder.append(spanString1).append(spanString2).append(spanString3));
    }

    @OnClick({R.id.tv_buy, R.id.tv_cancel,R.id.checkBox_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (cb_box.isChecked()) {
                    // The key suffix differs from SendMoheGift's, so the two dialogs keep separate
                    // flags for the same user and item.
                    SharedPreferencesUtils.setParam(mContext, UserManager.getUser().getUserId() + bean.getName() + "DIRECT_SEND_MOHE2", true);
                }
                // The request is started and the dialog closed at once; the callback only posts
                // events and touches no view of this dialog.
                buyGift();
                dismiss();
                break;
            // Cancel only closes the dialog; it sends no request and writes no flag.
            case R.id.tv_cancel:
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
                        // Tag "168" is posted for every reply, and tag "208" only for status 1.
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
        // Fails with ClassCastException unless the root view's params are MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root_view.getLayoutParams();
        // Screen width minus 50dp converted to pixels; the dialog can be cancelled by back and by
        // an outside touch.
        params.width = Constant.W_WITH - MyUtil.dip2px(mContext, 50);

        root_view.setLayoutParams(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
