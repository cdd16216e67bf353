package com.minelio.play.activity.dynamic;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.media.MediaPlayer;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.di.component.AppComponent;
import com.mob.MobSDK;
import com.minelio.play.R;
import com.minelio.play.adapter.LookCommentAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.CommentBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.LoginData;
import com.minelio.play.bean.LookCommentBean;
import com.minelio.play.bean.RefreshCommunityBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.adapter.OneImageYuanJiaoAdapter;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.utils.FullScreenUtil;
import com.minelio.play.utils.MediaManager;
import com.minelio.play.utils.TimeUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * A post with its comments (extras "id" and "userid", ints as the feeds pass them). The answer of
 * getLookComment is drawn by DetailsSubscriber, which reads and writes the fields
 * below; like/collect/comment/share act on the post, follow on its author.
 */
public class CommentDetailsActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    LoginData user;
    /** The post id sent by like, collect and comment. */
    int commentId;
    private int hfUid;
    List<LookCommentBean.DataBean.DetailsBean> details;
    int userId;
    int dtId;
    /** true while the voice clip is not playing. */
    boolean play = true;
    CountDownTimer timer;
    ArrayList<String> imageList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    LookCommentAdapter allCommentAdapter;

    ImageView dyHeadImage;
    TextView dyNameText;
    TextView dyTimeText;
    TextView addTime;
    TextView guanzhuBtn;
    TextView dyContentTv;
    TextView dyLookmoreTv;
    TagFlowLayout dyLabel;
    View dyVoice;
    ImageView dyVoicePlay;
    TextView dyVoiceTime;
    ImageView dyOneimageIv;
    GridView dyImageRecyc;
    View dianzan;
    ImageView dianzanImage;
    TextView dyFabulous;
    ImageView dyCollection;
    View pinglun;
    TextView dyComment;
    View zhuanfa;
    TextView dyShare;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comment_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        user = UserManager.getUser();
        commentId = getIntent().getIntExtra("id", 0);
        hfUid = getIntent().getIntExtra("userid", 0);
        dyHeadImage = findViewById(R.id.dy_head_image);
        dyNameText = findViewById(R.id.dy_name_text);
        dyTimeText = findViewById(R.id.dy_time_text);
        addTime = findViewById(R.id.add_time);
        guanzhuBtn = findViewById(R.id.guanzhu_btn);
        dyContentTv = findViewById(R.id.dy_content_tv);
        dyLookmoreTv = findViewById(R.id.dy_lookmore_tv);
        dyLabel = findViewById(R.id.dy_label);
        dyVoice = findViewById(R.id.dy_voice);
        dyVoicePlay = findViewById(R.id.dy_voice_play);
        dyVoiceTime = findViewById(R.id.dy_voice_time);
        dyOneimageIv = findViewById(R.id.dy_oneimage_iv);
        dyImageRecyc = findViewById(R.id.dy_image_recyc);
        dianzan = findViewById(R.id.dianzan);
        dianzanImage = findViewById(R.id.dianzan_image);
        dyFabulous = findViewById(R.id.dy_fabulous);
        dyCollection = findViewById(R.id.dy_collection);
        pinglun = findViewById(R.id.pinglun);
        dyComment = findViewById(R.id.dy_comment);
        zhuanfa = findViewById(R.id.zhuanfa);
        dyShare = findViewById(R.id.dy_share);
        dyLookmoreTv.setOnClickListener(v -> {
            dyContentTv.setMaxLines(Integer.MAX_VALUE);
            dyLookmoreTv.setVisibility(View.GONE);
        });
        allCommentAdapter = new LookCommentAdapter(this);
        ((ListView) findViewById(R.id.comment_list)).setAdapter(allCommentAdapter);
        loadComments();
    }

    /** Loads the post and its comments; a reload (after a comment) redraws its images and tags. */
    private void loadComments() {
        imageList.clear();
        labelList.clear();
        RxUtils.loading(commonModel.getLookComment(user.getUserId() + "", hfUid + "", commentId + ""), this)
                .subscribe(new DetailsSubscriber(this, mErrorHandler));
    }

    /** Adds a like (type "1", pos 0) or a collect (type "2", pos 1). */
    void fbDynamic(String uid, String id, String type, String action, int pos, int method) {
        praise(uid, id, type, action, pos, true);
    }

    /** Removes a like (pos 0) or a collect (pos 1). */
    void cancelDynamic(String uid, String id, String type, String action, int pos, int method) {
        praise(uid, id, type, action, pos, false);
    }

    private void praise(String uid, String id, String type, String action, int pos, boolean on) {
        RxUtils.loading(commonModel.dynamic_praise(uid, id, type, action), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        showPraise(pos, on);
                    }
                });
    }

    /** Follows the post's author (or stops); the feeds hear of it through "201" and "162". */
    private void follow(boolean on) {
        String me = user.getUserId() + "";
        RxUtils.loading(on ? commonModel.follow(me, userId + "") : commonModel.cancel_follow(me, userId + ""), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        showFollow(on);
                        EventBus.getDefault().post(new FirstEvent(on ? "1" : "0", userId + "", "201"));
                        refreshFeeds(-1, on ? 1 : 0, -1);
                    }
                });
    }

    /** Shows whether the author is followed; a tap changes it. */
    void showFollow(boolean on) {
        guanzhuBtn.setBackgroundResource(on ? R.mipmap.yiguanzhu : R.mipmap.shequ_guanzhu);
        guanzhuBtn.setText(on ? "已关注" : "关注");
        guanzhuBtn.setOnClickListener(v -> follow(!on));
    }

    /** Tells the feeds' rows of this post its new like, follow or collect state ("162"). */
    private void refreshFeeds(int dianzan, int guanzhu, int shoucang) {
        EventBus.getDefault().post(new FirstEvent(new RefreshCommunityBean(commentId, dianzan, guanzhu, shoucang), "162"));
    }

    private void showPraise(int pos, boolean on) {
        int flag = on ? 1 : 0;
        refreshFeeds(pos == 0 ? flag : -1, -1, pos == 1 ? flag : -1);
        LookCommentBean.DataBean.DetailsBean shown = details.get(details.size() - 1);
        if (pos == 0) {
            shown.setIs_praise(flag);
            dianzanImage.setImageResource(on ? R.drawable.dongtai_hudong_yidianzan : R.drawable.dongtai_hudong_dianzan);
            int count = Integer.parseInt(dyFabulous.getText().toString());
            dyFabulous.setText(String.valueOf(on ? count + 1 : Math.max(0, count - 1)));
        } else {
            shown.setIs_collect(flag);
            dyCollection.setImageResource(on ? R.drawable.dongtai_hudong_yishoucang : R.drawable.dongtai_hudong_shoucang);
        }
    }

    /**
     * Asks for a comment and sends it; type 1 comments on the post, pid is the comment answered
     * ("0" for none). The list is reloaded after a comment is accepted, and the feeds get the new
     * count ("pinglunchenggong").
     */
    void showPopupcomment(int type, String pid) {
        EditText input = new EditText(this);
        input.setHint(type == 1 ? "评论一下吧~" : "回复");
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    if (content.isEmpty()) {
                        showToast("请输入评论内容");
                        return;
                    }
                    RxUtils.loading(commonModel.setComment(dtId + "", pid, user.getUserId() + "", content), this)
                            .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                                @Override
                                public void onNext(CommentBean commentBean) {
                                    showToast(commentBean.getMessage());
                                    int count = Integer.parseInt(dyComment.getText().toString()) + 1;
                                    EventBus.getDefault().post(new FirstEvent(dtId + "," + count, "pinglunchenggong"));
                                    loadComments();
                                }
                            });
                })
                .show();
    }

    /** Same share as the feeds: an empty text falls back to a fixed title; the share is counted. */
    void showShare(String platform, LookCommentBean.DataBean.DetailsBean detailsBean) {
        String content = detailsBean.getContent();
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(content == null || content.isEmpty() ? "等待一个有趣的你~" : content);
        oks.setTitleUrl("https://share.example/index/index/dynamic");
        oks.setText("来看看这条动态吧~");
        oks.setImageUrl(detailsBean.getHeadimgurl());
        oks.setUrl("https://share.example/index/index/dynamic");
        oks.show(MobSDK.getContext());
        RxUtils.loading(commonModel.fenxiang(user.getUserId() + "", commentId + "", "add"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        dyShare.setText(String.valueOf(Integer.parseInt(dyShare.getText().toString()) + 1));
                    }
                });
    }

    /**
     * Response subscriber for the comment-details request: fills the header views of
     * CommentDetailsActivity from each details entry, then replaces the comment list. Views and fields
     * are written on the outer activity, so every pass of the loop overwrites the one before; with
     * several entries only the last one's values remain.
     */
    static class DetailsSubscriber extends MessageHandleSubscriber<LookCommentBean> {
        final CommentDetailsActivity outer;

        DetailsSubscriber(CommentDetailsActivity commentDetailsActivity, RxErrorHandler rxErrorHandler) {
            super(rxErrorHandler);
            this.outer = commentDetailsActivity;
        }

        public void onNext(LookCommentBean comment) {
            LookCommentBean.DataBean data = comment.getData();
            this.outer.details = data.getDetails();
            // An empty details list leaves the header untouched, but the comment list below is still
            // replaced.
            for(int index = 0; index < this.outer.details.size(); ++index) {
                LookCommentBean.DataBean.DetailsBean detailsBean = this.outer.details.get(index);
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

                this.outer.dyLookmoreTv.getViewTreeObserver().addOnPreDrawListener(new LookMoreCheck(this));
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
                                outer.play = true;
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
                // Without audio the voice row is hidden; with audio the toggle above plays and stops
                // it.
                if(detailsBean.getAudio().isEmpty()) {
                    this.outer.dyVoice.setVisibility(View.GONE);
                    this.outer.dyOneimageIv.setVisibility(View.GONE);
                    this.outer.dyImageRecyc.setVisibility(View.GONE);
                }
                else {
                    this.outer.dyVoice.setVisibility(View.VISIBLE);
                    this.outer.dyOneimageIv.setVisibility(View.GONE);
                    this.outer.dyImageRecyc.setVisibility(View.GONE);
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

    /**
     * Runs once before the post text is drawn: 查看全文 stays only when the text is cut at its line
     * limit.
     */
    static class LookMoreCheck implements ViewTreeObserver.OnPreDrawListener {
        final DetailsSubscriber outer;

        LookMoreCheck(DetailsSubscriber subscriber) {
            this.outer = subscriber;
        }

        @Override
        public boolean onPreDraw() {
            CommentDetailsActivity activity = outer.outer;
            activity.dyLookmoreTv.getViewTreeObserver().removeOnPreDrawListener(this);
            Layout layout = activity.dyContentTv.getLayout();
            if (layout == null || layout.getLineCount() == 0
                    || layout.getEllipsisCount(layout.getLineCount() - 1) == 0) {
                activity.dyLookmoreTv.setVisibility(View.GONE);
            }
            return true;
        }
    }
}
