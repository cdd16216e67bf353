package com.minelio.play.activity.room;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.minelio.play.adapter.EmojiPagerAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.EmojiBean;
import com.minelio.play.bean.GifBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * The room's emoji panel: emoji_list in pages with their indicator. A chosen emoji is sent
 * (get_emoji), the panel closes and the sender's seat shows it.
 */
class RoomEmojiPanel {

    RoomEmojiPanel(AdminHomeActivity room, CommonModel commonModel, View panel, ViewPager pager, CircleIndicator indicator) {
        // The list is fetched once, when the panel is built; until it arrives, the pager has no
        // adapter.
        RxUtils.loading(commonModel.emoji_list(""), room).subscribe(new MessageHandleSubscriber<EmojiBean>(room.mErrorHandler) {
            @Override
            public void onNext(EmojiBean bean) {
                pager.setAdapter(new EmojiPagerAdapter(room, bean.getData(), emoji ->
                        RxUtils.loading(commonModel.get_emoji(emoji.getId()), room).subscribe(new MessageHandleSubscriber<GifBean>(room.mErrorHandler) {
                            @Override
                            public void onNext(GifBean gif) {
                                room.showSeatEmoji(gif.getData().getImg());
                                panel.setVisibility(View.GONE);
                            }
                        })));
                // Runs after setAdapter, so the indicator counts the pages just loaded.
                indicator.setViewPager(pager);
            }
        });
    }
}
