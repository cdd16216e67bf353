/*
 * Builds the recommended-rooms list: a header with a banner carousel sized to the screen width,
 * then room cards. Each card shows a cover, name, price, online state and an optional voice clip.
 * Clips play through the static MediaManager calls, while one CountDownTimer field counts down the
 * playing clip's label. Starting a new clip first cancels and finishes the old timer. Each room
 * bind also stores the room in the item field, which cancelTimer reads when the host stops
 * playback. Cover taps go to the IOnRoomClickListener.
 */
package com.minelio.play.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.bean.BannerBean;
import com.minelio.play.bean.HomeHeadWrap;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.utils.DpUtil;
import com.minelio.play.utils.MediaManager;
import com.minelio.play.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeCommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private IOnRoomClickListener mListener;
    private int marginBig;
    private int marginSmall;
    /**
     * Cover height in pixels, applied to every room card's image.
     */
    private int width;
    /**
     * Room from the most recent room-card bind; cancelTimer clears its play flag.
     */
    private com.minelio.play.bean.RecommenRoomBean.DataBean item;
    private BaseViewHolder helper;
    /**
     * One timer shared by all cards. It stays null until a clip first plays and still points to
     * the last timer after that timer finishes.
     */
    private CountDownTimer mSingleCountDownTimer;
    private Context context;

    public HomeCommendAdapter(Context context, IOnRoomClickListener mListener, int width) {
        super(new ArrayList<>());
        this.mListener = mListener;
        addItemType(1, R.layout.item_banner_header);
        addItemType(2, R.layout.list_cell_room);
        marginBig = DpUtil.dp2px(12);
        marginSmall = DpUtil.dp2px(6);
        this.width = width;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        if (item instanceof HomeHeadWrap) {
            HomeHeadWrap wrap = (HomeHeadWrap) item;
            if (wrap.getBannerBean() != null && wrap.getBannerBean().getData() != null && wrap.getBannerBean().getData().size() > 0) {
                List<String> images = new ArrayList<>();
                for (BannerBean.DataBean datas : wrap.getBannerBean().getData()) {
                    images.add(datas.getImg());
                }
                Banner banner = helper.getView(R.id.banner);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
                // Keeps a 345:90 width-to-height ratio over the screen width minus 20 pixels. A
                // 1080-pixel screen gives (1080-20)*90/345 = 276 after integer division. The
                // banner's layout params must be FrameLayout params, or the cast throws.
                layoutParams.height = (ArmsUtils.getScreenWidth(context) - 20) * 90 / 345;
                banner.setLayoutParams(layoutParams);

                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(6);
                banner.isAutoPlay(true);
                banner.setOnBannerListener((position) -> {
                    if (wrap.getBannerBean().getData().get(position).getTarget() == 0) {
                        Intent intent = new Intent(banner.getContext(), BaseWebActivity.class);
                        intent.putExtra("url", wrap.getBannerBean().getData().get(position).url);
                        // Target 0 passes the link under url with an empty name extra. Other
                        // targets go to the system viewer as in the header branch of the home
                        // list.
                        intent.putExtra("name", "");
                        ArmsUtils.startActivity(intent);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(wrap.getBannerBean().getData().get(position).getUrl());
                            intent.setData(content_url);
                            banner.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                banner.start();
                helper.setGone(R.id.card_banner, true);
            } else {
                helper.setGone(R.id.card_banner, false);
            }
        } else if (item instanceof RecommenRoomBean.DataBean) {
            com.minelio.play.bean.RecommenRoomBean.DataBean data = (RecommenRoomBean.DataBean) item;
            helper.setText(R.id.nick_name, data.getRoom_name());
            helper.setText(R.id.price_text, data.getPrice_text());
            // Records this room for cancelTimer, overwriting whichever room was bound before.
            this.item = data;
            this.helper = helper;
            TextView textView4 = helper.getView(R.id.textView4);
            // The leading space separates the text from the status dot set as its left drawable
            // just below.
            helper.setText(R.id.textView4, " " + data.getOnline_state());
            // Resets the icon to play because a recycled holder may still show the pause icon.
            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
            // Only an exact match with the online-state string gets the online dot; any other
            // value gets the offline dot. getOnline_state must not be null.
            if (data.getOnline_state().equals("在线"))
                textView4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shape_red_online), null, null, null);
            else
                textView4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shape_red_offline), null, null, null);

            RelativeLayout dy_voice = helper.getView(R.id.dy_voice);
            // An empty audio string hides the voice control with setVisible, which keeps its
            // space. getAudio must not be null.
            if (data.getAudio().equals("")) {
                helper.setVisible(R.id.dy_voice, false);
            } else {
                helper.setVisible(R.id.dy_voice, true);
                helper.setText(R.id.dy_voice_time, data.getAudio_time() + "s");
                dy_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The play flag lives on the room bean, so whether a tap starts or stops
                        // survives rebinding the same bean.
                        if (!data.isPlay()) {
                            // Another room's clip is stopped first, so its timer cannot release
                            // the shared player under this one.
                            if (mSingleCountDownTimer != null) {
                                mSingleCountDownTimer.cancel();
                                // onFinish is called by hand because cancel alone does not run it.
                                // It resets the old card's label and icon, releases the player and
                                // clears the old room's play flag.
                                mSingleCountDownTimer.onFinish();
                            }
                            // The play flag, the pause icon and the countdown are set only in
                            // onPrepared, once the clip is ready to start.
                            MediaManager.playSoundAsync(data.getAudio(), null, new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    data.setPlay(true);
                                    helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_zanting);
                                    mp.start();
                                    // Length comes from audio_time with any s stripped, so "15" or
                                    // "15s" gives 15000 ms. A non-numeric value makes parseInt
                                    // throw.
                                    long miliTime = (Integer.parseInt((data.getAudio_time() + "").replace("s", "").trim())) * 1000L;
                                    // Ticks once a second to count down the label.
                                    mSingleCountDownTimer = new CountDownTimer(miliTime, 1000L) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Integer division floors the remaining time, so
                                            // 14,980 ms shows 14s. cru_time on the bean gets the
                                            // same number.
                                            long seconds = millisUntilFinished / 1000;
                                            data.setCru_time("" + (int) seconds);
                                            LogUtils.debugInfo("====倒计时", seconds + "s");
                                            helper.setText(R.id.dy_voice_time, seconds + "s");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // When the count ends, the label returns to the full
                                            // length, the icon to play, and the player is paused
                                            // and released.
                                            helper.setText(R.id.dy_voice_time, data.getAudio_time() + "s");
                                            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                                            MediaManager.pause();
                                            MediaManager.release();
                                            data.setPlay(false);
                                        }
                                    }.start();
                                }
                            });
                        } else {
                            data.setPlay(false);
                            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                            helper.setText(R.id.dy_voice_time, data.getAudio_time() + "s");
                            // cancel does not run onFinish here, so the label and icon are reset
                            // by hand above and the player is released below.
                            mSingleCountDownTimer.cancel();
                            MediaManager.pause();
                            MediaManager.release();
                        }

                    }
                });
            }

            LinearLayout tag_ll = helper.getView(R.id.RelatieContent);
            ImageView imageView4 = helper.getView(R.id.iv_image);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView4.getLayoutParams();
            // The cover height is set to width here and applied together with the bottom bar
            // below.
            layoutParams.height = width;


            // Shifting by one flips parity. Adapter position 1 gives 2, which is even, so the
            // margins are 4dp left and 0 right. Adapter position 2 gives 3, odd, so 0 left and 4dp
            // right. The card and its bottom bar get the same pair.
            int position = helper.getAdapterPosition() + 1;
            // The card's parent must be a GridLayoutManager list, or this cast throws.
            GridLayoutManager.LayoutParams layoutParams1 = (GridLayoutManager.LayoutParams) tag_ll.getLayoutParams();
            layoutParams1.leftMargin = (position % 2) == 0 ? ArmsUtils.dip2px(tag_ll.getContext(),4) : 0;
            layoutParams1.rightMargin = (position % 2) == 0 ? 0 : ArmsUtils.dip2px(tag_ll.getContext(),4);
            tag_ll.setLayoutParams(layoutParams1);

            LinearLayout ll_black_bot = helper.getView(R.id.ll_black_bot);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) ll_black_bot.getLayoutParams();
            layoutParams3.leftMargin = (position % 2) == 0 ? ArmsUtils.dip2px(ll_black_bot.getContext(),4) : 0;
            layoutParams3.rightMargin = (position % 2) == 0 ? 0 : ArmsUtils.dip2px(ll_black_bot.getContext(),4);

            imageView4.setLayoutParams(layoutParams);
            ll_black_bot.setLayoutParams(layoutParams3);

            GlideArms.with(imageView4.getContext()).load(data.getRoom_cover()).error(R.color.translant).placeholder(R.color.translant).centerCrop()
                    .into(imageView4);
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击进入房间
                    if (mListener != null) {
                        mListener.onRoomClick(data);
                    }
                }
            });
        }
    }

    /**
     * Lets the host stop playback and does nothing until a clip has played once. It clears the
     * play flag of the most recently bound room and cancels the timer without onFinish, so no
     * label is reset. It then pauses and releases the player.
     */
    public void cancelTimer() {
        if (mSingleCountDownTimer != null) {
            item.setPlay(false);
            mSingleCountDownTimer.cancel();
            MediaManager.pause();
            MediaManager.release();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base method.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Receives the room bean of the tapped cover.
     */
    public interface IOnRoomClickListener {

        void onRoomClick(com.minelio.play.bean.RecommenRoomBean.DataBean room);
    }
}
