package com.minelio.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import me.khrystal.library.widget.CircleRecyclerView;

/**
 * The small gift carousel: a CircleRecyclerView that can bring a tapped item to its centre.
 */
public class MiniCircleRecyclerView extends CircleRecyclerView {

    public MiniCircleRecyclerView(Context context) {
        super(context);
    }

    public MiniCircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls smoothly until the centre of the given item view is at the centre of this view. */
    public void smoothScrollToView(View view) {
        if (getLayoutManager() != null && getLayoutManager().canScrollVertically()) {
            // The distance from this view's centre to the item's centre, e.g. top 300, bottom 400
            // and height 500 give 100 px. The edges are relative to this view, so view must be a
            // direct child. With no layout manager the horizontal branch runs.
            smoothScrollBy(0, (view.getTop() + view.getBottom() - getHeight()) / 2);
        } else {
            smoothScrollBy((view.getLeft() + view.getRight() - getWidth()) / 2, 0);
        }
    }
}
