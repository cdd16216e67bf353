// Stand-in for BannerViewPager of PageTransformerHelp (com.ocnyang.pagetransformerhelp), which no
// registry serves: a ViewPager of image pages (loaded by the caller's ImageLoader), with an optional
// title line on each page, optional auto-play every 3 s, and a page click listener.
package com.ocnyang.pagetransformerhelp;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerViewPager extends ViewPager {
    private static final long AUTO_PLAY_DELAY = 3000;
    private List<BannerItemBean> data;
    private ImageLoader imageLoader;
    private boolean autoPlay;
    private boolean haveTitle = true;
    private OnBannerItemClickListener clickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager setData(List<BannerItemBean> data, ImageLoader imageLoader) {
        this.data = data;
        this.imageLoader = imageLoader;
        setAdapter(new Pages());
        return this;
    }

    public BannerViewPager setPageTransformer(PageTransformer transformer) {
        setPageTransformer(false, transformer);
        return this;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, AUTO_PLAY_DELAY);
        }
        return this;
    }

    public BannerViewPager setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public BannerViewPager setHaveTitle(boolean haveTitle) {
        this.haveTitle = haveTitle;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new FrameLayout.LayoutParams(-1, -1));
            if (haveTitle) {
                TextView title = new TextView(context);
                title.setText(data.get(position).getTitle());
                title.setTextColor(Color.WHITE);
                title.setBackgroundColor(0x66000000);
                page.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            }
            imageLoader.displayImage(context, data.get(position).getImgUrl(), image);
            page.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(View view, int position);
    }
}
