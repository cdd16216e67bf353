package com.minelio.play.activity.hx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel under the chat input: pages of {@link EmoJiPage}, swiped sideways. A tap reaches
 * the listener set with setOnEmoJiItemClickListener.
 */
public class EmoJiLayout extends FrameLayout {

    private static final int PAGE_SIZE = 20;
    private EmoJiPage.EmoJiItemClickListener listener;

    public EmoJiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<EmoJiItem> items = EmoJiUtils.getInstance(context).getEmoJiItems();
        List<View> pages = new ArrayList<>();
        // Pages of at most 20: 8 items give one page, 45 give three (20, 20, 5), and an empty
        // table gives none.
        for (int i = 0; i < items.size(); i += PAGE_SIZE) {
            pages.add(new EmoJiPage(context, items.subList(i, Math.min(i + PAGE_SIZE, items.size())),
                    item -> {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }));
        }
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built once and reused; destroyItem removes a page before it is added
                // again, since a view has only one parent.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnEmoJiItemClickListener(EmoJiPage.EmoJiItemClickListener listener) {
        this.listener = listener;
    }
}
