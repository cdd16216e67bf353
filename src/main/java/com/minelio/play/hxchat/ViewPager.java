/*
 * Subclasses the AndroidX ViewPager so touch paging can be switched off with setCanSlide. While
 * paging is off, both touch methods return false, so the pager neither intercepts nor consumes
 * swipes and leaves them to other views.
 */
package com.minelio.play.hxchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 用于禁止ViewPage左右滑动
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    private boolean isCanSlide = true;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSlide(boolean canSlide) {
        isCanSlide = canSlide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanSlide) {
            return false;
        }

        // An IllegalArgumentException from the base touch handling is printed, and the event is
        // treated as not handled instead of crashing.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isCanSlide) {
            return false;
        }

        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
