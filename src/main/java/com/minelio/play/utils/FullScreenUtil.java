package com.minelio.play.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen image viewer.
 */
public class FullScreenUtil {

    /**
     * Shows the images full screen on black, swipeable, starting at position; a tap closes it.
     */
    public static void showFullScreenDialog(Context context, int position, List<String> urls) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With an empty list no page exists to tap, and only the back key closes the
                // dialog.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so the key and the
                // view are compared directly.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page closes the whole dialog on a tap.
                imageView.setOnClickListener(v -> dialog.dismiss());
                // Glide ties the load to this context, so loads stop when that context's lifecycle
                // ends.
                Glide.with(context).load(urls.get(index)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // ViewPager drops pages beyond its offscreen limit; each dropped view is removed
                // so it does not pile up in the container.
                container.removeView((View) object);
            }
        });
        // Must follow setAdapter; ViewPager clamps a position beyond the list to the last page.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
