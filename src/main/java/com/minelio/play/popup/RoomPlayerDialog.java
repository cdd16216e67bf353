/*
 * Builds a bottom-anchored profile card for one room member from the first entry of an OtherUser's
 * data list. onCreate sets up the window, binds the three companion head containers through
 * ButterKnife, then setData fills in the avatar, name, id, age, badges, companion heads, the four
 * gift slots and the action buttons. The kind and fadeDown values given at construction decide
 * which action rows and mic buttons show. Clicks on mention, private chat and the gift count post
 * FirstEvent objects on the default EventBus and close the dialog, and dismiss also resets the
 * host activity's window alpha to 1.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.my.ShouhuBangActivity;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MessageBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.utils.Constant;
import com.minelio.play.activity.hx.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息弹窗
 */
public class RoomPlayerDialog extends Dialog {
    /**
     * Card variant: values 1, 2 and 3 each change which bottom rows setData shows, and any other
     * value hides both rows.
     */
    private int kind;
    private Context context;
    private OtherUser otherUser;
    /**
     * When true, setData hides the mic toggle text as its last step, whatever the user's sound
     * state or the kind.
     */
    private boolean fadeDown = false;

    @BindView(R.id.head1)
    ConstraintLayout head1;
    @BindView(R.id.head2)
    ConstraintLayout head2;
    @BindView(R.id.head3)
    ConstraintLayout head3;

    /**
     * context must be a MyBaseArmActivity at runtime, because dismiss casts it to that type.
     */
    public RoomPlayerDialog(Activity context, OtherUser otherUser, int kind) {
        super(context, R.style.myChooseDialog);
        this.context = context;
        this.otherUser = otherUser;
        this.kind = kind;
        fadeDown = false;
    }

    public RoomPlayerDialog(Activity context, OtherUser users, int kind, boolean fadeDown) {
        super(context, R.style.myChooseDialog);
        this.context = context;
        this.otherUser = users;
        this.kind = kind;
        this.fadeDown = fadeDown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.room_use_info);
        // Binding after setContentView lets head1 to head3 resolve, and setData hides head2 and
        // head3 through these fields.
        ButterKnife.bind(this);

