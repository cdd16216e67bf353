package com.minelio.play.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.RecommendedDynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the community feeds: author, text with 查看全文, follow button (not on the follow feed nor
 * on one's own posts) and the like/collect/comment/share actions, whose clicks go to the fragment's
 * OnItemChildClickListener. The fragment reports a finished action with a payload ("like",
 * "unlike", "likeSC", "unlikeSC", "follow", "unfollow", "share"), which stores the new state on the
 * row's item and redraws only the actions.
 */
public class CommDynamicAdapter extends BaseQuickAdapter<RecommendedDynamicBean.DataBean, BaseViewHolder> {
    /**
     * Starts false, so the follow button can show until setFollowFragment(true) is called.
     */
    private boolean followFragment;

    public CommDynamicAdapter(Context context) {
        super(R.layout.comm_dynamic_item, new ArrayList<>());
        mContext = context;
    }

    public void setFollowFragment(boolean followFragment) {
        this.followFragment = followFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedDynamicBean.DataBean item) {
        ImageView head = helper.getView(R.id.dy_head_image);
        if (TextUtils.isEmpty(item.getHeadimgurl())) {
            head.setImageResource(R.mipmap.no_tou);
        } else {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl.builder().url(item.getHeadimgurl()).placeholder(R.mipmap.no_tou)
                            .errorPic(R.mipmap.no_tou).imageView(head).build());
        }
        helper.setText(R.id.dy_name_text, item.getNickname());

        // 查看全文 shows only when the text is cut at its line limit.
        TextView content = helper.getView(R.id.dy_content_tv);
        TextView lookMore = helper.getView(R.id.dy_lookmore_tv);
        content.setText(item.getContent());
        // Hidden first so a recycled row never keeps the previous post's 查看全文.
        lookMore.setVisibility(View.GONE);
        // Posted because getLayout is null until the text has been laid out.
        content.post(() -> {
            Layout layout = content.getLayout();
            // Cut means the last shown line has ellipsized characters, which needs an ellipsize
            // setting on the view. A null layout or zero lines leaves 查看全文 hidden.
            boolean cut = layout != null && layout.getLineCount() > 0
                    && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
            lookMore.setVisibility(cut ? View.VISIBLE : View.GONE);
        });

        // setGone's flag is visibility. The button shows only outside the follow feed and when the
        // author's id differs from the current user's.
        helper.setGone(R.id.guanzhu_btn, !followFragment && item.getUser_id() != UserManager.getUser().getUserId());
        // Shared with convertPayloads, so a full bind and a payload bind draw the actions the same
        // way.
        bindActions(helper, item);
        helper.addOnClickListener(R.id.dy_head_image, R.id.guanzhu_btn, R.id.dy_lookmore_tv, R.id.dianzan,
                R.id.dy_collection, R.id.pinglun, R.id.zhuanfa);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, RecommendedDynamicBean.DataBean item, List<Object> payloads) {
        // Several payloads can arrive in one bind and are applied in order, so ["like", "unlike"]
        // ends with is_praise 0. An unknown payload changes nothing, but the actions are still
        // redrawn.
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case "like":
                    item.setIs_praise(1);
                    break;
                case "unlike":
                    item.setIs_praise(0);
                    break;
                case "likeSC":
                    item.setIs_collect(1);
                    break;
                case "unlikeSC":
                    item.setIs_collect(0);
                    break;
                case "follow":
                    item.setIs_follow(1);
                    break;
                case "unfollow":
                    item.setIs_follow(0);
                    break;
                case "share":
                    // Each "share" payload adds one, e.g. forward_num 4 becomes 5.
                    item.setForward_num(item.getForward_num() + 1);
                    break;
            }
        }
        // Only the follow text and the action views are redrawn; the avatar, name and text keep
        // what the full bind set.
        bindActions(helper, item);
    }

    /**
     * A flag of 1 shows the done state; any other value shows the plain state.
     */
    private void bindActions(BaseViewHolder helper, RecommendedDynamicBean.DataBean item) {
        helper.setText(R.id.guanzhu_btn, item.getIs_follow() == 1 ? "已关注" : "关注");
        TextView dianzan = helper.getView(R.id.dianzan);
        dianzan.setText(item.getIs_praise() == 1 ? "已赞" : "赞");
        dianzan.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIs_praise() == 1
                ? R.drawable.dongtai_hudong_yidianzan : R.drawable.dongtai_hudong_dianzan, 0, 0, 0);
        TextView collection = helper.getView(R.id.dy_collection);
        collection.setText(item.getIs_collect() == 1 ? "已收藏" : "收藏");
        collection.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIs_collect() == 1
                ? R.drawable.dongtai_hudong_yishoucang : R.drawable.dongtai_hudong_shoucang, 0, 0, 0);
        // The comment count comes only from the item; no payload changes it.
        helper.setText(R.id.pinglun, "评论 " + item.getTalk_num());
        helper.setText(R.id.zhuanfa, "分享 " + item.getForward_num());
    }
}
