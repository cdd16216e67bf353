/*
 * Binds chat-room messages to one shared row layout. convert reads the message type string, shows
 * at most one of several containers (chat line, entry or pairing notice, gift or blind-box line,
 * treasure result, emoji, announcement), hides the rest, and fills the shown one with coloured,
 * often clickable text spans. Clicking a name calls back into the hosting AdminHomeActivity with
 * the row's adapter position minus one. Clicking an @-mention posts a FirstEvent on the default
 * EventBus instead. Colours come from server strings through parseColorOrDefault, which falls back
 * to white when a value is missing or malformed. Rows are recycled, so branches that append spans
 * clear their TextView first, and the gift-row VIP badge is refreshed after every branch.
 */
package com.minelio.play.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MessageBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped adapter backed by a single item layout. All message kinds share the same view
 * tree and differ only in which containers are visible and what text they hold.
 */
@ActivityScope
public class RoomMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Receiver of every name-click callback. It is kept separately from the base adapter's
     * mContext because mContext is only checked with instanceof before image loading and bubble
     * backgrounds are used.
     */
    AdminHomeActivity mActivity;

    /**
     * Starts with an empty backing list, so rows appear only once messages are added through the
     * base adapter's data methods.
     */
    public RoomMessageAdapter(AdminHomeActivity activity) {
        // Every message type inflates item_room_message. Visibility toggling in convert, not
        // separate view types, decides what a row looks like.
        super(R.layout.item_room_message, new ArrayList<>());
        this.mActivity = activity;
    }

    /**
     * Picks a branch by comparing the message type string with TextUtils.equals, which also
     * tolerates a null type by matching nothing. The chosen branch toggles the ll1–ll5 and
     * ll_gonggao containers and builds spans. In BaseViewHolder.setGone, true means shown and
     * false means gone. After the branch, the giftvipimg badge is shown or hidden and loaded for
     * every type. Click handlers read getAdapterPosition when tapped, not when bound, so they
     * report the row's current position even after inserts above it.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Serialises the whole item with a fresh Gson on every bind, so the cost grows with
        // message size and scroll speed.
        Log.e(TAG, "消息:" + helper.getLayoutPosition() + "--> 类型：" + item.getMessageType() + " -->" + new Gson().toJson(item));
        // Type "1" is an ordinary chat line: the nickname and colon are folded into the same
        // TextView as the message, so textName and maohao are hidden.
        if (TextUtils.equals(item.getMessageType(), "1")) {//聊天内容
            // Colours the hidden textName anyway. The visible nickname colour comes from the
            // ClickableSpan below, which parses nick_color again each time it draws.
            helper.setTextColor(R.id.textName, parseColorOrDefault(item.nick_color, Color.WHITE));

            helper.setGone(R.id.ll1, true)//聊天
                    .setGone(R.id.ll2, false)//进入直播间 其他
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.textName, false)
                    .setGone(R.id.maohao, false);
            // The VIP icon is shown only when vip_img is non-empty. Loading is further limited to
            // an AdminHomeActivity context, so in any other host the icon keeps whatever image the
            // recycled view last had.
            helper.setGone(R.id.imgVip, !TextUtils.isEmpty(item.vip_img));
            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.imgVip), item.vip_img, R.mipmap.huizhang);
                }
            }
            TextView textDec = helper.getView(R.id.textDec);
            // Clearing first is required because the text is built with append; without it a
            // recycled row would keep the previous message in front of the new one.
            textDec.setText("");
            // The colon is part of the clickable span, so tapping ":" opens the same name action
            // as tapping the nickname.
            SpannableString spannableString = new SpannableString(item.getNickName() + ":");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Hands the activity one less than the adapter position. The activity's own
                    // lookup must use the same offset, or the wrong message's sender is picked.
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // An unparseable nick_color does not throw here; it draws white.
                    ds.setColor(parseColorOrDefault(item.nick_color, Color.WHITE));
                    ds.setUnderlineText(false);

                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(spannableString);

            // Strips one leading '@', so an atName of "@Bob" becomes "Bob" for searching. A name
            // given without '@' is used unchanged.
            String atName = item.atName;
            if (!TextUtils.isEmpty(item.atName) && item.atName.startsWith("@")) {
                atName = atName.substring(1);
            }
            // When the message has no @ target, no @ colour, or does not contain the name, the
            // whole message is drawn white. It still gets a ClickableSpan with an empty onClick,
            // so it looks like the rest of the line.
            if (!TextUtils.isEmpty(item.atName) && !TextUtils.isEmpty(item.atColor) && item.getMessage().contains(atName)) {
                // Only the mention spans are clickable here; the rest of the message is appended
                // without a span, so it draws in the TextView's own text colour.
                String message = item.getMessage();
                SpannableString spannableString1 = new SpannableString(message);
                // Parsed once outside the loop, so every mention span in this message shares the
                // same colour.
                int atColor = parseColorOrDefault(item.atColor, Color.WHITE);
                int index;
                // 为每一处 @名字 加上可点击的颜色
                for (int i = -1; i <= message.lastIndexOf("@" + atName); i = index + 1) {
                    index = message.indexOf(atName, i);
                    // An index of -1 (not found) or 0 (name at the very start, no character before
                    // it) gets no span. index is raised to at least i so that the update i = index
                    // + 1 always moves forward and the loop ends.
                    if (index < 1) {
                        index = Math.max(index, i);
                        continue;
                    }
                    // Tapping a mention does not go through the activity. It posts a FirstEvent
                    // carrying atId and the fixed code "171", so whichever subscriber handles that
                    // code reacts.
                    spannableString1.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            EventBus.getDefault().post(new FirstEvent(item.atId, "171"));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(atColor);
                            ds.setUnderlineText(false);
                        }
                    }, index - 1, (index + atName.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textDec.append(spannableString1);
            } else {
                // Used when atName or atColor is empty or the name does not occur in the message.
                SpannableString spannableString1 = new SpannableString(item.getMessage());
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#ffffff"));
                        ds.setUnderlineText(false);

                    }
                }, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textDec.append(spannableString1);
            }
            // LinkMovementMethod is what routes touches to ClickableSpans; without it none of the
            // name or mention spans would react to taps.
            textDec.setClickable(true);
            textDec.setMovementMethod(LinkMovementMethod.getInstance());

            ImageView topLeft = (ImageView) helper.getView(R.id.img_top_left);
            ImageView bottomRight = (ImageView) helper.getView(R.id.img_bottom_right);

            // The bubble background is replaced only under an AdminHomeActivity context. In that
            // case setLtkBackGround always sets some background, so recycled rows never keep a
            // previous sender's bubble.
            LinearLayout layoutLtk = (LinearLayout) helper.getView(R.id.layout_msg_ltk);
            if (mContext instanceof AdminHomeActivity) {
                setLtkBackGround(item.ltk, layoutLtk);
            }

        }

        else if (TextUtils.equals(item.getMessageType(), "2")) {//直播间广播
            // White is the default. A non-empty but malformed nick_color also resolves to white
            // through parseColorOrDefault.
            int nick_color = Color.parseColor("#ffffff");
            if (!TextUtils.isEmpty(item.nick_color)) {
                nick_color = parseColorOrDefault(item.nick_color, nick_color);
            }
            helper.setTextColor(R.id.textName2, nick_color);
            // addOnClickListener makes taps on textName2 reach the adapter's item-child click
            // listener, so the handler for this name lives with whoever registers that listener,
            // not in this class.
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, true)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .addOnClickListener(R.id.textName2)
                    .setGone(R.id.textName3, true)
                    .setText(R.id.textName2, item.getNickName())
                    .setText(R.id.textName3, "进入直播间");
            // The same VIP rule as the chat line, applied to the ll2 icon imgVip2.
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout ll2 = (LinearLayout) helper.getView(R.id.ll2);
            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img, R.mipmap.huizhang);
                }
            }

        }
        else if (TextUtils.equals(item.getMessageType(), "5")) {//表情
            // Type "5" is an emoji message in ll5. It has the same white fallback for nick_color
            // as type "2".
            int nick_color = Color.parseColor("#ffffff");
            if (!TextUtils.isEmpty(item.nick_color)) {
                nick_color = parseColorOrDefault(item.nick_color, nick_color);
            }
            helper.setTextColor(R.id.textSendEmojiName, nick_color);
            // The nickname is registered for item-child clicks and then given a direct listener
            // that calls setOtherDataDialogUserId with the adapter position minus one.
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, false)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, true)
                    .setGone(R.id.ll_gonggao, false)
                    .addOnClickListener(R.id.textSendEmojiName)
                    .setText(R.id.textSendEmojiName, item.getNickName());
            ((TextView) helper.getView(R.id.textSendEmojiName)).setOnClickListener(v -> mActivity.setOtherDataDialogUserId(helper.getAdapterPosition() - 1));
            ImageView imgEmoji = helper.getView(R.id.imgEmoji);
            // Shows gift_size while the emoji URL loads and keeps it if the load fails, so a
            // missing emoji never leaves the previous row's image visible.
            GlideArms.with(mContext).load(item.getEmoji()).placeholder(R.mipmap.gift_size).error(R.mipmap.gift_size).into(imgEmoji);

            // Handles the emoji-row VIP icon; the same vip_img also drives the shared giftvipimg
            // step at the end of convert.
            helper.setGone(R.id.imgemojiVip, !TextUtils.isEmpty(item.vip_img));
            LinearLayout ll5 = (LinearLayout) helper.getView(R.id.ll5);

            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.imgemojiVip), item.vip_img, R.mipmap.huizhang);
                }
            }
        }

        else if (TextUtils.equals(item.getMessageType(), "4")) {//礼物
            // Type "4" is a gift line in ll3. The sender colour is computed once and reused by
            // both the plain and the clickable variants.
            int nick_color = parseColorOrDefault(item.nick_color, Color.WHITE);
            helper.setTextColor(R.id.textNameGift1, nick_color);

            // For a gift to everyone on the mic, the text is plain coloured text with no
            // ClickableSpan. Its receiver part is the fixed label coloured with a fixed
            // magenta-red, and the whole TextView is registered for item-child clicks instead.
            if (item.isQuanMai) {/*  如果是全麦  */
                int quanMaiNameColor = Color.parseColor("#C71585");
                helper.setTextColor(R.id.textNameGift2, quanMaiNameColor);
                // Produces sender + "送给" + "全麦" with three foreground colours; see
                // getComentString.
                SpannableStringBuilder spannableString = getComentString(item.getNickName(), nick_color, "全麦", quanMaiNameColor);
                helper.setGone(R.id.ll1, false)
                        .setGone(R.id.ll2, false)
                        .setGone(R.id.ll3, true)
                        .setGone(R.id.ll4, false)
                        .setGone(R.id.ll5, false)
                        .setGone(R.id.ll_gonggao, false)
                        .setGone(R.id.tv_sobgei, false)
                        .setGone(R.id.textNameGift2, false)
                        .addOnClickListener(R.id.textNameGift1)
                        .setText(R.id.textNum, "x" + item.giftNum)
                        .setText(R.id.textNameGift1, spannableString);

                // Loads show_img into the gift icon with gift_size as placeholder and error image.
                ImageView imgGift = helper.getView(R.id.imgGift);
                GlideArms.with(mContext).load(item.show_img).placeholder(R.mipmap.gift_size).error(R.mipmap.gift_size).into(imgGift);
            }
            else {
                // Only the first userInfo entry is shown as receiver. With a null or empty list,
                // the receiver name is "" and its colour white, so the line ends after "送给".
                boolean hasReceiver = item.userInfo != null && !item.userInfo.isEmpty();
                int nick_color2 = parseColorOrDefault(hasReceiver ? item.userInfo.get(0).nick_color : null, Color.WHITE);
                // The same TextView receives either a SpannableStringBuilder (all-mic branch) or
                // appended spans (this branch). Clearing it first discards the other branch's
                // content from a recycled row.
                TextView textDec = helper.getView(R.id.textNameGift1);
                textDec.setText("");
                final String firstStr = item.getNickName();
                final String secondStr = hasReceiver ? item.userInfo.get(0).nickname : "";
                SpannableString sender = new SpannableString(firstStr);
                sender.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Sender taps go to setFirstNameClick and receiver taps to
                        // setSecondNameClick. Both get the adapter position minus one, so the
                        // activity must tell sender and receiver apart by method, not by index.
                        mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(nick_color);
                        ds.setUnderlineText(false);
                    }
                }, 0, firstStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textDec.append(sender);

                SpannableString sendto = new SpannableString("送给");
                // The connecting word is wrapped in a do-nothing ClickableSpan only to force white
                // text and no underline.
                sendto.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.WHITE);
                        ds.setUnderlineText(false);
                    }
                }, 0, sendto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textDec.append(sendto);

                SpannableString receiver = new SpannableString(secondStr);
                receiver.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mActivity.setSecondNameClick(helper.getAdapterPosition() - 1);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(nick_color2);
                        ds.setUnderlineText(false);
                    }
                }, 0, secondStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textDec.append(receiver);

                // Needed for the sender and receiver spans to receive taps; the all-mic branch
                // does not set it because its text has no ClickableSpans.
                textDec.setMovementMethod(LinkMovementMethod.getInstance());

                // Hides tv_sobgei and textNameGift2, because the whole sentence lives in
                // textNameGift1, and shows the count as "x" followed by giftNum.
                helper.setGone(R.id.ll1, false)
                        .setGone(R.id.ll2, false)
                        .setGone(R.id.ll3, true)
                        .setGone(R.id.ll4, false)
                        .setGone(R.id.ll5, false)
                        .setGone(R.id.ll_gonggao, false)
                        .setGone(R.id.tv_sobgei, false)
                        .setGone(R.id.textNameGift2, false)
                        .setText(R.id.textNum, "x" + item.giftNum);
                ImageView imgGift = helper.getView(R.id.imgGift);
                GlideArms.with(mContext).load(item.show_img).placeholder(R.mipmap.gift_size).error(R.mipmap.gift_size).into(imgGift);
            }



            // Also repeated after the type switch for every message type, so for gifts the final
            // visibility is decided there with the same condition.
            helper.setGone(R.id.giftvipimg, !TextUtils.isEmpty(item.vip_img));

            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.giftvipimg), item.vip_img, R.mipmap.huizhang);
                }
            }

        }

        else if (TextUtils.equals(item.getMessageType(), "10") || TextUtils.equals(item.getMessageType(), "9")) {
            // 只使用下方公共的VIP图标设置
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, false)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false);
        }
        else if (TextUtils.equals(item.getMessageType(), "8")) {//守护cp
            TextView textDec = helper.getView(R.id.textName2);
            textDec.setText("");
            // Sets the base colour to white, so the unspanned connecting pieces draw white while
            // the names use their own colours.
            textDec.setTextColor(mActivity.getResources().getColor(R.color.white));
            final String firstStr = item.getNickName();
            final String secondStr = item.toNickName;

            // The raw colour strings are captured and parsed inside updateDrawState on each
            // redraw; a malformed value draws white instead of failing.
            final String nick_clolr1 = item.nick_color;
            final String nick_color2 = item.toNick_color;

            SpannableString guard = new SpannableString("守护CP");
            textDec.append(guard);

            SpannableString sender = new SpannableString(firstStr);
            sender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Sender taps use setFirstNameClick but receiver taps use
                    // setSecondNameClickNew here, unlike the gift line's setSecondNameClick.
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_clolr1, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sender);

            SpannableString to = new SpannableString("和");
            textDec.append(to);

            // toNickName is passed straight to SpannableString, so this branch expects the server
            // to always fill it.
            SpannableString recevier = new SpannableString(secondStr);
            recevier.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setSecondNameClickNew(helper.getAdapterPosition() - 1);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_color2, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, recevier.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(recevier);

            SpannableString other = new SpannableString("同在房间");
            textDec.append(other);

            textDec.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops LinkMovementMethod from painting a coloured box behind
            // a name while it is pressed.
            textDec.setHighlightColor(textDec.getResources().getColor(android.R.color.transparent));

            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, true)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.textName3, false);
            // This notice never shows the ll2 VIP icon, whatever vip_img holds.
            helper.setGone(R.id.imgVip2, false);
        } else if (TextUtils.equals(item.getMessageType(), "11")) {
            //成为守护cp
            TextView textDec = helper.getView(R.id.textName2);
            textDec.setText("");
            textDec.setTextColor(mActivity.getResources().getColor(R.color.white));
            final String firstStr = item.getNickName();
            final String secondStr = item.toNickName;

            final String nick_clolr1 = item.nick_color;
            final String nick_color2 = item.toNick_color;

            // Debug output of both raw colour strings, useful when a name draws white because its
            // colour failed to parse.
            LogUtils.debugInfo("nick_clolr==" + nick_clolr1);
            LogUtils.debugInfo("toNick_color==" + nick_color2);

            SpannableString sender = new SpannableString(firstStr);
            sender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_clolr1, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sender);

            SpannableString to = new SpannableString("与");
            textDec.append(to);

            SpannableString recevier = new SpannableString(secondStr);
            recevier.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setSecondNameClickNew(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_color2, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, recevier.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(recevier);

            SpannableString tail = new SpannableString("结为守护CP啦");
            textDec.append(tail);

            textDec.setMovementMethod(LinkMovementMethod.getInstance());
            textDec.setHighlightColor(textDec.getResources().getColor(android.R.color.transparent));


            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, true)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.textName3, false);
            // Unlike type "8", this notice shows and loads imgVip2 when vip_img is present.
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img, R.mipmap.huizhang);
                }
            }
        } else if (TextUtils.equals(item.getMessageType(), "12")) {
            //携手上麦
            TextView textDec = helper.getView(R.id.textName2);
            textDec.setText("");
            textDec.setTextColor(mActivity.getResources().getColor(R.color.white));
            final String firstStr = item.getNickName();
            final String secondStr = item.toNickName;

            final String nick_clolr1 = item.nick_color;
            final String nick_color2 = item.toNick_color;

            LogUtils.debugInfo("nick_clolr==" + nick_clolr1);
            LogUtils.debugInfo("toNick_color==" + nick_color2);

            SpannableString sender = new SpannableString(firstStr);
            sender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_clolr1, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sender);

            SpannableString to = new SpannableString("与");
            textDec.append(to);

            SpannableString recevier = new SpannableString(secondStr);
            recevier.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setSecondNameClickNew(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseColorOrDefault(nick_color2, Color.WHITE));
                    ds.setUnderlineText(false);
                }
            }, 0, recevier.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(recevier);

            SpannableString tail = new SpannableString("携手上麦");
            textDec.append(tail);

            textDec.setMovementMethod(LinkMovementMethod.getInstance());
            textDec.setHighlightColor(textDec.getResources().getColor(android.R.color.transparent));


            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, true)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout ll2 = (LinearLayout) helper.getView(R.id.ll2);
            if (mContext instanceof AdminHomeActivity) {
                if (!TextUtils.isEmpty(item.vip_img)) {
                    ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img, R.mipmap.huizhang);
                }
            }
        } else if (TextUtils.equals(item.getMessageType(), "13")) {
            // The text goes to tv_just_tip with a white base colour, so the plain fixed pieces
            // draw white between the coloured spans.
            TextView textDec = helper.getView(R.id.tv_just_tip);
            textDec.setText("");
            textDec.setTextColor(Color.parseColor("#ffffff"));

            String nickname = item.getNickName();
            SpannableString ah = new SpannableString("哇哦~");
            textDec.append(ah);

            final int catType = item.getCat_type();
            // cat_type 1 selects the first food label and any other value the second, so unknown
            // types display as the second kind.
            String catStr = catType == 1 ? "普通猫粮" : "精致猫粮";

            // Built before the sender span but appended later. Text order follows the append
            // calls, not the order in which the spans are created.
            SpannableString catSpan = new SpannableString(catStr);
            catSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // The food label's colour follows the same rule as its text: one colour for
                    // cat_type 1, the other for everything else.
                    if (catType == 1) {
                        ds.setColor(Color.parseColor("#6fabfe"));
                    } else {
                        ds.setColor(Color.parseColor("#fd66af"));
                    }
                }
            }, 0, catSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString sender = new SpannableString(nickname);
            sender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Here the sender name always draws in a fixed yellow rather than the user's
                    // nick_color.
                    ds.setColor(Color.parseColor("#ffde00"));
                    ds.setUnderlineText(false);
                }
            }, 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sender);

            SpannableString chuKai = new SpannableString("使用");
            textDec.append(chuKai);

            textDec.append(catSpan);

            SpannableString head2 = new SpannableString("在招财猫中开出了");
            textDec.append(head2);

            // The message body holds the prize text. It is drawn yellow through a do-nothing
            // ClickableSpan.
            String boxStr = item.getMessage();

            SpannableString tail = new SpannableString(boxStr);
            tail.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#ffde00"));
                    ds.setUnderlineText(false);
                }
            }, 0, tail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(tail);

            textDec.setMovementMethod(LinkMovementMethod.getInstance());
            textDec.setHighlightColor(textDec.getResources().getColor(android.R.color.transparent));


            // Only ll4 is shown; the chat, notice, gift, emoji and announcement containers are all
            // hidden.
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, false)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, true)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.textName3, false);
        } else if (TextUtils.equals(item.getMessageType(), "7")) {//文本公告
            // Type "7" shows the room introduction in the announcement container and hides every
            // other container.
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, false)
                    .setGone(R.id.ll3, false)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, true)
                    .setGone(R.id.textName3, false);
            // Concatenation with "" turns the room_intro value into a String for setText.
            helper.setText(R.id.tv_gonggao, "" + item.getRoom_intro());
            helper.setTextColor(R.id.tv_gonggao, 0xff2ecefe);
        } else if (TextUtils.equals(item.getMessageType(), "20")) {//盲盒
            // Type "20" is a blind-box result in the gift container: sender + "送给" + receiver +
            // "的" + box name + "中开出", then the item image and count.
            int nick_color = parseColorOrDefault(item.nick_color, Color.WHITE);
            helper.setTextColor(R.id.textNameGift1, nick_color);

            // As with ordinary gifts, only the first userInfo entry is used, and a null or empty
            // list leaves the receiver blank and white.
            boolean hasReceiver = item.userInfo != null && !item.userInfo.isEmpty();
            int nick_color2 = parseColorOrDefault(hasReceiver ? item.userInfo.get(0).nick_color : null, Color.WHITE);
            TextView textDec = helper.getView(R.id.textNameGift1);
            textDec.setText("");
            final String firstStr = item.getNickName();
            final String secondStr = hasReceiver ? item.userInfo.get(0).nickname : "";
            SpannableString sender = new SpannableString(firstStr);
            sender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setFirstNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(nick_color);
                    ds.setUnderlineText(false);
                }
            }, 0, firstStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sender);

            SpannableString sendto = new SpannableString("送给");
            sendto.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);
                    ds.setUnderlineText(false);
                }
            }, 0, sendto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(sendto);

            SpannableString receiver = new SpannableString(secondStr);
            receiver.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.setSecondNameClick(helper.getAdapterPosition() - 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(nick_color2);
                    ds.setUnderlineText(false);
                }
            }, 0, secondStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(receiver);

            // The box name is placed into a single white span together with the connecting words
            // around it.
            SpannableString chuKai = new SpannableString("的" + item.getBox_name() + "中开出");
            chuKai.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);
                    ds.setUnderlineText(false);
                }
            }, 0, chuKai.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDec.append(chuKai);
            textDec.setMovementMethod(LinkMovementMethod.getInstance());

            // Shows ll3 with the count as "x" followed by giftNum, and hides the separate
            // connector and receiver views as the gift branch does.
            helper.setGone(R.id.ll1, false)
                    .setGone(R.id.ll2, false)
                    .setGone(R.id.ll3, true)
                    .setGone(R.id.ll4, false)
                    .setGone(R.id.ll5, false)
                    .setGone(R.id.ll_gonggao, false)
                    .setGone(R.id.tv_sobgei, false)
                    .setGone(R.id.textNameGift2, false)
                    .setText(R.id.textNum, "x" + item.giftNum);
            ImageView imgGift = helper.getView(R.id.imgGift);
            GlideArms.with(mContext).load(item.show_img).placeholder(R.mipmap.gift_size).error(R.mipmap.gift_size).into(imgGift);
        }

        // Runs for every message type, including "9" and "10". The badge ends up visible exactly
        // when vip_img is non-empty; loading happens only in an AdminHomeActivity context.
        helper.setGone(R.id.giftvipimg, !TextUtils.isEmpty(item.vip_img));

        if (mContext instanceof AdminHomeActivity) {
            if (!TextUtils.isEmpty(item.vip_img)) {
                ((AdminHomeActivity) mContext).loadImage((ImageView) helper.getView(R.id.giftvipimg), item.vip_img, R.mipmap.huizhang);
            }
        }

    }

    /**
     * Returns defaultColor for null, empty or unparseable strings instead of letting
     * Color.parseColor's IllegalArgumentException escape. Example: "#ff0000" gives opaque red,
     * while "abc" or "" gives the default.
     */
    private static int parseColorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Picks the chat bubble by file-name suffix of the ltk value, so any path or URL ending in a
     * known name works. Example: ".../v10qpk.png" selects v10qpk. The suffixes cannot shadow one
     * another, because "v15qpk.png" does not end with "v5qpk.png". Empty or unknown values get
     * default_qpk.
     */
    private void setLtkBackGround(String ltk, View view) {
        if (!TextUtils.isEmpty(ltk)) {
            if (ltk.endsWith("v5qpk.png")) {
                view.setBackgroundResource(R.mipmap.v5qpk);
            } else if (ltk.endsWith("v10qpk.png")) {
                view.setBackgroundResource(R.mipmap.v10qpk);
            } else if (ltk.endsWith("v15qpk.png")) {
                view.setBackgroundResource(R.mipmap.v15qpk);
            } else if (ltk.endsWith("spqpk.png")) {
                view.setBackgroundResource(R.mipmap.spqpk);
            } else if (ltk.endsWith("syqpk.png")) {
                view.setBackgroundResource(R.mipmap.syqpk);
            } else if (ltk.endsWith("byqpk.png")) {
                view.setBackgroundResource(R.mipmap.byqpk);
            }else{
                view.setBackgroundResource(R.mipmap.default_qpk);
            }
        }else{
            view.setBackgroundResource(R.mipmap.default_qpk);
        }
    }

    /*  多种颜色拼接的字符序列：发送者 送给 接收者 */

    private SpannableStringBuilder getComentString(String sender, int sending_nick_color, String gift_receive, int receive_nick_color) {
        // Builds the three-part text by tracking the current end index. Example: sender "Ann" is
        // coloured 0–3, "送给" 3–5, and a receiver "全麦" 5–7. Each ForegroundColorSpan only colours
        // its part; none of them is clickable.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //发送者名称样式
        spannableStringBuilder.append(sender);
        // INCLUSIVE_EXCLUSIVE lets text later inserted at a span's start take that span's colour.
        // Because each part is appended after the previous span ends, the parts keep separate
        // colours.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(sending_nick_color), 0, sender.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int index = 0;
        index += sender.length();
        //“送给”的样式
        String sendTo = "送给";
        spannableStringBuilder.append(sendTo);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), index, index + sendTo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        index += sendTo.length();
        //接收者的样式
        spannableStringBuilder.append(gift_receive);
        // gift_receive must be non-null, since its length is read for the span end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(receive_nick_color), index, index + gift_receive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        index += gift_receive.length();

        return spannableStringBuilder;
    }


}
