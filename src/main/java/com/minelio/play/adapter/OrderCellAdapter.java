/*
 * Binds Order rows into list_order_adopter and decides which party to show by comparing the
 * logged-in user's id with the order's M_id and Su_id. The status-specific action buttons are
 * wired to the five callbacks passed to the constructor. Prices drop their last three characters
 * before "钻石", so "30.00" shows as "30". Static helpers turn seconds into a Chinese duration,
 * epoch-second strings into formatted dates, and formatted dates back into epoch seconds. The
 * "contact" view posts a FirstEvent on the default EventBus carrying the other party's id.
 */
package com.minelio.play.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minelio.play.R;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.Order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部订单、带评价、待接单、待完成、待付款、已完成专用
 */
public class OrderCellAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    private ArrayList<CountDownTimer> timers = new ArrayList<>();
    private OnAcceptListener acceptListener;
    private OnDelCommentListener delCommentListener;
    Activity activity;
    private OnOPenCommont onOPenCommont;
    private OnViewCommont onViewCommont;
    private OnOrderAgain onOrderAgainLinster;
    private CountDownTimer timer;

    /**
     * @param dateTime 秒数
     * @return "X分" 或 "X小时Y分" 格式的时间，不足一分钟为 "1分钟"
     */
    public static String getDate(Integer dateTime) {
        String date = "";
        // A null argument throws on unboxing. Worked examples: 45 gives "1分钟", 90 gives "1分", and
        // 3725 gives 1 hour plus 125 / 60 = 2 minutes, so "1小时2分".
        if (dateTime < 60) {
            date = "1" + "分钟";
        } else if (dateTime >= 60 && dateTime < 60 * 60) {
            int minute = dateTime / 60;
            int second = dateTime % 60;
            date = minute + "分";
        } else {
            int hour = (dateTime / 3600);
            int minute = (dateTime % 3600) / 60;
            int second = (dateTime % 3600) % 60;
            date = hour + "小时" + minute + "分";
        }
        return date;
    }

    /**
     * The literal text "null" is treated like an empty string and produces "".
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (timestampString == null || timestampString.isEmpty()
                || timestampString.equals("null")) {
            return "";
        }
        if (formats==null || formats.isEmpty()) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }
        // Appending "000" multiplies the seconds by 1000 to get milliseconds; non-numeric input
        // throws NumberFormatException.
        Long timestamp = Long.valueOf(timestampString + "000");
        String date =
                new SimpleDateFormat(formats).format(new Date(timestamp));

        return date;

    }
    public static String date2TimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // The string is parsed in the default time zone and the milliseconds are divided by
            // 1000 for seconds; on any failure, including null input, the stack trace is printed
            // and "" is returned.
            return String.valueOf(sdf.parse(dateStr).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The callbacks are stored without null checks, so a null listener throws only when its button
     * is tapped.
     */
    public OrderCellAdapter(Activity activity, OnDelCommentListener delCommentListener, OnAcceptListener acceptListener,
                            OnOPenCommont onOPenCommont, OnViewCommont onViewCommont, OnOrderAgain onOrderAgainLinster) {
        super(R.layout.list_order_adopter, new ArrayList<>());
        this.activity = activity;
        this.delCommentListener = delCommentListener;
        this.acceptListener = acceptListener;
        this.onOPenCommont = onOPenCommont;
        this.onViewCommont = onViewCommont;
        this.onOrderAgainLinster = onOrderAgainLinster;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        RoundedImageView iv_img = helper.getView(R.id.iv_head);
        //订单
        helper.setText(R.id.tv_endtime, item.getCreated_at());
        helper.setText(R.id.game_name, item.getName());
        helper.setText(R.id.tv_order_number, item.getOrder_sn());

        // 价格
        helper.setText(R.id.tv_price_time, item.getPrice().substring(0, item.getPrice().length() - 3) + "钻石" + item.getStrUnit());
        //count
        helper.setText(R.id.textView35, "x " + item.getCount());
        //总价
        helper.setText(R.id.tv_price, item.getTotal().substring(0, item.getTotal().length() - 3) + "钻石");

        //头像 昵称
        String userName = "";
        String userImg = "";
        String userId = "";
        // The user id is turned into a String so it can be compared with the order's string ids
        // via equals.
        String youAreUserid = String.valueOf(UserManager.getUser().getUserId());
        View tv_connectta = helper.getView(R.id.tv_connectta);
        //判断是否是你接的单，如果你是接单方就显示下单方，如果你不是接单方就显示接单方
        if (item.getM_id().equals(youAreUserid)) {
            // The two checks are independent: if neither id matches, the name and avatar are left
            // as bound before and userId stays ""; if both match, the second block wins.
            GlideArms.with(activity).load(item.getS_img())
                    .placeholder(R.mipmap.no_tou)
                    .error(R.mipmap.no_tou)
                    .circleCrop().into(iv_img);
            helper.setText(R.id.tv_use_name, item.getS_nickname());
            userName = item.getS_nickname();
            userImg = item.getS_img();
            userId = item.getSu_id();

        }
        if (item.getSu_id().equals(youAreUserid)) {
            GlideArms.with(activity).load(item.getM_img())
                    .placeholder(R.mipmap.no_tou)
                    .error(R.mipmap.no_tou)
                    .circleCrop().into(iv_img);
            helper.setText(R.id.tv_use_name, item.getM_nickname());
            userName = item.getM_nickname();
            userImg = item.getM_img();
            userId = item.getM_id();

        }
        //联系对方
        String finalUserId = userId;
        // The listener is replaced on every bind, so a recycled row always posts the id of the
        // order it currently shows.
        tv_connectta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入聊天界面
                EventBus.getDefault().post(new FirstEvent(finalUserId, "187"));
            }
        });
        //tags 1进行中 0未接单 3已取消有失败理由 2已完成
        int tagType = item.getStatus();
        // The action buttons are hidden first; each status case shows the ones it needs.
        helper.setGone(R.id.tv_get_order, false);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_next_bill, false);
        helper.setGone(R.id.tv_comment, false);
        helper.setGone(R.id.tv_check_comment, false);
        // A status outside 0–3 matches no case and leaves every action button hidden by the resets
        // above.
        switch (tagType) {
            case 0:
                // Status 0 means waiting to be accepted: the M_id party gets the accept button and
                // the Su_id party gets the cancel button.
                helper.setVisible(R.id.view20, true);
                //待接单

                //如果你是接单人
                if (item.getM_id().equals(youAreUserid)) {
                    //接单
                    helper.setVisible(R.id.tv_get_order, true);
                    // getAdapterPosition is read at click time, so the position reflects any later
                    // inserts or removals; it is RecyclerView.NO_POSITION (-1) if the row is gone.
                    helper.getView(R.id.tv_get_order).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acceptListener.onAcceptListener(helper.getAdapterPosition(), item);
                        }
                    });
                }
                //你是下单人
                if (item.getSu_id().equals(youAreUserid)) {
                    helper.setVisible(R.id.tv_cancel_order, true);

                    //取消订单
                    helper.getView(R.id.tv_cancel_order).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delCommentListener.onDelComment(helper.getAdapterPosition(), item);
                        }
                    });
                }
                // While the order waits to be accepted, the counter shows the start time as text.
                helper.setText(R.id.tv_counttime, item.getStarttime() + "");
                helper.setVisible(R.id.tv_counttime, true);
                break;
            case 1:
                helper.setVisible(R.id.tv_counttime, true);
                //进行中
                long thisTime = new Date().getTime() / 1000;  //获取当前时间

                // A parse failure makes date2TimeStamp return "", and Long.valueOf("") then throws
                // NumberFormatException.
                long info_starttime =  Long.valueOf(date2TimeStamp(item.getStarttime(), "yyyy-MM-dd HH:mm:ss"));   //获取开始时间
                long info_endTIme =  Long.valueOf(date2TimeStamp(item.getEndtime(), "yyyy-MM-dd HH:mm:ss"));// 获取结束时间

                //判断当前时间与开始时间
                long date = thisTime - info_starttime;
                // For example, with now = 1000, start = 400 and end = 4000, the difference 600 is
                // not negative and now is before the end, so getDate(3000) gives "还有50分结束".
                if (date >= 0) {
                    //任务已经开启了
                    //判断当前时间与结束时间
                    if (thisTime > info_endTIme) {
                        //任务结束
                        helper.setText(R.id.tv_counttime, "已经结束");

                    } else {
                        // The remaining seconds are cast to int before being passed to getDate.
                        helper.setText(R.id.tv_counttime, "还有" + getDate((int) ((info_endTIme) - thisTime)) + "结束");
                    }

                } else {

                    // A negative difference means the start is still ahead, so the raw start time
                    // is shown followed by "开始".
                    helper.setText(R.id.tv_counttime, item.getStarttime() + "开始");
                }

                break;
            case 2:
                // For status 2, the counter is hidden even though its text is set to the end time.
                helper.setGone(R.id.tv_next_bill, false);

                //已完成
                helper.setVisible(R.id.view20, true);

                helper.setGone(R.id.tv_counttime, false);
                helper.setText(R.id.tv_counttime, item.getEndtime());
                helper.setGone(R.id.tv_comment, false);
                helper.setGone(R.id.tv_check_comment, false);
                //如果你是接单人
                if (item.getM_id().equals(youAreUserid)) {


                    //查看评价
                    if (item.getAttitude() != null && !"".equals(item.getComment())) {
                        // This branch also requires a non-empty comment, while the Su_id branch
                        // below checks only the attitude.
                        helper.setGone(R.id.tv_check_comment, true);

                        helper.getView(R.id.tv_check_comment).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onViewCommont.onViewCommont(item);

                            }
                        });
                    } else {
                        // With no review to show, the view20 divider is hidden as well.
                        helper.setGone(R.id.view20, false);

                        helper.setGone(R.id.tv_check_comment, false);
                    }

                }
                //如果你是下单人
                if (item.getSu_id().equals(youAreUserid)) {

                    //查看评价
                    if (item.getAttitude() != null && !"".equals(item.getAttitude())) {
                        // An existing attitude switches the button from "write review" to "view
                        // review".
                        helper.setGone(R.id.tv_check_comment, true);
                        helper.setGone(R.id.tv_comment, false);
                        helper.getView(R.id.tv_check_comment).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onViewCommont.onViewCommont(item);

                            }
                        });
                    } else {
                        //写评论
                        helper.setGone(R.id.tv_comment, true);
                        helper.setGone(R.id.tv_check_comment, false);
                        helper.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onOPenCommont.onOpenCommont(helper.getAdapterPosition(), item);
                            }
                        });

                    }

                    //再来一单
                    helper.setGone(R.id.tv_next_bill, true);
                    // Only the Su_id party of a completed order is offered the "order again"
                    // button.
                    helper.getView(R.id.tv_next_bill).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOrderAgainLinster.onOrderAgain(item);
                        }
                    });
                }
                break;
            case 3:
                // For a cancelled order, view20 is shown, and the Su_id party can order again.
                helper.setGone(R.id.view20, true);
                if (item.getSu_id().equals(youAreUserid)) {
                    helper.setVisible(R.id.tv_next_bill, true);

                    helper.getView(R.id.tv_next_bill).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOrderAgainLinster.onOrderAgain(item);
                        }
                    });
                }
                //已取消
                if (item.getRefuse_order() != null) {
                    // The cancel line appears only when refuse_order is non-null; otherwise the
                    // views keep whatever they held on the previous bind.
                    helper.setVisible(R.id.cancel_line, true);
                    // time_out 2 replaces the stored reason with the automatic-cancel text and
                    // hides textView33.
                    if (item.getTime_out() == 2) {
                        helper.setText(R.id.cancel_reason, "未接单,自动取消");
                        helper.setVisible(R.id.textView33, false);

                    } else {
                        helper.setText(R.id.cancel_reason, item.getRefuse_order());
                    }
                    if (item.getSu_id().equals(youAreUserid)) {
                        //取消单子，不能缀单了
                        helper.setVisible(R.id.textView33, false);

                    }
                }

                break;

        }


    }


    /**
     * Receives the adapter position read at click time and the order whose accept button was
     * tapped.
     */
    public interface OnAcceptListener {
        void onAcceptListener(int posion, Order order);

    }

    /**
     * Called from the cancel button with the click-time position and the order.
     */
    public interface OnDelCommentListener {
        void onDelComment(int posion, Order order);

    }

    public interface OnOPenCommont {
        void onOpenCommont(int position, Order order);
    }

    public interface OnViewCommont {
        void onViewCommont(Order order);
    }

    public interface OnOrderAgain {
        void onOrderAgain(Order order);
    }

}
