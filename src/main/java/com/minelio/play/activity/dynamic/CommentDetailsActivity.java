package com.minelio.play.activity.dynamic;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;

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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A post with its comments (extras "id" and "userid", ints as the feeds pass them). The answer of
 * getLookComment is drawn by CommentDetailsActivityClosure3, which reads and writes the fields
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
                .subscribe(new CommentDetailsActivityClosure3(this, mErrorHandler));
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
}
