/*
 * Lists a user's offered services, each with a picture, name, count, price, unit and an optional
 * voice clip, plus create and delete buttons. convert binds one row and wires its clicks to three
 * delegate interfaces supplied by the host. Voice playback runs through the static MediaManager
 * and one shared CountDownTimer, so only one clip plays and counts down at a time. Starting a new
 * clip stops the old one and sends a "text_stop_timer" partial refresh, which convertPayloads
 * handles by resetting the row's time label. cancelTimers lets the host stop playback when it
 * tears the list down.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tu.loadingdialog.LoadingDailog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.Service;
import com.minelio.play.utils.FullScreenUtil;
import com.minelio.play.utils.MediaManager;

import java.util.ArrayList;
import java.util.List;

public class PersonalServiceAdapter extends BaseQuickAdapter<Service, BaseViewHolder> {
    private OnCreateOrderDelegate delegate;
    private OndelectOrderDelegate delDelegate;
    private OnPlayDelegate playDelegate;
    /**
     * Built in the constructor; nothing in this class shows or dismisses it, so it is left for
     * callers through the public field.
     */
    public LoadingDailog dialog = null;
    /**
     * Single timer shared by all rows; it holds whichever clip started last and stays null until
     * the first clip is prepared.
     */
    CountDownTimer mSingleCountDownTimer;

    public PersonalServiceAdapter(Context context,
                                  List<Service> list,
                                  OnCreateOrderDelegate delegate
            , OndelectOrderDelegate delDelegate, OnPlayDelegate playDelegate) {
        super(R.layout.list_cell_personal_service, list);
        this.delegate = delegate;
        this.delDelegate = delDelegate;
        this.playDelegate = playDelegate;
        //loading....
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setMessage("加载中...").setCancelable(true).setCancelOutside(true);
        dialog = loadBuilder.create();
    }

    @Override
    protected void convert(BaseViewHolder helper, Service item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideArms.with(ivImage.getContext()).load(item.getImg())
                .error(R.color.translant)
                .placeholder(R.color.translant) //占位符
                .centerCrop()
                .into(ivImage);
        // The one-element list holds the row image URL, so tapping the image opens the full-screen
        // viewer at index 0 on that picture alone.
        ArrayList<String> list = new ArrayList<String>() {{
            //这个方法添加内部初始化块
            add(item.getImg());
        }};
        helper.getView(R.id.iv_image)
                .setOnClickListener(v -> FullScreenUtil.showFullScreenDialog(mContext, 0, list));

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getGame_num());
        // A count of "0" is shown as blank rather than as a zero.
        if (item.getGame_num().equals("0")) {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.textView, "钻石" + item.getStrUnit());
        helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s");
        helper.setImageResource(R.id.dy_voice_play, R.mipmap.icon_play_2);

        View viewById2 = helper.getView(R.id.tv_create);

        // The create button is hidden when the signed-in user owns this service; with no signed-in
        // user it is always shown.
        viewById2.setVisibility(UserManager.getUser() == null ? View.VISIBLE
                : UserManager.getUser().getUserId() == item.getU_id() ? View.GONE : View.VISIBLE);

        View imgDelect = helper.getView(R.id.img_delet);
        // This is the opposite rule to the create button, so an owner sees delete and others see
        // create. With no signed-in user both are shown.
        imgDelect.setVisibility(UserManager.getUser() == null ? View.VISIBLE
                : UserManager.getUser().getUserId() != item.getU_id() ? View.GONE : View.VISIBLE);
        imgDelect.setOnClickListener(v -> {
            if (delDelegate != null) delDelegate.onClickDelect(item);
        });
        viewById2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != delegate) delegate.onClickCreate(item);
            }
        });

        RelativeLayout ll_voice = helper.getView(R.id.dy_voice);
        // Tags the row with the item it now shows. The asynchronous prepare and timer callbacks
        // below compare this tag before touching the views, so a recycled row showing another item
        // is left alone.
        helper.itemView.setTag(R.id.dy_voice, item);
        if (item.getAudio().equals("")) {
            ll_voice.setVisibility(View.GONE);
        } else {
            ll_voice.setVisibility(View.VISIBLE);
            ll_voice.setOnClickListener(v -> {
                // The delegate is told of every tap, whether it starts or stops playback.
                if (playDelegate != null) playDelegate.onClickPlay(item);
                if (!item.isPlay()) {

                    // A timer exists only after some clip was prepared. The old timer and audio
                    // are stopped, and the first item still marked playing is cleared and
                    // partially refreshed so its row resets.
                    if (mSingleCountDownTimer != null) {
                        mSingleCountDownTimer.cancel();
                        MediaManager.pause();
                        List<Service> data = getData();
                        int size = data.size();
                        for (int i1 = 0; i1 < size; i1++) {
                            Service service1 = data.get(i1);
                            if (service1.isPlay()) {
                                service1.setPlay(false);
                                notifyItemChanged(i1, "text_stop_timer");
                                break;
                            }
                        }
                    }
                    // Playback starts only once the media is prepared, and only then is the item
                    // flagged as playing and the stop icon shown.
                    MediaManager.playSoundAsync(item.getAudio(), null, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            item.setPlay(true);
                            if (helper.itemView.getTag(R.id.dy_voice) == item) {
                                helper.setImageResource(R.id.dy_voice_play, R.mipmap.icon_stop_1);
                            }
                            mp.start();
                            //设置音频时常
                            String audio_time = item.getAudio_time() + "";
                            // Audio_time may carry a trailing "s"; it is stripped before parsing,
                            // e.g. "15s" becomes 15 seconds and a 15000 ms countdown.
                            audio_time = audio_time.replace("s", "").trim();
                            long audioDuration = Integer.parseInt(audio_time);
                            long maxTimelong = (audioDuration) * 1000;

                            // 总时长为音频时长,倒计时的间隔为每1秒(1000毫秒)
                            mSingleCountDownTimer = new CountDownTimer(maxTimelong, 1000) {
                                @Override
                                public void onTick(long l) {
                                    // Remaining milliseconds are truncated to whole seconds, e.g.
                                    // 14990 ms shows "14s".
                                    int second = (int) (l / 1000);
                                    item.setCru_time(second + "");
                                    String s = second + "s";
                                    LogUtils.debugInfo("====倒计时", s);
                                    if (helper.itemView.getTag(R.id.dy_voice) == item) {
                                        helper.setText(R.id.dy_voice_time, s);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (helper.itemView.getTag(R.id.dy_voice) == item) {
                                        helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s");
                                        helper.setImageResource(R.id.dy_voice_play, R.mipmap.icon_play_2);
                                    }
                                    MediaManager.pause();
                                    MediaManager.release();
                                    item.setPlay(false);
                                }
                            };
                            mSingleCountDownTimer.start();
                        }
                    });
                } else {
                    // Second tap on a playing row: resets its icon and label at once, then stops
                    // the shared timer and the audio.
                    item.setPlay(false);
                    helper.setImageResource(R.id.dy_voice_play, R.mipmap.icon_play_2);
                    helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s");
                    mSingleCountDownTimer.cancel();
                    MediaManager.pause();
                    MediaManager.release();
                }
            });
        }
    }

    /**
     * 收到停止计时的局部刷新时,重置所显示的时长
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, Service item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // An empty payload list means a full rebind, so the row goes through convert again.
        if (payloads.isEmpty()) { //payloads为空，则调用全量刷新方法
            convert(helper, item); //全量刷新
        } else { //payloads不为空，则执行局部刷新 (需要什么更新什么,这里仅更新停止计时器,这样可以避免创建新的bean,提高内存使用)
            // Only the first payload is checked, and only the stop-timer payload sent from the
            // play handler changes anything.
            if ("text_stop_timer".equals((String) payloads.get(0))) {
                if (item.isPlay()) {
                    helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s"); //局部刷新某个数据
                } else {
                    helper.setText(R.id.dy_voice_time, item.getAudio_time());
                    helper.setImageResource(R.id.dy_voice_play, R.mipmap.icon_play_2);
                }
            }
        }
    }

    /**
     * Host callback for the create button; it receives the row's Service.
     */
    public interface OnCreateOrderDelegate {
        void onClickCreate(Service service);
    }

    /**
     * Host callback for the delete button, shown only to the service's owner.
     */
    public interface OndelectOrderDelegate {
        void onClickDelect(Service service);
    }

    /**
     * Host callback fired on each tap of a row's voice area, before playback starts or stops.
     */
    public interface OnPlayDelegate {
        void onClickPlay(Service service);
    }

    /**
     * Does nothing until a timer has been created; afterwards it stops the countdown and releases
     * the shared player. The playing flag on items is left unchanged.
     */
    public void cancelTimers() {
        if (mSingleCountDownTimer != null) {
            mSingleCountDownTimer.cancel();
            MediaManager.pause();
            MediaManager.release();
        }
    }
}
