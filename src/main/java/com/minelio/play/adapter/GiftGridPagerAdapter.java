package com.minelio.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the gift window's pager adapters: the list is cut into pages of eight tiles
 * (two rows of four, layout item_h). Tapping a tile checks it alone and reports it with its index
 * in the whole list. notifyDataSetChanged rebuilds the pages, so a shrunken list shows at once.
 */
public abstract class GiftGridPagerAdapter<T> extends PagerAdapter {
    /**
     * Eight tiles per page, drawn as two rows of four by the span in instantiateItem.
     */
    static final int PAGE_SIZE = 8;
    protected Context context;
    protected List<T> list;
    private final List<RecyclerView> pages = new ArrayList<>();

    GiftGridPagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    abstract boolean isChecked(T item);

    abstract void setChecked(T item, boolean checked);

    /** Fills one tile; price is hidden first, so only items with a price line show it. */
    abstract void bind(T item, View tile, ImageView img, TextView name, TextView price);

    /** Tells the window's listener. */
    abstract void onChecked(T item, int position);

    void loadImage(String url, ImageView iv) {
        GlideArms.with(context).load(url).error(R.drawable.def_circle_error_iamge)
                .placeholder(R.drawable.def_circle_error_iamge).into(iv);
    }

    @Override
    public int getCount() {
        // Ceiling division: 17 items give 3 pages and an empty list gives 0.
        return (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on notifyDataSetChanged, so ViewPager destroys and rebuilds
        // them all against the current list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        // The page's first index in the whole list: page 2 starts at 16.
        rv.setAdapter(new Page(page * PAGE_SIZE));
        container.addView(rv);
        // Live pages are kept so a check can redraw every page; destroyItem takes them out again.
        pages.add(rv);
        return rv;
    }

    @Override
    public void destroyItem(ViewGroup container, int page, Object object) {
        container.removeView((View) object);
        pages.remove(object);
    }

    private class Page extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int start;

        Page(int start) {
            this.start = start;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_h, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The index in the whole list, which is what onChecked reports.
            int index = start + position;
            T item = list.get(index);
            View tile = holder.itemView;
            TextView price = tile.findViewById(R.id.tvPrice);
            // Hidden before bind so a recycled tile never keeps a price line; only bind can show
            // it.
            price.setVisibility(View.GONE);
            bind(item, tile, tile.findViewById(R.id.item_img), tile.findViewById(R.id.tv_chongzhi), price);
            // 0 clears the tint, so a recycled tile never keeps a stale highlight.
            tile.setBackgroundColor(isChecked(item) ? 0x338A5CF5 : 0);
            tile.setOnClickListener(v -> {
                // Everything in the list is unchecked first, so at most one item is checked across
                // all pages.
                for (T t : list) {
                    setChecked(t, false);
                }
                setChecked(item, true);
                // Every live page is redrawn because the previous check may sit on another page.
                for (RecyclerView rv : pages) {
                    rv.getAdapter().notifyDataSetChanged();
                }
                // Reported after the redraw, with the item's index in the whole list.
                onChecked(item, index);
            });
        }

        @Override
        public int getItemCount() {
            // The last page may be partial: 17 items and start 16 give 1 tile, and a start past
            // the end gives 0.
            return Math.max(0, Math.min(PAGE_SIZE, list.size() - start));
        }
    }
}
