/*
 * Binds room entries to grid cells, showing a cover image, the room name, an online or offline
 * label and an optional voice clip button. Margins are chosen by whether the position is even or
 * odd, which leaves a gap between neighbouring cells in the grid. Tapping the voice button plays
 * the clip through MediaManager and starts one CountDownTimer shared by the whole adapter, which
 * shows the seconds left. Starting a new clip ends the old one through that timer's onFinish, and
 * cancelTimer lets the owner stop playback from outside.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.utils.MediaManager;

import java.util.ArrayList;

public class CollettRoomAdapter extends BaseQuickAdapter<RecommenRoomBean.DataBean, BaseViewHolder> {
    /**
     * Only used to load the online and offline status drawables.
     */
    private Context context;

    /**
     * Pixel value from the caller, applied as the cover image height in every cell.
     */
    private int imageWidth;

    public CollettRoomAdapter(Context context, int imageWidth) {
        // Starts with an empty list, so rows come from data later added through BaseQuickAdapter.
        super(R.layout.list_cell_room, new ArrayList<>());
        this.context = context;
        this.imageWidth = imageWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommenRoomBean.DataBean item) {
        LinearLayout RelativeContent = helper.getView(R.id.RelatieContent);
        ImageView imageView = helper.getView(R.id.iv_image);
        // Overwritten on every bind, so this field holds the bean of the cell bound most recently.
        this.item = item;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        //图片高度设为传入的宽度。
        layoutParams.height = imageWidth;
        //偶数位置右侧留间距，奇数位置左侧留间距。
        GridLayoutManager.LayoutParams layoutParams2 = (GridLayoutManager.LayoutParams) RelativeContent.getLayoutParams();
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams2.leftMargin = 0;
        } else {
            layoutParams2.leftMargin = ArmsUtils.dip2px(RelativeContent.getContext(), 4f);
        }
        // This check is the reverse of the one above, so each cell gets exactly one 4dp margin:
        // position 3 gets left 4dp and right 0, and position 4 gets left 0 and right 4dp.
        if (helper.getAdapterPosition() % 2 != 0) {
            layoutParams2.rightMargin = 0;
        } else {
            layoutParams2.rightMargin = ArmsUtils.dip2px(RelativeContent.getContext(), 4f);
        }
        RelativeContent.setLayoutParams(layoutParams2);
        LinearLayout ll_black_bot = helper.getView(R.id.ll_black_bot);
        // The bottom bar follows the same parity rule as the cell, using its own RelativeLayout
        // params.
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) ll_black_bot.getLayoutParams();
        if (helper.getAdapterPosition() % 2 == 0) {
            imageLayoutParams.leftMargin = 0;
        } else {
            imageLayoutParams.leftMargin = ArmsUtils.dip2px(imageView.getContext(), 4f);
        }
        if (helper.getAdapterPosition() % 2 != 0) {
            imageLayoutParams.rightMargin = 0;
        } else {
            imageLayoutParams.rightMargin = ArmsUtils.dip2px(imageView.getContext(), 4f);
        }
        // Applies the height change made to layoutParams earlier in this method.
        imageView.setLayoutParams(layoutParams);
        ll_black_bot.setLayoutParams(imageLayoutParams);
        GlideArms.with(imageView.getContext())
                .load(item.getRoom_cover())
                .error(R.color.translant)
                .placeholder(R.color.translant)
                .centerCrop()
                .into(imageView);
        helper.setText(R.id.nick_name, item.getRoom_name());
        helper.setText(R.id.price_text, item.getOn_line_count() + "人");
        helper.setGone(R.id.price_text, true);
        helper.getView(R.id.price_text);
        //设置文字前面的图标
        TextView text = helper.getView(R.id.textView4);
        // The is_afk branch below overwrites this text, so the label shown depends only on is_afk.
        helper.setText(R.id.textView4, " " + item.getOnline_state());
        // A value of 1 shows the online drawable and 在线; any other value shows the offline one and
        // 离线.
        if (item.getIs_afk() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_red_online);
            text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            helper.setText(R.id.textView4, "在线");
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_red_offline);
            text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            helper.setText(R.id.textView4, "离线");
        }
        // Cells without audio hide the voice button, but it still gets a click listener below.
        // Because views are recycled, cells with audio make the button visible again.
        if (item.getAudio().equals("")) {
            helper.setVisible(R.id.dy_voice, false);
        } else {
            helper.setVisible(R.id.dy_voice, true);
            helper.setText(R.id.dy_voice_time, item.getAudio_time());
        }
        RelativeLayout dy_voice_relative = helper.getView(R.id.dy_voice);
        // The listener captures this bind's helper and item, and a new one replaces it on each
        // rebind.
        dy_voice_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play flag on the bean toggles the button: a bean that is not playing starts
                // its clip, and one that is playing is stopped.
                if (!item.isPlay()) {
                    if (mSingleCountDownTimer != null) {
                        // cancel alone would skip onFinish, so it is called directly to restore
                        // the previous cell's label and icon, release MediaManager and clear that
                        // bean's play flag.
                        mSingleCountDownTimer.cancel();
                        mSingleCountDownTimer.onFinish();
                    }
                    // Playback starts only inside this lambda, with the MediaPlayer that
                    // MediaManager hands to it.
                    MediaManager.playSoundAsync(item.getAudio(), null,
                            mediaPlayer -> {
                                item.setPlay(true);
                                helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_zanting);
                                mediaPlayer.start();
                                // An audio time of "15s" becomes "15" after the s is removed,
                                // giving 15 × 1000 = 15000 ms; text that is not numeric makes
                                // parseInt throw.
                                long time = Integer.parseInt((item.getAudio_time() + "").replace("s", "").trim()) * 1000L;
                                // Only one timer is kept for the whole adapter; any older timer
                                // was stopped, and its cell reset, when this playback was requested.
                                mSingleCountDownTimer = new CountDownTimer(time, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Whole seconds left, truncated, so 14980 ms left gives
                                        // 14, which is stored as cru_time and shown as "14s".
                                        long n = millisUntilFinished / 1000;
                                        item.setCru_time((int) n + "");
                                        LogUtils.debugInfo("====倒计时", n + "s");
                                        helper.setText(R.id.dy_voice_time, n + "s");
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Restores the full duration label and the play icon, then
                                        // releases the player so the next clip starts afresh.
                                        helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s");
                                        helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                                        MediaManager.pause();
                                        MediaManager.release();
                                        item.setPlay(false);
                                    }
                                }.start();
                            });
                } else {
                    // cancel does not run onFinish, so this branch resets the icon, the label and
                    // the player itself.
                    item.setPlay(false);
                    helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                    helper.setText(R.id.dy_voice_time, item.getAudio_time() + "s");
                    // The play flag is set in the same callback that assigns the timer, so the
                    // timer exists once a clip has started.
                    mSingleCountDownTimer.cancel();
                    MediaManager.pause();
                    MediaManager.release();
                }
            }
        });
        ImageView svgImage = helper.getView(R.id.svgImage);
        // Forced visible on every bind, since recycled views keep their earlier visibility.
        svgImage.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .asGif()
                .load(R.mipmap.inline)
                .into(svgImage);
    }

    /**
     * Shared by all cells, so only one countdown and clip run at a time.
     */
    private CountDownTimer mSingleCountDownTimer;
    RecommenRoomBean.DataBean item;

    /**
     * Does nothing if no timer was ever created, and also stops the countdown and releases
     * MediaManager. It clears the play flag only on the item field and leaves the cell's icon and
     * label unchanged.
     */
    public void cancelTimer() {
        if (mSingleCountDownTimer != null) {
            item.setPlay(false);
            mSingleCountDownTimer.cancel();
            MediaManager.pause();
            MediaManager.release();
        }
    }
}
