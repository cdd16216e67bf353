/*
 * Shows one comment per list row: avatar, nickname, optional reply target, content, relative time,
 * praise count with a liked or unliked icon, and an optional VIP badge. getView inflates a row
 * only when none is recycled, keeps its LookCommentHolder in the view tag, then resets every field
 * on each call. Taps on the content area, the praise count and the avatar are forwarded by row
 * position to three optional listeners set through the public setters.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseAdapter;
import com.minelio.play.bean.LookCommentBean;
import com.minelio.play.utils.TimeUtil;

public class LookCommentAdapter extends MyBaseAdapter<LookCommentBean.DataBean.CommentsBean> {

    /**
     * Used both to inflate rows and to start image loads.
     */
    private Context context;

    public LookCommentAdapter(Context context) {
        this.context = context;

    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LookCommentHolder lookCommentHolder;
        // A null view means no row can be reused, so one is inflated and its holder is stored as
        // the tag for later reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.hot_comment_item, viewGroup, false);
            lookCommentHolder = new LookCommentHolder(view);
            view.setTag(lookCommentHolder);
        } else {
            lookCommentHolder = (LookCommentHolder) view.getTag();
        }

        // With an empty avatar URL no load is started; the row is cleared to the default avatar so a
        // recycled row does not keep what its previous item showed.
        if (!TextUtils.isEmpty(list_adapter.get(i).getHeadimgurl())) {

            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    ImageConfigImpl.builder()
                            .url(list_adapter.get(i).getHeadimgurl())
                                    .placeholder(R.mipmap.no_tou)
                            .imageView(lookCommentHolder.headImage)
                            .errorPic(R.mipmap.no_tou)
                            .build());


        } else {
            GlideArms.with(context).clear(lookCommentHolder.headImage);
            lookCommentHolder.headImage.setImageResource(R.mipmap.no_tou);
        }

        lookCommentHolder.nameText.setText(list_adapter.get(i).getNickname());

        // Without a reply target both reply views are hidden and the content is shown bare; the
        // other branch makes them visible again, which a recycled row needs.
        if (TextUtils.isEmpty(list_adapter.get(i).getReply())) {

            lookCommentHolder.replyText.setVisibility(View.GONE);
            lookCommentHolder.replyNameText.setVisibility(View.GONE);
            lookCommentHolder.contentText.setText(list_adapter.get(i).getContent());


        } else {


            lookCommentHolder.replyText.setVisibility(View.VISIBLE);
            lookCommentHolder.replyNameText.setVisibility(View.VISIBLE);

            lookCommentHolder.replyNameText.setText(list_adapter.get(i).getReply());
            // A full-width colon separates the reply name from the content, e.g. reply "Tom" and
            // content "hi" read as "Tom：hi".
            lookCommentHolder.contentText.setText("：" + list_adapter.get(i).getContent());

        }


        lookCommentHolder.timeText.setText(TimeUtil.chatTimee(list_adapter.get(i).getCreated_at()));
        // Appending "" turns the count into a String, so setText does not take the int as a string
        // resource id.
        lookCommentHolder.fabulous.setText(list_adapter.get(i).getPraise() + "");


        // Only an exactly empty string hides the badge; any other value is loaded, circle-cropped,
        // into a visible badge view.
        if ("".equals(list_adapter.get(i).getVip_img())) {
            lookCommentHolder.gradeImage.setVisibility(View.GONE);
        } else {
            lookCommentHolder.gradeImage.setVisibility(View.VISIBLE);
            GlideArms.with(context)
                    .load(list_adapter.get(i).getVip_img())
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)
                    .circleCrop()
                    .into(lookCommentHolder.gradeImage);
        }



        // A value of 1 shows the liked icon; every other value shows the unliked one, placed at
        // the start side of the text.
        if (list_adapter.get(i).getIs_praise() == 1) {
            lookCommentHolder.fabulous.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dongtai_hudong_yidianzan, 0, 0, 0);
        } else {
            lookCommentHolder.fabulous.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dongtai_hudong_dianzan, 0, 0, 0);
        }

        // Listeners are set again on every bind, so a recycled row reports its current position
        // rather than the one it had before; each is null-checked so taps before a setter is
        // called are ignored.
        lookCommentHolder.neirong.setOnClickListener(v -> {
            if (onOneClick != null) {
                onOneClick.oneClick(i);
            }
        });

        lookCommentHolder.fabulous.setOnClickListener(v -> {
            if (onThreeClick != null) {
                onThreeClick.threeClick(i);
            }
        });

        lookCommentHolder.headImage.setOnClickListener(v -> {
            if (onTouXiang != null) {
                onTouXiang.touXiang(i);
            }
        });


        return view;
    }

    /**
     * Holds the row's views, filled by ButterKnife through the generated binding class.
     */
    static class LookCommentHolder {

        @BindView(R.id.head_image)
        CircularImage headImage;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.grade_image)
        ImageView gradeImage;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.reply_text)
        TextView replyText;
        @BindView(R.id.reply_name_text)
        TextView replyNameText;
        @BindView(R.id.content_text)
        TextView contentText;
        @BindView(R.id.neirong)
        LinearLayout neirong;
        @BindView(R.id.fabulous)
        TextView fabulous;
        @BindView(R.id.line)
        View line;

        public LookCommentHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


    OnOneClick onOneClick;//自定义按钮被点击的监听器

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    /**
     * Receives the row position when the content area of a comment is tapped.
     */
    public interface OnOneClick {

        void oneClick(int i);
    }

    OnThreeClick onThreeClick;//自定义按钮被点击的监听器

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    /**
     * Receives the row position when the praise count is tapped.
     */
    public interface OnThreeClick {

        void threeClick(int i);
    }

    onTouXiang onTouXiang;//自定义按钮被点击的监听器

    public void setOnTouXiang(onTouXiang onTouXiang) {
        this.onTouXiang = onTouXiang;
    }

    /**
     * Receives the row position when the avatar is tapped.
     */
    public interface onTouXiang {

        void touXiang(int i);
    }

}
