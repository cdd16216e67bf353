package com.minelio.play.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minelio.play.adapter.NetMusciAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.Yinxiao;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

/**
 * The room's music panel: the song list (local_musics) as the one page of its pager; a song, the
 * previous / next buttons and play / pause change the song and state that the name line shows.
 */
class RoomMusicPanel {
    private final NetMusciAdapter adapter = new NetMusciAdapter();
    private final TextView name;
    private final ImageView stop;
    /**
     * Index of the chosen song in the adapter's list; it stays -1 until a song is played, which
     * keeps play / pause idle.
     */
    private int current = -1;

    RoomMusicPanel(MyBaseArmActivity room, CommonModel commonModel, ViewPager pager, TextView name,
                   ImageView front, ImageView stop, ImageView next) {
        this.name = name;
        this.stop = stop;
        RecyclerView list = new RecyclerView(room);
        list.setLayoutManager(new LinearLayoutManager(room));
        list.setAdapter(adapter);
        // One page holding the song list; instantiateItem returns the view itself, so
        // isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(list);
                return list;
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> play(position));
        front.setOnClickListener(v -> play(current - 1));
        // From -1, the next button starts at song 0.
        next.setOnClickListener(v -> play(current + 1));
        // The selected state of this button means playing; it only toggles once a song has been
        // chosen.
        stop.setOnClickListener(v -> {
            if (current >= 0) {
                stop.setSelected(!stop.isSelected());
                show();
            }
        });
        RxUtils.loading(commonModel.get_music(null, "1", String.valueOf(UserManager.getUser().getUserId())), room)
                .subscribe(new MessageHandleSubscriber<Yinxiao>(room.mErrorHandler) {
                    @Override
                    public void onNext(Yinxiao bean) {
                        adapter.setNewData(bean.getData());
                    }
                });
    }

    /** Plays the song at the position, going round the list at its ends. */
    private void play(int position) {
        int size = adapter.getData().size();
        if (size > 0) {
            // Adding size first keeps the remainder non-negative: with 5 songs, -1 becomes 4 and 5
            // becomes 0. An empty list changes nothing.
            current = (position + size) % size;
            stop.setSelected(true);
            show();
        }
    }

    private void show() {
        // Prefixes the song name with the playing or paused label, chosen by the button's selected
        // state.
        name.setText((stop.isSelected() ? "正在播放：" : "已暂停：") + adapter.getItem(current).getMusic_name());
    }
}
