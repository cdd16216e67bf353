// Stand-in for CircleRecyclerView (me.khrystal.library), which no registry serves. A RecyclerView
// that applies its ItemViewMode to every visible item as it scrolls. With loop on it starts in the
// middle of its (very long) adapter; with centre force on it brings the item nearest the centre to
// the centre when scrolling stops. It reports the centred item to its CurrentItemCallback.
package me.khrystal.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode viewMode;
    private boolean needCenterForce;
    private boolean needLoop;
    private boolean placed;
    private CurrentItemCallback currentItemCallback;

    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    public void setCurrentItemCallback(CurrentItemCallback currentItemCallback) {
        this.currentItemCallback = currentItemCallback;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        placed = false;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!placed && getAdapter() != null && getAdapter().getItemCount() > 0) {
            placed = true;
            if (needLoop) {
                scrollToPosition(getAdapter().getItemCount() / 2);
            }
            post(() -> onScrollStateChanged(SCROLL_STATE_IDLE));
        }
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = centerView();
        if (state != SCROLL_STATE_IDLE || center == null) {
            return;
        }
        int dx = (center.getLeft() + center.getRight() - getWidth()) / 2;
        int dy = (center.getTop() + center.getBottom() - getHeight()) / 2;
        boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
        if (needCenterForce && (horizontal ? dx : dy) != 0) {
            // The callback follows once this scroll has settled.
            smoothScrollBy(horizontal ? dx : 0, horizontal ? 0 : dy);
        } else if (currentItemCallback != null) {
            currentItemCallback.onItemInCenter(center);
        }
    }

    private void applyViewMode() {
        if (viewMode != null) {
            for (int i = 0; i < getChildCount(); i++) {
                viewMode.applyToView(getChildAt(i), this);
            }
        }
    }

    /** The visible item whose centre is closest to this view's centre. */
    private View centerView() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(child.getLeft() + child.getRight() - getWidth())
                    + Math.abs(child.getTop() + child.getBottom() - getHeight());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    public interface CurrentItemCallback {
        void onItemInCenter(View view);
    }
}
