package com.minelio.play.popup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.service.CommonModel;

import java.util.List;

/**
 * SendMoheGift2 for a gift outside a room: SendMoheGift2's short prompt over SendMoheGiftNew's
 * purchase. Shown once the user chose to skip SendMoheGiftNew; its own tick skips this one too.
 */
public class SendMoheGift2New extends SendMoheGiftNew {

    public SendMoheGift2New(Context context, CommonModel commonModel, GiftListBeanNew.DataBean.ShuiJinBean bean,
                            String fromUid, String num, List<GiftListBeanNew.DataBean.GiftsBean> gifts) {
        // The balance text is passed empty because the overridden initView never shows it.
        super(context, commonModel, bean, "", fromUid, num, gifts);
    }

    @Override
    int layoutId() {
        return R.layout.dialog_open_mohe2;
    }

    @Override
    String prefKey() {
        // A flag separate from SendMoheGiftNew's, so skipping one prompt does not skip the other.
        return "DIRECT_SEND_MOHE2";
    }

    /** SendMoheGift2's prompt, with the card count in the highlight colour. */
    @Override
    void initView() {
        // Throws NumberFormatException if num is not numeric.
        int nums = Integer.parseInt(num);
        String start = "\u8d2d\u4e70";
        // The same total as SendMoheGiftNew's tv_total: price × num × receivers. For example,
        // price 2, num 3 and two receivers gives 12.
        String count = bean.getPrice() * (nums * use_number) + "\u5f20 \u661f\u5ea7\u8bb8\u613f\u5361";
        SpannableStringBuilder title = new SpannableStringBuilder(start + count + "\u624d\u80fd\u5f00\u542f\uff0c\u786e\u5b9a\u8981\u5f00\u542f\u5417\uff1f");
        // The highlight covers exactly the count text, from the end of start to the end of count,
        // so it stays aligned if either string changes.
        title.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFD862)),
                start.length(), start.length() + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_buy_title)).setText(title);
        // Only cancel is wired here. The buy button and the skip tick are handled in
        // SendMoheGiftNew.onCreate.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
