// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves (the served
// 2.x kernel lives in com.scwang.smart.refresh.layout). A layout around one content view: a downward
// drag with the content at its top (or autoRefresh()) shows the header and calls the refresh
// listener; an upward drag at the bottom, or scrolling to the bottom when auto load-more is on, shows
// the footer and calls the load-more listener. finishRefresh()/finishLoadMore() hide them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private View header;
    private View footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    /** Set once setEnableLoadMore is called; until then a load-more listener turns load-more on. */
    private boolean loadMoreSetByHand;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        View content = content();
        if (enableAutoLoadMore && content != null && canScroll(content, -1) && !canScroll(content, 1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ClassicsHeader(context);
        footer = new ClassicsFooter(context);
    }

    public void setRefreshHeader(View header) {
        removeView(this.header);
        this.header = header;
        showIndicator(header, refreshing, Gravity.TOP);
    }

    public void setRefreshFooter(View footer) {
        removeView(this.footer);
        this.footer = footer;
        showIndicator(footer, loading, Gravity.BOTTOM);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByHand = true;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** This layout has no over-scroll bounce, so there is nothing to switch. */
    public void setEnableOverScrollBounce(boolean enabled) {
    }

    /** This layout has no over-scroll drag, so there is nothing to switch. */
    public void setEnableOverScrollDrag(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByHand) {
            enableLoadMore = true;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        // Calls the refresh listener at once, unlike SmartRefreshLayout, which first animates the
        // header open.
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        showIndicator(header, false, Gravity.TOP);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        showIndicator(footer, false, Gravity.BOTTOM);
    }

    private void startRefresh() {
        if (enableRefresh && !refreshing && !loading) {
            refreshing = true;
            showIndicator(header, true, Gravity.TOP);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }
    }

    private void startLoadMore() {
        if (enableLoadMore && !refreshing && !loading) {
            loading = true;
            showIndicator(footer, true, Gravity.BOTTOM);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
    }

    private void showIndicator(View view, boolean show, int gravity) {
        if (show && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        } else if (!show && view.getParent() == this) {
            removeView(view);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** 1 for a pull down that may refresh, -1 for a pull up that may load more, else 0. */
    private int pullDirection(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && !canScroll(content, 1)) {
            return -1;
        }
        return 0;
    }

    /** Whether the view, or a visible view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pullDirection(ev.getY() - downY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any pull past the touch slop starts a refresh or load on release, and the content
            // never follows the finger. SmartRefreshLayout instead drags the content with the
            // finger and needs a pull past the header's height.
            int direction = pullDirection(ev.getY() - downY);
            if (direction > 0) {
                startRefresh();
            } else if (direction < 0) {
                startLoadMore();
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, -1);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
