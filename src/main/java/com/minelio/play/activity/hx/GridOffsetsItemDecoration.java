package com.minelio.play.activity.hx;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid (none at its outer edges).
 */
public class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private int verticalItemOffsets;
    private int horizontalItemOffsets;

    /** @param orientation GridLayoutManager.VERTICAL or HORIZONTAL, as the grid scrolls */
    public GridOffsetsItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void setVerticalItemOffsets(int verticalItemOffsets) {
        this.verticalItemOffsets = verticalItemOffsets;
    }

    public void setHorizontalItemOffsets(int horizontalItemOffsets) {
        this.horizontalItemOffsets = horizontalItemOffsets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager must be a GridLayoutManager, or this cast throws.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Counts positions in span order, so this holds only when every item takes one cell; with
        // 3 spans, positions 2, 5 and 8 end a line.
        boolean lastInLine = position % spanCount == spanCount - 1;
        if (orientation == GridLayoutManager.VERTICAL) {
            // Gaps go only on the right and the bottom, and the last cell of a line gets no right
            // gap.
            outRect.set(0, 0, lastInLine ? 0 : horizontalItemOffsets, verticalItemOffsets);
        } else {
            outRect.set(0, 0, horizontalItemOffsets, lastInLine ? 0 : verticalItemOffsets);
        }
    }
}
