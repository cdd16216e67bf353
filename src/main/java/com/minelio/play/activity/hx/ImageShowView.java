/*
 * Shows a list of image URLs as swipeable full-screen pages, with a white current/total counter
 * near the bottom. Pages come from a private PagerAdapter that keeps the URL list, recycles page
 * views through a pool and reports taps. A tap travels from the adapter's listener to
 * ImageViewPager's, then to this view's, and on to whatever setImageSrcClickListener registered,
 * with a null check at each step. The counter reads the adapter's own list, so the total it shows
 * is the adapter's current count.
 */
package com.minelio.play.activity.hx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.minelio.play.R;
import com.minelio.play.hxchat.ViewPager;

import java.util.ArrayList;

public class ImageShowView extends RelativeLayout {

    private ImageViewPager imageViewPager;
    private ImageSrcClickListener srcClickListener;
    private TextView indexTextView;

    /**
     * Appends to any images already held rather than replacing them. The counter is set here only
     * for an empty list ("0") and for index 0 ("1/N"). For any other index it is left to the
     * page-change listener, which writes it when that page is selected; for example, 4 images with
     * index 2 give "3/4".
     */
    public void addImageList(ArrayList<String> allImages, int index) {
        imageViewPager.addImageList(allImages);
        ArrayList<String> imageList = imageViewPager.getImageList();
        if (imageList.isEmpty()) {
            indexTextView.setText("0");
        } else if (index == 0) {
            indexTextView.setText("1/" + imageList.size());
        }
        imageViewPager.setCurrentItem(index, true);
    }

    public void setImageSrcClickListener(ImageSrcClickListener srcClickListener) {
        this.srcClickListener = srcClickListener;
    }

    public ImageShowView(Context context) {
        this(context,null);
    }

    public ImageShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.common_colorTextDark);
        // This is the pixel size of one dp on this screen, for example 3 on a density-3 display.
        // It turns the 15dp bottom margin into pixels.
        int tempInt = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());

        imageViewPager = new ImageViewPager(context);
        imageViewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // i + 1 is summed before the string is joined, so page index 0 of 5 images reads
                // "1/5".
                indexTextView.setText(i + 1 + "/" + imageViewPager.getImageList().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        imageViewPager.setImageSrcClickListener(new ImageSrcClickListener() {
            @Override
            public void onImageSrcClick(String imgUrl, int index) {
                if (srcClickListener != null) {
                    srcClickListener.onImageSrcClick(imgUrl, index);
                }
            }
        });
        // The pager is added before the counter, so the counter is drawn over the pages.
        addView(imageViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexTextView = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.bottomMargin = tempInt * 15;
        indexTextView.setTextColor(Color.WHITE);
        addView(indexTextView, layoutParams);
    }

    /**
     * 图片浏览
     */
    private class ImageViewPager extends ViewPager {

        private ImageAdapter imageAdapter;
        private ImageSrcClickListener srcClickListener;

        public void setImageSrcClickListener(ImageSrcClickListener srcClickListener) {
            this.srcClickListener = srcClickListener;
        }

        public ImageViewPager(Context context) {
            this(context,null);
        }

        public ImageViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            // The adapter exists from construction, so addImageList and getImageList can be called
            // as soon as this pager is built.
            imageAdapter = new ImageAdapter();
            imageAdapter.setImageSrcClickListener(new ImageSrcClickListener() {
                @Override
                public void onImageSrcClick(String imgUrl, int index) {
                    if (srcClickListener != null) {
                        srcClickListener.onImageSrcClick(imgUrl, index);
                    }
                }
            });
            setAdapter(imageAdapter);
        }

        public void addImageList(ArrayList<String> allImages) {
            imageAdapter.addImageList(allImages);
        }

        public ArrayList<String> getImageList() {
            return imageAdapter.getImageList();
        }
    }

    /**
     * 图片浏览 图片的适配器
     */
    private class ImageAdapter extends PagerAdapter {

        /**
         * Page views handed back by destroyItem wait here and are taken again by instantiateItem,
         * so swiping reuses views instead of creating new ones.
         */
        private ArrayList<XImageView> caches = new ArrayList<>();
        private ArrayList<String> allImages = new ArrayList<>();
        private ImageSrcClickListener srcClickListener;

        public void setImageSrcClickListener(ImageSrcClickListener srcClickListener) {
            this.srcClickListener = srcClickListener;
        }

        @Override
        public int getCount() {
            return allImages.size();
        }

        public void addImageList(ArrayList<String> allImages) {
            this.allImages.addAll(allImages);
            // Tells the pager the count changed, so getCount is read again.
            notifyDataSetChanged();
        }

        public ArrayList<String> getImageList(){
            // Returns the adapter's own list, so callers see later additions.
            return allImages;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its view, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imgUrl = allImages.get(position);
            XImageView imageView;
            // A pooled view keeps the click listener and layout params it got when first created;
            // only newly created views have them set.
            if (!caches.isEmpty()) {
                imageView = caches.remove(0);
            } else {
                imageView = new XImageView(container.getContext());
                imageView.setRealViewOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (srcClickListener != null)
                            srcClickListener.onImageSrcClick(imgUrl, position);
                    }
                });
                imageView.setLayoutParams(new androidx.viewpager.widget.ViewPager.LayoutParams());
            }
            // load runs for reused and new views alike, so a recycled view shows the URL for this
            // position.
            imageView.load(imgUrl);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view is removed from the pager and pooled for the next instantiateItem.
            container.removeView((View) object);
            caches.add((XImageView) object);
        }
    }

    /**
     * Reports the tapped image's URL and its page position.
     */
    public interface ImageSrcClickListener {
        void onImageSrcClick(String imgUrl, int index);
    }
}
