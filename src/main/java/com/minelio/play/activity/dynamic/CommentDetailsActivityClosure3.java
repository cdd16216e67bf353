package com.minelio.play.activity.dynamic;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minelio.play.R;
import com.minelio.play.adapter.OneImageYuanJiaoAdapter;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.LookCommentBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.utils.FullScreenUtil;
import com.minelio.play.utils.MediaManager;
import com.minelio.play.utils.TimeUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Response subscriber for the comment-details request: fills the header views of
 * CommentDetailsActivity from each details entry, then replaces the comment list. Views and fields
 * are written on the outer activity, so every pass of the loop overwrites the one before; with
 * several entries only the last one's values remain.
 */
class CommentDetailsActivityClosure3 extends MessageHandleSubscriber<LookCommentBean> {
    final CommentDetailsActivity outer;

    CommentDetailsActivityClosure3(CommentDetailsActivity commentDetailsActivity, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.outer = commentDetailsActivity;
    }

    public void onNext(LookCommentBean comment) {
        LookCommentBean.DataBean data = comment.getData();
        this.outer.details = data.getDetails();
        // An empty details list leaves the header untouched, but the comment list below is still
        // replaced.
        for(int index = 0; index < this.outer.details.size(); ++index) {
            LookCommentBean.DataBean.DetailsBean detailsBean = (LookCommentBean.DataBean.DetailsBean)this.outer.details.get(index);
            this.outer.userId = detailsBean.getUser_id();
            this.outer.dtId = detailsBean.getId();
            if(!TextUtils.isEmpty(detailsBean.getHeadimgurl())) {
                ArmsUtils.obtainAppComponentFromContext(this.outer).imageLoader().loadImage(this.outer, ImageConfigImpl.builder().url(detailsBean.getHeadimgurl()).placeholder(R.mipmap.no_tou).imageView(this.outer.dyHeadImage).errorPic(R.mipmap.no_tou).build());
            }

            // Reply rows and textView5 are hidden on every bind; this screen shows only the
            // top-level post.
            this.outer.findViewById(R.id.replay_1).setVisibility(View.GONE);
            this.outer.findViewById(R.id.replay_2).setVisibility(View.GONE);
            this.outer.findViewById(R.id.textView5).setVisibility(View.GONE);
            this.outer.dyNameText.setText(detailsBean.getNickname());
            String content = detailsBean.getContent();
            if(content == null || content.length() == 0) {
                this.outer.dyLookmoreTv.setVisibility(View.GONE);
            }
            else {
                this.outer.dyLookmoreTv.setVisibility(View.VISIBLE);
            }

            this.outer.dyLookmoreTv.getViewTreeObserver().addOnPreDrawListener(new CommentDetailsActivityClosure3x1(this));
            this.outer.dyContentTv.setText(content);
            this.outer.dyFabulous.setText(detailsBean.getPraise_num() + "");
            if(detailsBean.getIs_praise() == 1) {
                this.outer.dianzanImage.setImageResource(R.drawable.dongtai_hudong_yidianzan);
            }
            else {
                this.outer.dianzanImage.setImageResource(R.drawable.dongtai_hudong_dianzan);
            }

            this.outer.dyShare.setText(detailsBean.getForward_num() + "");
            this.outer.dyComment.setText(detailsBean.getTalk_num() + "");
            if(detailsBean.getIs_collect() == 1) {
                this.outer.dyCollection.setImageResource(R.drawable.dongtai_hudong_yishoucang);
            }
            else {
                this.outer.dyCollection.setImageResource(R.drawable.dongtai_hudong_shoucang);
            }

            // getBirthday, getAddtime, getAudio, getImage and getTags_str are dereferenced
            // directly, so a null from the bean throws here rather than skipping the view.
            if(!detailsBean.getBirthday().isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // A birthday that fails to parse leaves date null, and the age text keeps
                    // whatever it showed before.
                    date = format.parse(detailsBean.getBirthday());
                }
                catch(ParseException parseException) {
                    parseException.printStackTrace();
                }

                if(date != null) {
                    int count = TimeUtil.getAgeByBirth(date);
                    this.outer.dyTimeText.setText(count + "");
                }
            }

            if(!detailsBean.getAddtime().isEmpty()) {
                this.outer.addTime.setText(TimeUtil.chatTimee(detailsBean.getAddtime()));
            }

            this.outer.dyVoiceTime.setText(detailsBean.getAudio_time() + "s");
            // play is true while idle: the first branch starts playback and clears it, and the
            // else branch stops playback and sets it back.
            this.outer.dyVoicePlay.setOnClickListener(view -> {
                if(this.outer.play) {
                    this.outer.play = false;
                    this.outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_zanting);
                    MediaManager.playSound(detailsBean.getAudio(), new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_bofang);
                        }
                    });
                    // The server sends the length with an "s" suffix, e.g. "15s" gives 15 * 1000 =
                    // 15000 ms. A value that is not a whole number makes parseInt throw inside the
                    // click handler.
                    long millis = Integer.parseInt(detailsBean.getAudio_time().replace("s", "").trim()) * 1000L;
                    // counts down the remaining seconds of the voice clip
                    this.outer.timer = new CountDownTimer(millis, 1000L) {
                        public void onTick(long millisUntilFinished) {
                            int seconds = (int)(millisUntilFinished / 1000);
                            outer.dyVoiceTime.setText(seconds + "s");
                        }

                        public void onFinish() {
                            outer.dyVoiceTime.setText(detailsBean.getAudio_time());
                            outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_bofang);
                            MediaManager.pause();
                            MediaManager.release();
                            outer.play = false;
                        }
                    }.start();
                }
                else {
                    this.outer.play = true;
                    this.outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_bofang);
                    // timer is only assigned by the start branch, so this relies on a start having
                    // happened before any stop.
                    this.outer.timer.cancel();
                    this.outer.dyVoiceTime.setText(detailsBean.getAudio_time());
                    MediaManager.pause();
                    MediaManager.release();
                }
            });
            // With audio present, this second listener replaces the toggle above: taps then only
            // start playback, with no countdown and no stop. The toggle stays in effect only when
            // there is no audio, and then the voice row is hidden.
            if(detailsBean.getAudio().isEmpty()) {
                this.outer.dyVoice.setVisibility(View.GONE);
                this.outer.dyOneimageIv.setVisibility(View.GONE);
                this.outer.dyImageRecyc.setVisibility(View.GONE);
            }
            else {
                this.outer.dyVoice.setVisibility(View.VISIBLE);
                this.outer.dyOneimageIv.setVisibility(View.GONE);
                this.outer.dyImageRecyc.setVisibility(View.GONE);
                this.outer.dyVoicePlay.setOnClickListener(view -> {
                    this.outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_zanting);
                    MediaManager.playSound(detailsBean.getAudio(), new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            outer.dyVoicePlay.setImageResource(R.mipmap.shequ_yuyin_bofang);
                        }
                    });
                });
            }

            String image = detailsBean.getImage();
            if(!image.isEmpty()) {
                // Image URLs come as one comma-separated string. Each count gets its own layout:
                // one image shows a single view, four images show a 2x2 grid, and any other count
                // uses the grid's default columns.
                String[] images = image.split(",");
                switch(images.length) {
                    case 1: {
                        String url = images[0];
                        this.outer.imageList.add(url);
                        this.outer.dyOneimageIv.setVisibility(View.VISIBLE);
                        this.outer.dyImageRecyc.setVisibility(View.GONE);
                        this.outer.dyVoice.setVisibility(View.GONE);
                        // Width is two thirds of the screen after 24dp of side margins, e.g. (1080
                        // - 72) * 2 / 3 = 672 px on a 1080 px screen at 3x density.
                        int screenW = (QMUIDisplayHelper.getScreenWidth(this.outer) - QMUIDisplayHelper.dp2px(this.outer, 24)) * 2 / 3;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.outer.dyOneimageIv.getLayoutParams();
                        layoutParams.width = screenW;
                        this.outer.dyOneimageIv.setLayoutParams(layoutParams);
                        ArmsUtils.obtainAppComponentFromContext(this.outer).imageLoader().loadImage(this.outer, ImageConfigImpl.builder().url(url).placeholder(R.mipmap.no_tu).imageView(this.outer.dyOneimageIv).errorPic(R.mipmap.no_tu).build());
                        this.outer.dyOneimageIv.setOnClickListener(view -> FullScreenUtil.showFullScreenDialog(this.outer, 0, this.outer.imageList));
                        break;
                    }
                    default: {
                        this.outer.dyImageRecyc.setVisibility(View.VISIBLE);
                        this.outer.dyOneimageIv.setVisibility(View.GONE);
                        this.outer.dyVoice.setVisibility(View.GONE);
                        int count = images.length;
                        if(count == 4) {
                            OneImageYuanJiaoAdapter oneImageYuanJiaoAdapter1 = new OneImageYuanJiaoAdapter(this.outer);
                            // The adapter is set twice; the second call after the column change is
                            // the one whose data is filled.
                            this.outer.dyImageRecyc.setAdapter(oneImageYuanJiaoAdapter1);
                            int screenW = (QMUIDisplayHelper.getScreenWidth(this.outer) - QMUIDisplayHelper.dp2px(this.outer, 24)) * 2 / 3;
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.outer.dyImageRecyc.getLayoutParams();
                            layoutParams.width = screenW;
                            this.outer.dyImageRecyc.setLayoutParams(layoutParams);
                            this.outer.dyImageRecyc.setNumColumns(2);
                            this.outer.dyImageRecyc.setAdapter(oneImageYuanJiaoAdapter1);
                            oneImageYuanJiaoAdapter1.getList_adapter().clear();
                            for(int i1 = 0; i1 < images.length; ++i1) {
                                oneImageYuanJiaoAdapter1.getList_adapter().add(images[i1]);
                            }

                            oneImageYuanJiaoAdapter1.notifyDataSetChanged();
                            this.outer.dyImageRecyc.setOnItemClickListener((parent, view, position, id) -> FullScreenUtil.showFullScreenDialog(this.outer, position, oneImageYuanJiaoAdapter1.getList_adapter()));
                        }
                        else {
                            OneImageYuanJiaoAdapter oneImageYuanJiaoAdapter2 = new OneImageYuanJiaoAdapter(this.outer);
                            this.outer.dyImageRecyc.setAdapter(oneImageYuanJiaoAdapter2);
                            for(int i1 = 0; i1 < images.length; ++i1) {
                                oneImageYuanJiaoAdapter2.getList_adapter().add(images[i1]);
                            }

                            oneImageYuanJiaoAdapter2.notifyDataSetChanged();
                            this.outer.dyImageRecyc.setOnItemClickListener((parent, view, position, id) -> FullScreenUtil.showFullScreenDialog(this.outer, position, oneImageYuanJiaoAdapter2.getList_adapter()));
                        }
                    }
                }
            }

            // Like and collect choose add or delete from the post's flags, which each success
            // updates. Both act on commentId, not on dtId.
            this.outer.dianzan.setOnClickListener(view -> {
                if(detailsBean.getIs_praise() == 1) {
                    this.outer.cancelDynamic(this.outer.user.getUserId() + "", this.outer.commentId + "", "1", "del", 0, 0);
                }
                else {
                    this.outer.fbDynamic(this.outer.user.getUserId() + "", this.outer.commentId + "", "1", "add", 0, 0);
                }
            });
            this.outer.dyCollection.setOnClickListener(view -> {
                if(detailsBean.getIs_collect() == 1) {
                    this.outer.cancelDynamic(this.outer.user.getUserId() + "", this.outer.commentId + "", "2", "del", 1, 0);
                }
                else {
                    this.outer.fbDynamic(this.outer.user.getUserId() + "", this.outer.commentId + "", "2", "add", 1, 0);
                }
            });
            this.outer.pinglun.setOnClickListener(view -> this.outer.showPopupcomment(1, "0"));
            this.outer.zhuanfa.setOnClickListener(view -> {
                FenXiangDialog dialog = new FenXiangDialog(this.outer, R.layout.fenxiang_view);
                View v = dialog.getmMenuView();
                dialog.showAtLocation(this.outer.zhuanfa, Gravity.BOTTOM, 0, 0);
                LinearLayout weixin = v.findViewById(R.id.weixin);
                LinearLayout weixin_pyq = v.findViewById(R.id.pengyouquan);
                LinearLayout qq = v.findViewById(R.id.qq);
                LinearLayout kongjian = v.findViewById(R.id.kongjian);
                weixin.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    this.outer.showShare(Wechat.NAME, detailsBean);
                });
                weixin_pyq.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    this.outer.showShare(WechatMoments.NAME, detailsBean);
                });
                qq.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    this.outer.showShare(QQ.NAME, detailsBean);
                });
                kongjian.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    this.outer.showShare(QZone.NAME, detailsBean);
                });
            });
            // The follow button is hidden on the author's own post; INVISIBLE keeps its space in
            // the layout.
            if(this.outer.userId == UserManager.getUser().getUserId()) {
                this.outer.guanzhuBtn.setVisibility(View.INVISIBLE);
            }
            else {
                this.outer.showFollow(detailsBean.getIs_follow() == 1);
            }

            String label_str = detailsBean.getTags_str();
            if(!label_str.isEmpty()) {
                String[] arr_label = label_str.split(",");
                for(int i = 0; i < arr_label.length; ++i) {
                    this.outer.labelList.add(arr_label[i]);
                }

                this.outer.dyLabel.setAdapter(new TagAdapter<String>(this.outer.labelList) {
                    public View getView(FlowLayout flowLayout, int position, String text) {
                        // Each tag is inflated with a null parent, so its layout params from XML
                        // are dropped; the inner TextView is returned, not the inflated root.
                        View inflate = LayoutInflater.from(outer).inflate(R.layout.bule_lable_item, null);
                        TextView lable = inflate.findViewById(R.id.label_text_item);
                        lable.setText(text);
                        return lable;
                    }
                });
            }
        }

        // The comment list is replaced, not appended, so every response shows exactly the server's
        // current comments.
        this.outer.allCommentAdapter.getList_adapter().clear();
        this.outer.allCommentAdapter.getList_adapter().addAll(comment.getData().getComments());
        this.outer.allCommentAdapter.notifyDataSetChanged();
    }
}
