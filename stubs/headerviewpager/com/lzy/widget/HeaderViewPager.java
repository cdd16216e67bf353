// Stand-in for HeaderViewPager (com.lzy.widget), which no registry serves. A vertical layout whose
// first child is a header: dragging up first scrolls the header away, then the current page's
// scrollable view scrolls; dragging down brings the header back once that view is at its top. The
// rest of the children get the full height, so they fill the layout once the header is gone.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {
    private final int touchSlop;
    private int maxY;
    private float lastY;
    private HeaderScrollHelper.ScrollableContainer container;
    private OnScrollListener onScrollListener;

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /** The page whose scrollable view takes over once the header has scrolled away. */
    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        this.container = container;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = header.getMeasuredHeight();
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private boolean pageAtTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /** Whether a drag by dy (positive = finger down) moves the header rather than the page. */
    private boolean movesHeader(float dy) {
        return dy < 0 ? getScrollY() < maxY : dy > 0 && getScrollY() > 0 && pageAtTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            return Math.abs(dy) > touchSlop && movesHeader(dy);
        }
        return false;
    }

    /**
     * No fling: scrolling stops when the finger lifts, unlike the library, which keeps scrolling
     * with the finger's velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            if (movesHeader(dy)) {
                scrollBy(0, (int) -dy);
            }
        }
        lastY = ev.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        y = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, y);
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
