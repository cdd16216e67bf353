/*
 * Lists users with avatar, nickname, ID, an age badge and a follow-state button. Clicks on the
 * avatar and buttons are registered as child clicks, so the host's item-child click listener
 * receives them with the row position. The age comes from the birthday through
 * TimeUtil.getAgeByStr, and sex sets the badge's selected state.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.minelio.play.R;
import com.minelio.play.bean.UserFriend;
import com.minelio.play.utils.TimeUtil;

import java.util.ArrayList;

@ActivityScope
public class QiandaoAdapter extends BaseQuickAdapter<UserFriend.DataBean, BaseViewHolder> {
    Context context;

    public QiandaoAdapter(Context context) {
        super(R.layout.item_qiandao, new ArrayList<>());

        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, UserFriend.DataBean item) {
        RoundedImageView imgUser = helper.getView(R.id.ci_head);
        GlideArms.with(mContext)
                .load(item.getHeadimgurl()).placeholder(R.mipmap.no_tou)
                .error(R.mipmap.no_tou)
                .circleCrop()
                .into(imgUser);
        // Registering these ids routes taps on the follow button and avatar to the adapter's
        // child-click listener instead of handling them here.
        helper.setText(R.id.tv_title, item.getNickname())
                .addOnClickListener(R.id.btn_ok)
                .addOnClickListener(R.id.ci_head)
                .setText(R.id.tv_userid, "ID:" + item.getId());
        TextView ivSexAge = helper.getView(R.id.tv_sex_age);
        int ageByStr = TimeUtil.getAgeByStr(item.getBirthday());
        int sex = item.getSex();
        setBtState(helper, item.getIs_follow());

        if (sex == 1) {
            ivSexAge.setSelected(true);
        } else {
            ivSexAge.setSelected(false);
        }
        ivSexAge.setText(ageByStr + "");
        // In the base adapter, setGone with true makes the view visible, so the age badge is
        // always shown.
        helper.setGone(R.id.tv_sex_age, true);

    }

    /**
     * Shows exactly one of the two buttons: btn_ok when is_follow is 0, bt_no_ok_2 for any other
     * value. Both are hidden first, so recycled rows start from a known state.
     */
    private void setBtState(final BaseViewHolder h, int is_follow) {
        BLTextView btn_ok = h.getView(R.id.btn_ok);
        TextView bt_no_ok_2 = h.getView(R.id.bt_no_ok_2);
        btn_ok.setVisibility(View.GONE);
        bt_no_ok_2.setVisibility(View.GONE);
        if (is_follow == 0) {/*还没关注*/
            btn_ok.setVisibility(View.VISIBLE);
            bt_no_ok_2.setVisibility(View.GONE);
        } else {
            btn_ok.setVisibility(View.GONE);
            bt_no_ok_2.setVisibility(View.VISIBLE);
        }

        //设置关注按钮的点击事件
        h.addOnClickListener(R.id.btn_ok);
        h.addOnClickListener(R.id.bt_no_ok_2);
    }

}