        setWidows();
        setData();
    }

    /**
     * Every read goes through getData().get(0), so an empty data list throws
     * IndexOutOfBoundsException before anything is shown.
     */
    private void setData() {
        if (otherUser.getData().get(0).getCpcount()==0){
            findViewById(R.id.cl_cp).setVisibility(View.GONE);
        }

        ImageView head_image1 = (ImageView) findViewById(R.id.iv_head1);
        ImageView head_image2 = (ImageView) findViewById(R.id.iv_head2);
        ImageView head_image3 = (ImageView) findViewById(R.id.iv_head3);

        // cplist must hold at least min(cpcount, 3) entries. For example, cpcount 2 loads entries
        // 0 and 1 and hides head3, while cpcount 5 loads only the first three. A negative count
        // matches no branch and leaves all three heads visible.
        if (otherUser.getData().get(0).getCpcount() >= 3) {
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(0).getHeadimgurl(), head_image1);
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(1).getHeadimgurl(), head_image2);
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(2).getHeadimgurl(), head_image3);
        } else if (otherUser.getData().get(0).getCpcount() == 2) {
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(0).getHeadimgurl(), head_image1);
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(1).getHeadimgurl(), head_image2);
            head3.setVisibility(View.GONE);
        } else if (otherUser.getData().get(0).getCpcount() == 1) {
            ImageLoader.getInstance().load(context, otherUser.getData().get(0).getCplist().get(0).getHeadimgurl(), head_image1);
            head2.setVisibility(View.GONE);
            head3.setVisibility(View.GONE);
        } else if (otherUser.getData().get(0).getCpcount() == 0) {
            findViewById(R.id.cl_cp).setVisibility(View.GONE);
        }

        TextView tv = (TextView) findViewById(R.id.tv_count);
        // The raw cpcount is shown even when it is above three, so a count of 5 becomes 5人>.
        tv.setText(otherUser.getData().get(0).getCpcount() + "人>");

        CircularImage img1 = (CircularImage) findViewById(R.id.img1);
        ImageView img2 = (ImageView) findViewById(R.id.img2);
        TextView tv1 = (TextView) findViewById(R.id.textName);
        TextView tv8 = (TextView) findViewById(R.id.tv_atta4);
        TextView tv2 = (TextView) findViewById(R.id.textId);
        TextView tv3 = (TextView) findViewById(R.id.textDialogBimai);


        // The avatar falls back to the mipmap image only when the load fails, because loadImage
        // sets no placeholder.
        loadImage(img1, otherUser.getData().get(0).getHeadimgurl(), R.mipmap.touxiang_ziliao_girl);
        img2.setSelected(otherUser.getData().get(0).getSex() == 1);
        tv1.setText(otherUser.getData().get(0).getNickname());
        tv2.setText(otherUser.getData().get(0).getId() + "");
        // An is_sound of 1 selects the first label and the user_card_bimai icon below, and any
        // other value selects the second label and the kaimai icon.
        tv3.setText(otherUser.getData().get(0).getIs_sound() == 1 ? "闭麦" : "开麦");
        tv3.setVisibility(View.VISIBLE);

        if (otherUser.getData().get(0).getIs_sound() == 1) {
            tv3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.user_card_bimai, 0, 0);
        } else {
            tv3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.kaimai, 0, 0);
        }

        tv = (TextView) findViewById(R.id.tv_atta);
        // Posts the member's nickname, nick colour and id as a MessageBean tagged "182", then
        // closes the card.
        tv.setOnClickListener(v -> {
            MessageBean message = new MessageBean();
            message.atName = otherUser.getData().get(0).getNickname();
            message.atColor = otherUser.getData().get(0).getNick_color();
            message.atId = otherUser.getData().get(0).getId() + "";
            EventBus.getDefault().post(new FirstEvent(message, "182"));
            dismiss();
        });
        tv = (TextView) findViewById(R.id.tv_sixin);
        tv.setOnClickListener(v -> {

            // This event carries only the member id, as a string.
            EventBus.getDefault().post(new FirstEvent(otherUser.getData().get(0).getId() + "", "186"));
            dismiss();
        });
        tv8.setText(otherUser.getData().get(0).is_follows == 1 ? "已关注" : "+关注");

        tv = (TextView) findViewById(R.id.textFenNumber);
        tv.setText(otherUser.getData().get(0).getAge() + "");

        // Each flag is true when its badge URL is null or empty, and a true flag hides that badge
        // view.
        boolean vip = TextUtils.isEmpty(otherUser.getData().get(0).vip_img);
        boolean jinrui = TextUtils.isEmpty(otherUser.getData().get(0).gold_img);
        boolean xingrui = TextUtils.isEmpty(otherUser.getData().get(0).star_img);

        findViewById(R.id.imgVip).setVisibility(vip ? View.GONE : View.VISIBLE);
        findViewById(R.id.imgJinrui).setVisibility(jinrui ? View.GONE : View.VISIBLE);
        findViewById(R.id.imgXingrui).setVisibility(xingrui ? View.GONE : View.VISIBLE);

        loadImage((ImageView) findViewById(R.id.imgVip), otherUser.getData().get(0).vip_img, R.mipmap.huizhang);
        GlideArms.with(context)
                .load(otherUser.getData().get(0).vip_img)
                .placeholder(R.mipmap.vip1)
                .error(R.mipmap.no_tou)
                .into((ImageView) findViewById(R.id.imgVip));
        loadImage((ImageView) findViewById(R.id.imgJinrui), otherUser.getData().get(0).gold_img, R.mipmap.huizhang);
        loadImage((ImageView) findViewById(R.id.imgXingrui), otherUser.getData().get(0).star_img, R.mipmap.huizhang);


        //判断是什么类别的卡片
        View view_two = findViewById(R.id.view_two);
        View view_three = findViewById(R.id.view_three);
        // Both rows start hidden so that only the kind checks below reveal them: kind 1 shows
        // view_three, and kinds 2 and 3 show both.
        view_three.setVisibility(View.GONE);
        view_two.setVisibility(View.GONE);
        if (kind == 2) {
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
        }

        if (kind == 1) {
            view_three.setVisibility(View.VISIBLE);

        }

        // Kind 3 hides the mic toggle and turns textDialogXiamai into the 上麦 action with the
        // shangmai icon. Callers reach that view through getXiamaiView.
        if (kind == 3) {
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
            TextView dialogBottomXiamai;
            tv3.setVisibility(View.GONE);
            dialogBottomXiamai = (TextView) findViewById(R.id.textDialogXiamai);
            dialogBottomXiamai.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.shangmai, 0, 0);
            dialogBottomXiamai.setText("上麦");
        }


        // 送礼记录
        ImageView gift_img1 = (ImageView) findViewById(R.id.iv_gift1);
        ImageView gift_img2 = (ImageView) findViewById(R.id.iv_gift2);
        ImageView gift_img3 = (ImageView) findViewById(R.id.iv_gift3);
        ImageView gift_img4 = (ImageView) findViewById(R.id.iv_gift4);

        // gift_ground must contain at least four entries, because slots 0 to 3 are read without a
        // size check.
        List<OtherUser.GiftGroundBean> ground = otherUser.getData().get(0).getGift_ground();

        loadImage(gift_img1, ground.get(0).getImg(), R.drawable.common_icon_load_fail);
        loadImage(gift_img2, ground.get(1).getImg(), R.drawable.common_icon_load_fail);
        loadImage(gift_img3, ground.get(2).getImg(), R.drawable.common_icon_load_fail);
        loadImage(gift_img4, ground.get(3).getImg(), R.drawable.common_icon_load_fail);

        TextView gift_num1 = (TextView) findViewById(R.id.tv_num_1);
        TextView gift_num2 = (TextView) findViewById(R.id.tv_num_2);
        TextView gift_num3 = (TextView) findViewById(R.id.tv_num_3);
        TextView gift_num4 = (TextView) findViewById(R.id.tv_num_4);

        TextView gift_jia1 = (TextView) findViewById(R.id.tv_num_jia_1);
        TextView gift_jia2 = (TextView) findViewById(R.id.tv_num_jia_2);
        TextView gift_jia3 = (TextView) findViewById(R.id.tv_num_jia_3);
        TextView gift_jia4 = (TextView) findViewById(R.id.tv_num_jia_4);

        setGiftNum(gift_num1, gift_jia1, ground.get(0).getNum());
        setGiftNum(gift_num2, gift_jia2, ground.get(1).getNum());
        setGiftNum(gift_num3, gift_jia3, ground.get(2).getNum());
        setGiftNum(gift_num4, gift_jia4, ground.get(3).getNum());

        //判断當前的礼物个数是否为0，大于0的话显示最高透明度，否则显示低
        setGiftState(gift_img1, ground.get(0).getNum());
        setGiftState(gift_img2, ground.get(1).getNum());
        setGiftState(gift_img3, ground.get(2).getNum());
        setGiftState(gift_img4, ground.get(3).getNum());

        //送礼记录
        tv2 = (TextView) findViewById(R.id.tv_count_gift);
        tv2.setText("点亮" + otherUser.getData().get(0).getGift_ground_count()+">");
        tv2.setOnClickListener(v -> {

            // The payload joins the id and the avatar URL with a '|', so id 1024 gives "1024|"
            // followed by the URL.
            EventBus.getDefault().post(new FirstEvent(otherUser.getData().get(0).getId() + "|" + otherUser.getData().get(0).getHeadimgurl(), "195"));
            dismiss();
        });


        //榜单

        findViewById(R.id.tv_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other actions, this one does not dismiss the card. The OtherUser
                // extra compiles only because OtherUser is Serializable or Parcelable.
                Intent intent = new Intent(context, ShouhuBangActivity.class);
                intent.putExtra("otherUser", otherUser);
                intent.putExtra("flag", "tv_shouhu");
                intent.putExtra("isroom","1");
                ArmsUtils.startActivity(intent);
            }
        });

        // This runs last so that it overrides the VISIBLE set earlier for tv3.
        if (fadeDown) {
            tv3.setVisibility(View.GONE);
        }
    }

    /**
     * num must parse as a decimal int, and null or non-numeric text throws NumberFormatException.
     * A count of 0 or less dims the slot to half alpha.
     */
    private void setGiftState(ImageView gift_img, String num) {
        if (Integer.parseInt(num) > 0) {
            gift_img.setAlpha(1.0f);
        } else {
            gift_img.setAlpha(0.5f);
        }


    }

    /**
     * Caps the shown count at 999. "1500" shows x999 with the plus marker visible, and "42" shows
     * x42 with the marker hidden. INVISIBLE keeps the marker's space, so the layout does not
     * shift.
     */
    private void setGiftNum(TextView gift_num, TextView gift_jia, String num) {

        if (Integer.parseInt(num) > 999) {
            gift_jia.setVisibility(View.VISIBLE);
            gift_num.setText("x999");
        } else {
            gift_jia.setVisibility(View.INVISIBLE);
            gift_num.setText("x" + num);
        }

    }

    /**
     * These getters look the view up on every call, so they return null until onCreate has set the
     * content view. Callers attach their own handlers to the returned views.
     */
    public TextView getGuanZhuTextView() {
        return (TextView) findViewById(R.id.tv_atta4);
    }

    public TextView getXiamaiView() {
        return (TextView) findViewById(R.id.textDialogXiamai);
    }

    public TextView getJubaoView() {
        return (TextView) findViewById(R.id.tv_jubao_room);
    }

    /**
     * errorId is shown only on failure, and until the load completes the view keeps whatever it
     * was already displaying.
     */
    public void loadImage(ImageView icon, String url, int errorId) {
        GlideArms.with(context)
                .load(url)
                .error(errorId)
                .into(icon);
    }

    /**
     * Width comes from Constant.W_WITH and height wraps the content, anchored to the bottom of the
     * screen. A touch outside or the back key cancels the dialog.
     */
    private void setWidows() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = Constant.W_WITH;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //透明度
        wl.alpha = 1.0f;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        // After the dialog closes this restores the host activity window to full opacity. The cast
        // throws ClassCastException if context is not a MyBaseArmActivity.
        super.dismiss();
        MyBaseArmActivity mContext = (MyBaseArmActivity) context;
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }
}
